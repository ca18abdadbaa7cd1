package com.pelnolia.videodiscovery;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;
import etc.tools.ToastHelper;
import etc.tools.VideoExtractor;

class StreamUrlResolveTask implements Runnable {
    final PlayerActivity activity;

    private final int index;

    /**
     * index is a playOrder slot fixed at construction, so later changes to currentIndex don't
     * affect this run.
     */
    StreamUrlResolveTask(PlayerActivity a, int i) { super(); activity = a; index = i; }

    @Override
    public void run()
    {
        if (activity.contents.get(activity.playOrder.get(index)).getQuality().equals("YouTube")) {
            // streamingUrl briefly holds the video info, which getStreamUrl then turns into the
            // stream URL.
            activity.streamingUrl = YouTubeVideoUtils.getVideoInfo(activity.contents.get(activity.playOrder.get(index)).getEmbedUrl());
            activity.streamingUrl = YouTubeVideoUtils.getStreamUrl(activity.getApplicationContext(), activity.streamingUrl, activity.currentQuality, activity.contents.get(activity.playOrder.get(index)).getEmbedUrl());
            if (activity.streamingUrl != null) {
                // currentQuality follows the itag actually chosen, and is updated only when a URL
                // came back.
                activity.currentQuality = activity.qualityFromItag(Uri.parse(activity.streamingUrl).getQueryParameter("itag"));
            }
        } else if (activity.contents.get(activity.playOrder.get(index)).getQuality().equals("Vimeo")) {
            activity.streamingUrl = VideoExtractor.getVimeoUrl(activity.contents.get(activity.playOrder.get(index)).getEmbedUrl(), activity.contents.get(activity.playOrder.get(index)).getExtraC(), activity.currentQuality);
            activity.streamingUrl = VideoExtractor.resolveVimeoUrl(activity.streamingUrl);
        } else if (activity.contents.get(activity.playOrder.get(index)).getQuality().equals("Dailymotion")) {
            ToastHelper.logWarn("kkt", "daily current video Quality before :" + activity.currentQuality);

            // "37" asks for variant 0, "22" for variant 1, and anything else for variant 2.
            if (activity.currentQuality.equals("37")) activity.streamingUrl = VideoExtractor.getDailymotionUrl(activity.contents.get(activity.playOrder.get(index)).getTitle(), 0);
            else if (activity.currentQuality.equals("22")) activity.streamingUrl = VideoExtractor.getDailymotionUrl(activity.contents.get(activity.playOrder.get(index)).getTitle(), 1);
            else activity.streamingUrl = VideoExtractor.getDailymotionUrl(activity.contents.get(activity.playOrder.get(index)).getTitle(), 2);

            if (activity.streamingUrl != null) {
                activity.currentQuality = activity.qualityFromUrl(activity.streamingUrl);
            }
        } else if (activity.contents.get(activity.playOrder.get(index)).getQuality().equals("Facebook")) {
            // Facebook items keep the direct URL in the title field.
            activity.streamingUrl = activity.contents.get(activity.playOrder.get(index)).getTitle();
        }

        ToastHelper.logWarn("kkt", "streamingUrl :" + activity.streamingUrl + "!");

        // The url may be null, or for types other than these four it keeps the value from an
        // earlier run. key carries the embed URL of the item resolved here, and error is a
        // snapshot of hasError.
        Bundle b = new Bundle();

        b.putString("url", activity.streamingUrl);
        b.putString("key", activity.contents.get(activity.playOrder.get(index)).getEmbedUrl());
        b.putString("type", activity.contents.get(activity.playOrder.get(index)).getQuality());
        b.putBoolean("error", activity.hasError);

        Message msg = activity.streamHandler.obtainMessage();
        msg.setData(b);
        activity.streamHandler.sendMessage(msg);

        ToastHelper.logWarn("kkt", activity.contents.get(activity.playOrder.get(index)).getEmbedUrl());
    }
}
