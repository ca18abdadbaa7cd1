/*
 * Dialog listener that resets the activity's playback state and then switches the play button back
 * to its play image.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class PlayButtonResetListener implements DialogInterface.OnClickListener {
	final PlayerActivity activity;

    PlayButtonResetListener(PlayerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void onClick(DialogInterface dialog, int which) {
        activity.resetPlaybackState();
        activity.playButton.setBackgroundResource(R.drawable.player_play_selector);
    }
}
