/*
 * Resolves a playable URL on a worker thread, stores it in the activity's resolvedUrl, and passes
 * it to networkHandler as the message obj. The message code follows the requested mode, which lets
 * PlaybackHandler choose between playing and downloading.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

class DataLoadTask implements Runnable {
    private final int mode;
    private final String target;

    final YoutubeChannelsDetailActivity activity;

    DataLoadTask(YoutubeChannelsDetailActivity activity, String str, int i) {
        this.activity = activity;
        this.target = str;
        this.mode = i;
    }

    public void run() {
        this.activity.resolvedUrl = YouTubeVideoUtils.resolveVideoUrl(this.target);
        Message message = new Message();
        // Modes 100 and 101 pass through unchanged; every other mode value is sent as 102.
        if (this.mode == 100) {
            message.what = 100;
        } else if (this.mode == 101) {
            message.what = 101;
        } else {
            message.what = 102;
        }
        // PlaybackHandler treats a null obj as success and a non-null obj as an error to show.
        message.obj = this.activity.resolvedUrl;
        this.activity.networkHandler.sendMessage(message);
    }
}
