/*
 * Pauses the player's video when the screen turns off, marking it stopped and saving the position
 * it reached.
 */
package com.pelnolia.videodiscovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * SCREEN_OFF pauses playback and keeps the position; onResume restarts the progress tick.
 */
class ScreenOffReceiver extends BroadcastReceiver {
    final PlayerActivity activity;

    ScreenOffReceiver(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.playing = false;
        activity.videoView.pause();
        // Read after the pause, so the saved position is where playback actually stopped.
        activity.savedPosition = activity.videoView.getCurrentPosition();
        activity.playButton.setBackgroundResource(R.drawable.player_play_selector);
        // Left for the activity to act on when it resumes.
        activity.resumePending = true;
    }
}
