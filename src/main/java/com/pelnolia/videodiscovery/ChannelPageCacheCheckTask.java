/*
 * Runs a video availability check for one video id and posts the result to the channel detail
 * activity's networkHandler as message 103.
 */
package com.pelnolia.videodiscovery;

import android.content.Context;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

class ChannelPageCacheCheckTask implements Runnable {
    private final String itemId;
    private final Context context;
    private final int argument;

    final YoutubeChannelsDetailActivity activity;

    ChannelPageCacheCheckTask(YoutubeChannelsDetailActivity activity, String str, Context context, int i) {
        this.activity = activity;
        this.itemId = str;
        this.context = context;
        this.argument = i;
    }

    public void run() {
        // obj carries the video id and arg1 the availability result. arg2 passes back the
        // constructor's int unchanged.
        Message xMessage = new Message();
        xMessage.what = 103;
        xMessage.obj = this.itemId;
        xMessage.arg1 = YouTubeVideoUtils.checkVideoAvailability(this.context, this.itemId);
        xMessage.arg2 = this.argument;
        this.activity.networkHandler.sendMessage(xMessage);
    }
}
