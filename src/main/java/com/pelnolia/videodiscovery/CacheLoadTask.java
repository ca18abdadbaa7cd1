/*
 * Runs in the background to parse the channel list at the list's channelSearchUrl through its
 * youTubeParser. It reports to list.handler: what 100 on a successful parse, and what 104 when the
 * device is offline or the parse fails.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Reads from list.channelSearchUrl. The constructor argument is only echoed back in obj on success.
 */
class CacheLoadTask implements Runnable {
    private final String url;
    final SearchList list;

    CacheLoadTask(SearchList list, String serviceName) {
        this.list = list;
        url = serviceName;
    }

    @Override
    public void run() {
        Message msg = new Message();

        // When the device is offline the parse is skipped entirely, and the handler gets the same
        // 104 as a failed parse.
        if (VideoUtils.isNetworkAvailable(list.context)) {
            if (list.youTubeParser.parseChannelList(list.channelSearchUrl, false)) {
                msg.what = 100;
                msg.obj = url;
            } else {
                msg.what = 104;
            }
        } else {
            msg.what = 104;
        }

        list.handler.sendMessage(msg);
    }
}
