/*
 * Resolves a playable stream URL for one playOrder position and posts it to videoUrlHandler. The
 * item's getQuality string selects the lookup, and the result passes through the shared pendingUrl
 * field. qualityCode is updated from the returned URL for YouTube and Dailymotion items. The
 * Bundle sent carries url, key, type and error.
 */
package com.pelnolia.videodiscovery;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;
import etc.tools.ToastHelper;
import etc.tools.VideoExtractor;

class StreamUrlResolveTask implements Runnable {
    final PlayerActivity activity;

    /**
     * index is a position in playOrder fixed at construction. Unlike QualityLoadTask, this task
     * keeps resolving the same slot even if currentIndex moves while it runs.
     */
    private final int index;

    StreamUrlResolveTask(PlayerActivity a, int i) { super(); activity = a; index = i; }

    @Override
    public void run()
    {
        if (activity.videoList.get(activity.playOrder.get(index)).getQuality().equals("YouTube")) {
            // pendingUrl briefly holds the video info, which getVideoUrlFromInfo then turns into the
            // stream URL.
            activity.pendingUrl = YouTubeVideoUtils.fetchVideoInfo(activity.videoList.get(activity.playOrder.get(index)).getEmbedUrl());
            activity.pendingUrl = YouTubeVideoUtils.getVideoUrlFromInfo(activity.getApplicationContext(), activity.pendingUrl, activity.qualityCode, activity.videoList.get(activity.playOrder.get(index)).getEmbedUrl());
            if (activity.pendingUrl != null) {
                // qualityCode follows the itag actually chosen, and is updated only when a URL
                // came back.
                activity.qualityCode = activity.changeYoutubeQualityCode(Uri.parse(activity.pendingUrl).getQueryParameter("itag"));
            }
        } else if (activity.videoList.get(activity.playOrder.get(index)).getQuality().equals("Vimeo")) {
            // Vimeo builds the URL from the embed URL, getExtraC and qualityCode; qualityCode is
            // not changed for Vimeo.
            activity.pendingUrl = VideoExtractor.getVimeoUrl(activity.videoList.get(activity.playOrder.get(index)).getEmbedUrl(), activity.videoList.get(activity.playOrder.get(index)).getExtraC(), activity.qualityCode);
            // The URL is then passed through resolveRedirect before it is sent.
            activity.pendingUrl = VideoExtractor.resolveRedirect(activity.pendingUrl);
        } else if (activity.videoList.get(activity.playOrder.get(index)).getQuality().equals("Dailymotion")) {
            ToastHelper.logWarn("kkt", "daily current video Quality before :" + activity.qualityCode);

            // qualityCode "37" selects argument 0, "22" selects argument 1, and any other code
            // selects argument 2.
            if (activity.qualityCode.equals("37")) activity.pendingUrl = VideoExtractor.getVideoUrl(activity.videoList.get(activity.playOrder.get(index)).getTitle(), 0);
            else if (activity.qualityCode.equals("22")) activity.pendingUrl = VideoExtractor.getVideoUrl(activity.videoList.get(activity.playOrder.get(index)).getTitle(), 1);
            else activity.pendingUrl = VideoExtractor.getVideoUrl(activity.videoList.get(activity.playOrder.get(index)).getTitle(), 2);

            if (activity.pendingUrl != null) {
                // The code is re-derived from the URL that came back, so qualityCode matches the
                // returned URL rather than the one requested.
                activity.qualityCode = activity.getQualityCode(activity.pendingUrl);
            }
        } else if (activity.videoList.get(activity.playOrder.get(index)).getQuality().equals("Facebook")) {
            // Facebook items use the getTitle value as the URL directly, with no lookup.
            activity.pendingUrl = activity.videoList.get(activity.playOrder.get(index)).getTitle();
        }

        ToastHelper.logWarn("kkt", "streamingUrl :" + activity.pendingUrl + "!");

        // The url may be null, or for types other than these four it keeps the value from an
        // earlier run. key carries the embed URL of the item resolved here, and error is a
        // snapshot of errorOccurred.
        Bundle b = new Bundle();

        b.putString("url", activity.pendingUrl);
        b.putString("key", activity.videoList.get(activity.playOrder.get(index)).getEmbedUrl());
        b.putString("type", activity.videoList.get(activity.playOrder.get(index)).getQuality());
        b.putBoolean("error", activity.errorOccurred);

        // obtainMessage ties the message to videoUrlHandler; only the Bundle data is set, with no
        // what or obj.
        Message msg = activity.videoUrlHandler.obtainMessage();
        msg.setData(b);
        activity.videoUrlHandler.sendMessage(msg);

        ToastHelper.logWarn("kkt", activity.videoList.get(activity.playOrder.get(index)).getEmbedUrl());
    }
}
