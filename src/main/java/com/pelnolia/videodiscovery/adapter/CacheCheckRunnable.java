/*
 * Checks on the running thread whether a video path is available, then posts the result to the
 * adapter's cacheCheckHandler as a what-103 message that carries the path in obj, the check result
 * in arg1 and the list row in arg2.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.Context;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

class CacheCheckRunnable implements Runnable {
    final VideoListAdapter adapter;

    private final String path;
    private final Context context;
    private final int position;

    CacheCheckRunnable(VideoListAdapter adapter, String path, Context context, int position) {
        this.adapter = adapter;
        this.path = path;
        this.context = context;
        this.position = position;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 103;
        msg.obj = path;
        msg.arg1 = YouTubeVideoUtils.checkVideoAvailability(context, path);
        msg.arg2 = position;
        adapter.cacheCheckHandler.sendMessage(msg);
    }
}
