/*
 * Runs on the UI thread for YoutubeUrlTask. It parses the stored URL string into videoUri and
 * hands it to the activity's video view.
 */
package com.pelnolia.videodiscovery;

import android.net.Uri;

import etc.tools.ToastHelper;

class VideoUriSetter
    implements Runnable
{

    public void run()
    {
        task.handler.activity.videoUri = Uri.parse(url);
        ToastHelper.logWarn("kkt", "setVideoURI : 5");
        task.handler.activity.videoView.setVideoURI(task.handler.activity.videoUri);
    }

    final YoutubeUrlTask task;
    private final String url;

    VideoUriSetter(YoutubeUrlTask youtubeurltask, String s)
    {
        task = youtubeurltask;
        url = s;
    }
}
