/*
 * Runs the vimeoClient search for url at list.pageIndex off the UI thread. A return of 100 sends
 * 100, any other value sends 10001, and both carry the url. With no network, 104 is sent.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class SearchFeedLoadTask implements Runnable {
    private final String url;
    private final String param;
    final SearchList list;

    SearchFeedLoadTask(SearchList list, String url, String serviceName) {
        this.list = list;
        this.url = url;
        param = serviceName;
    }

    @Override
    public void run() {
        Message msg = new Message();

        if (VideoUtils.isNetworkAvailable(list.context)) {
            if (list.vimeoClient.searchVideos(url, list.pageIndex, param) == 100)
                msg.what = 100;
            else
                msg.what = 10001;

            msg.obj = url;
        } else {
            msg.what = 104;
        }

        list.handler.sendMessage(msg);
    }
}
