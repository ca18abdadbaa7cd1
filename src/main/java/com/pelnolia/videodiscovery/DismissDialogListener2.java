package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
    private final MyKeyword keyword;

    DismissDialogListener2(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog explicitly and changes nothing else.
        dialog.dismiss();
    }
}
