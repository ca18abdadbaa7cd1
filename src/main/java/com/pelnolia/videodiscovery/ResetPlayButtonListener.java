/*
 * Dialog click listener that only sets playButton's background to the play icon, leaving every
 * playback flag unchanged.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class ResetPlayButtonListener implements DialogInterface.OnClickListener {
    final PlayerActivity activity;

    ResetPlayButtonListener(PlayerActivity a) { super(); activity = a; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.playButton.setBackgroundResource(R.drawable.player_play_selector);
    }
}
