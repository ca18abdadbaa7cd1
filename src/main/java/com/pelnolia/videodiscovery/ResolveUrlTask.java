/*
 * Runs in the background to resolve a video URL through YouTubeVideoUtils. It stores the result in
 * list.resolvedUrl and posts it as what 100 to linkHandler.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

class ResolveUrlTask implements Runnable {
    private final String url;
    final SearchList list;

    ResolveUrlTask(SearchList list, String videoUrl) {
        this.list = list;
        url = videoUrl;
    }

    @Override
    public void run() {
        // The field is nulled first, so anything reading it during the call sees no earlier URL.
        list.resolvedUrl = null;
        list.resolvedUrl = YouTubeVideoUtils.resolveVideoUrl(url);

        Message msg = new Message();
        msg.what = 100;
        msg.obj = list.resolvedUrl;

        list.linkHandler.sendMessage(msg);
    }
}
