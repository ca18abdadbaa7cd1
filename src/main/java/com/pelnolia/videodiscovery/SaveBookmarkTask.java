/*
 * Runs in the background and, when the network is up, loads a v2 feed from the given URL through
 * list.feedLoader. It reports to list.handler: what 100 with the name in obj on success, otherwise
 * 104.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

class SaveBookmarkTask implements Runnable {
    private final String url;
    private final String param;
    final SearchList list;

    SaveBookmarkTask(SearchList list, String videoCode, String name) {
        this.list = list;
        url = videoCode;
        param = name;
    }

    @Override
    public void run() {
        Message msg = new Message();

        // Being offline and a failed load share the same code, 104.
        if (com.pelnolia.videodiscovery.utils.VideoUtils.isNetworkAvailable(list.getBaseContext())) {
            if (list.feedLoader.loadV2Feed(url, list.getBaseContext())) {
                msg.what = 100;
                msg.obj = param;
            } else {
                msg.what = 104;
            }
        } else {
            msg.what = 104;
        }

        list.handler.sendMessage(msg);
    }
}
