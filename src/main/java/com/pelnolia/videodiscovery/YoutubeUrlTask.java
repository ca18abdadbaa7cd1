package com.pelnolia.videodiscovery;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

import etc.tools.ToastHelper;

/**
 * Resolves a YouTube id off the UI thread. A null result plays fallbackUri on the UI thread, and
 * any non-null result sets the error state and sends message 0 to eventHandler.
 */
class YoutubeUrlTask
    implements Runnable
{

    public void run()
    {
        String s = YouTubeVideoUtils.resolveVideoUrl(videoId);
        if(s == null)
        {
            handler.activity.runOnUiThread(new VideoUriSetter(this, fallbackUri));
        } else
        {
            handler.activity.errorOccurred = true;
            handler.activity.errorMessage = "youtube_error";
            handler.activity.eventHandler.sendEmptyMessage(0);
            ToastHelper.logWarn("kkt", (new StringBuilder("33 ")).append(s).toString());
        }
    }

    final PlayerMessageHandler handler;
    private final String videoId;
    private final String fallbackUri;

    YoutubeUrlTask(PlayerMessageHandler playermessagehandler, String s, String s1)
    {
        handler = playermessagehandler;
        videoId = s;
        fallbackUri = s1;
    }
}
