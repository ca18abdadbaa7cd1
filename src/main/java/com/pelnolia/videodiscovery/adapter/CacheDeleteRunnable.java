package com.pelnolia.videodiscovery.adapter;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class CacheDeleteRunnable implements Runnable{

    final DownloadListAdapter adapter;
    private final String contentId;

    CacheDeleteRunnable(DownloadListAdapter adapter,String contentId) {
        this.adapter = adapter;
        this.contentId = contentId;
    }

    @Override
    public void run() {
        // Runs off the UI thread. The reload message follows the delete, whatever it reports, so
        // the progress dialog closes.
        VideoUtils.deleteCachedVideo(adapter.context, contentId);
        adapter.cacheDeleteHandler.sendEmptyMessage(0);

    }
}
