package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

/**
 * Message 0 reports a stream that can't play: playback stops and the error dialog shows.
 */
class PlayerEventHandler extends Handler {
    final PlayerActivity activity;

    PlayerEventHandler(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.videoView.stopPlayback();
            activity.playing = false;
            activity.playButton.setBackgroundResource(R.drawable.player_play_selector);
            activity.hideProgressBar(0);
            activity.showCantPlayDialog();
        }
    }
}
