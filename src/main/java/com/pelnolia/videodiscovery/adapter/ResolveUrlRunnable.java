/*
 * Calls VideoExtractor.hasHdStream on the given URL and text on the running thread and stores the
 * result in adapter.vimeoUrl. It then sends an empty message to the adapter's cacheDeleteHandler.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Message;

import etc.tools.VideoExtractor;

class ResolveUrlRunnable implements Runnable {
    final VideoListAdapter adapter;

    private final String url;
    private final String msg;

    ResolveUrlRunnable(VideoListAdapter adapter, String url, String msg) {
        this.adapter = adapter;
        this.url = url;
        this.msg = msg;
    }

    @Override
    public void run() {
        adapter.vimeoUrl = VideoExtractor.hasHdStream(url, msg);
        // This local msg shadows the field of the same name, so the field is not read after this
        // point.
        Message msg = new Message();
        adapter.cacheDeleteHandler.sendMessage(msg);
    }
}
