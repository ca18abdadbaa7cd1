/*
 * Redraws the list every second: each run notifies the adapter and reposts
 * adapter.refreshRunnable, which startRefresh set to this runnable, 1000 ms later.
 */
package com.pelnolia.videodiscovery.adapter;

class FailedDownloadRefreshRunnable implements Runnable {
    final FailedDownloadListAdapter adapter;

    FailedDownloadRefreshRunnable(FailedDownloadListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run(){
        adapter.notifyDataSetChanged();
        adapter.refreshHandler.postDelayed(adapter.refreshRunnable, 1000);
    }
}
