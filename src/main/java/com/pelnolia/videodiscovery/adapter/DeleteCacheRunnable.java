package com.pelnolia.videodiscovery.adapter;

import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Runs off the main thread. Only a successful delete sends message 0 to the adapter's handler.
 */
class DeleteCacheRunnable implements Runnable {
    final FailedDownloadListAdapter adapter;

    private final String cacheId;

    DeleteCacheRunnable(FailedDownloadListAdapter adapter, String cacheId) {
        this.adapter = adapter;
        this.cacheId = cacheId;
    }

    @Override
    public void run() {
        if(VideoUtils.deleteCachedVideo(adapter.context, cacheId)){
            adapter.handler.sendEmptyMessage(0);
        }
    }
}
