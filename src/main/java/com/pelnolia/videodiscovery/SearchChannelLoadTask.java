/*
 * Runs the dailymotionParser search for url at list.pageIndex off the UI thread and reports to
 * list.handler. Result 0 sends what 100 with the url, and result 1 or no network sends 104.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class SearchChannelLoadTask implements Runnable {
    private final String url;
    private final String param;
    final SearchList list;

    SearchChannelLoadTask(SearchList list, String url, String name) {
        this.list = list;
        this.url = url;
        param = name;
    }

    @Override
    public void run() {
        Message msg = new Message();

        if (VideoUtils.isNetworkAvailable(list.context)) {
            int result = list.dailymotionParser.searchVideos(url, list.pageIndex, param);

            // Any other result still sends the message, with what left at its default 0 and no
            // obj.
            if (result == 0) {
                msg.what = 100;
                msg.obj = url;
            } else if (result == 1) {
                msg.what = 104;
            }
        } else {
            msg.what = 104;
        }

        list.handler.sendMessage(msg);
    }
}
