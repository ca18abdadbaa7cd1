/*
 * Calls daumSearch.load for url at list.pageIndex off the UI thread, then sends 100 with the url,
 * whatever the load's outcome. With no network it sends 104.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class SearchPlaylistLoadTask implements Runnable {
    private final String url;
    private final String param;
    final SearchList list;

    SearchPlaylistLoadTask(SearchList list, String url, String name) {
        this.list = list;
        this.url = url;
        param = name;
    }

    @Override
    public void run() {
        Message msg = new Message();

        if (VideoUtils.isNetworkAvailable(list.context)) {
            list.daumSearch.load(url, list.pageIndex, param);
            msg.what = 100;
            msg.obj = url;
        } else {
            msg.what = 104;
        }

        list.handler.sendMessage(msg);
    }
}
