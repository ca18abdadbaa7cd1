/*
 * Runs in the background to ask YouTubeVideoUtils whether the video at the given path is
 * available. It then posts what 103 to the list's linkHandler, with the availability code in arg1
 * and the path in obj.
 */
package com.pelnolia.videodiscovery;

import android.content.Context;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

class CacheCheckTask implements Runnable {
    private final String path;
    private final Context context;
    final SearchList list;

    CacheCheckTask(SearchList list, String videoPath, Context type) {
        this.list = list;
        path = videoPath;
        context = type;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 103;
        msg.obj = path;
        msg.arg1 = YouTubeVideoUtils.checkVideoAvailability(context, path);

        list.linkHandler.sendMessage(msg);
    }
}
