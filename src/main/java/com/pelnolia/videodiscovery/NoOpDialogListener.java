/*
 * Dialog button handler with an empty body. A button given this listener has no effect of its own
 * beyond the dialog's default behaviour.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    private final MyKeyword keyword;

    NoOpDialogListener(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
