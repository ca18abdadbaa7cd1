/*
 * A button listener for dialogs the main screen shows: a click closes the dialog and leaves the
 * screen's own state as it was.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class MainDismissDialogListener implements DialogInterface.OnClickListener {
    private final MyKeyword keyword;

    MainDismissDialogListener(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog explicitly and changes nothing else.
        dialog.dismiss();
    }
}
