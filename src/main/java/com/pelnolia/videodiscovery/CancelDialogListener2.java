package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

/**
 * No action on click; only the dialog's own behaviour applies.
 */
class CancelDialogListener2 implements DialogInterface.OnClickListener {
    private final MyKeyword keyword;

    CancelDialogListener2(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
