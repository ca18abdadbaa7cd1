/*
 * Dialog click listener that keeps a PlayerActivity reference but does nothing when any of the
 * dialog's buttons is clicked.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final PlayerActivity activity;

    CancelClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
