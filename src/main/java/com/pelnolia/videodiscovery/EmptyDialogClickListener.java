/*
 * Dialog button listener that holds a PlayerActivity reference; its onClick is empty, so a click
 * starts no player action.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
	final PlayerActivity activity;

    EmptyDialogClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
