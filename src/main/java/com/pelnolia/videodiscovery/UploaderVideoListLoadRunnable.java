/*
 * Loads one page of videos for UploaderVideoListActivity, then posts an empty message to its
 * loadHandler.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

class UploaderVideoListLoadRunnable implements Runnable {

    final UploaderVideoListActivity activity;
    private final String url;

    UploaderVideoListLoadRunnable(UploaderVideoListActivity activity, String url)
    {
        this.activity = activity;
        this.url = url;
    }

    public void run() {
        activity.showLoading();
        // The URL is url + feedQuery + "&start-index=" + startIndex, so startIndex 26 ends it with
        // "&start-index=26". The load finishes before the message is sent.
        activity.contentLoader.load((new StringBuilder(String.valueOf(url))).append(activity.feedQuery).append("&start-index=").append(activity.startIndex).toString(), activity.getApplicationContext());
        Message msg = activity.loadHandler.obtainMessage();
        activity.loadHandler.sendMessage(msg);
    }
}
