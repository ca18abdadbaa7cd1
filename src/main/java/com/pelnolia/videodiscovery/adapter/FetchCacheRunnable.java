/*
 * Resolves a video URL on the running thread and stores it in adapter.resolvedUrl. It then posts
 * that value in obj to cacheCheckHandler, tagged what 101 when msgType is 101 and what 102 for any
 * other value.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

class FetchCacheRunnable implements Runnable {
    final VideoListAdapter adapter;

    private final String url;
    private final int msgType;

    FetchCacheRunnable(VideoListAdapter adapter, String url, int msgType) {
        this.adapter = adapter;
        this.url = url;
        this.msgType = msgType;
    }

    @Override
    public void run() {
        adapter.resolvedUrl = null;
        adapter.resolvedUrl = YouTubeVideoUtils.resolveVideoUrl(url);
        Message msg = new Message();
        // For example, a msgType of 5 and a msgType of 102 both produce what 102.
        if (msgType == 101) {
            msg.what = 101;
        } else {
            msg.what = 102;
        }
        msg.obj = adapter.resolvedUrl;
        adapter.cacheCheckHandler.sendMessage(msg);
    }
}
