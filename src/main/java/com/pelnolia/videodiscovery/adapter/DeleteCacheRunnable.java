package com.pelnolia.videodiscovery.adapter;

import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Runs off the main thread. Message 0 follows the delete, whatever it returns: the handler reloads
 * the list from the store and closes the progress dialog.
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
        VideoUtils.deleteCachedVideo(adapter.context, cacheId);
        adapter.handler.sendEmptyMessage(0);
    }
}
