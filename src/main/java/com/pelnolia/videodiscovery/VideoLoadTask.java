/*
 * Runs in the background and, with the network up, has list.vkSearcher load the URL at the current
 * pageIndex with the name and count. It then posts what 100 with the URL to list.handler, or what
 * 104 when offline.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class VideoLoadTask implements Runnable {
    private final String url;
    private final String param;
    private final int count;
    final SearchList list;

    VideoLoadTask(SearchList list, String url, String serviceName, int order) {
        this.list = list;
        this.url = url;
        param = serviceName;
        count = order;
    }

    @Override
    public void run() {
        Message msg = new Message();

        if (VideoUtils.isNetworkAvailable(list.context)) {
            // No result of load is checked, so 100 is sent whenever the network was available.
            list.vkSearcher.load(url, list.pageIndex, param, count);
            msg.what = 100;
            msg.obj = url;
        } else {
            msg.what = 104;
        }

        list.handler.sendMessage(msg);
    }
}
