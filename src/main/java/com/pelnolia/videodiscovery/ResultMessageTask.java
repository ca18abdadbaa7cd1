/*
 * Background runnable that checks a video URL's availability and posts the result to playerHandler
 * as message 103. The URL goes in obj and the checkVideoAvailability result in arg1;
 * PlayerLaunchHandler's 103 case acts on arg1 values 1, 2 and 104.
 */
package com.pelnolia.videodiscovery;

import android.content.Context;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

class ResultMessageTask implements Runnable {
    private final MyKeyword keyword;
    private final String text;
    private final Context context;

    ResultMessageTask(MyKeyword instance, String url, Context ctx) {
        keyword = instance;
        text = url;
        context = ctx;
    }

    @Override
    public void run() {
        Message msg = new Message();

        msg.what = 103;
        msg.obj = text;
        msg.arg1 = YouTubeVideoUtils.checkVideoAvailability(context, text);

        keyword.playerHandler.sendMessage(msg);
    }
}
