package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

/**
 * Click does nothing; the held SearchList is never read.
 */
class NoOpDialogListener4 implements DialogInterface.OnClickListener {
    final SearchList list;

    NoOpDialogListener4(SearchList list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
