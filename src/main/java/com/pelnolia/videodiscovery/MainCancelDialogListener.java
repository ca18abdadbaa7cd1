/*
 * A dialog button listener whose click handler takes no action of its own.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class MainCancelDialogListener implements DialogInterface.OnClickListener {
    private final MyKeyword keyword;

    MainCancelDialogListener(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
