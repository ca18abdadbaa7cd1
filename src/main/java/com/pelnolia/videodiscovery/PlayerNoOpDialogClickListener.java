/*
 * Dialog click listener with an empty onClick, so pressing its button changes no player state.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class PlayerNoOpDialogClickListener implements DialogInterface.OnClickListener {
    final PlayerActivity activity;

    PlayerNoOpDialogClickListener(PlayerActivity a) { super(); activity = a; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
