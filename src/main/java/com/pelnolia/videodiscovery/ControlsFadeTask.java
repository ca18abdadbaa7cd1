package com.pelnolia.videodiscovery;

import android.graphics.Color;

/**
 * Clears the video background once playback has started; checks again every 500 ms until then.
 */
class ControlsFadeTask implements Runnable {
    final PlayerActivity activity;

    ControlsFadeTask(PlayerActivity a) { super(); activity = a; }

    @Override
    public void run() {
        // While the video view is not playing, this keeps reposting clearBackgroundTask with no
        // limit.
        if (activity.videoView.isPlaying()) {
            activity.videoView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            activity.handler.postDelayed(activity.clearBackgroundTask, 500);
        }
    }
}
