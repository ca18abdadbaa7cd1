/*
 * Deletes the cached video for one path on whatever thread runs it, then sends an empty what-0
 * message to the adapter's dismissHandler.
 */
package com.pelnolia.videodiscovery.adapter;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class DeleteItemRunnable implements Runnable {
    final VideoListAdapter adapter;

    private final String path;

    DeleteItemRunnable(VideoListAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void run() {
        VideoUtils.deleteCachedVideo(adapter.context, path);
        adapter.dismissHandler.sendEmptyMessage(0);
    }
}
