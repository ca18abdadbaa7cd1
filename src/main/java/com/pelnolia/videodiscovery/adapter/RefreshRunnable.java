/*
 * Redraws the download list once a second by re-posting the adapter's stored runnable on its
 * handler, so progress stays current.
 */
package com.pelnolia.videodiscovery.adapter;

class RefreshRunnable implements Runnable {

    final DownloadListAdapter adapter;

    RefreshRunnable(DownloadListAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void run() {

        adapter.notifyDataSetChanged();
        adapter.handler.postDelayed(adapter.refreshRunnable, 1000);
    }
}
