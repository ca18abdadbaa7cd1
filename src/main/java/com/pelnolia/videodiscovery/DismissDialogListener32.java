package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

/**
 * Only closes the dialog; the held SearchList is never read.
 */
class DismissDialogListener32 implements DialogInterface.OnClickListener {
    final SearchList list;

    DismissDialogListener32(SearchList list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
