/*
 * Runs on the UI thread once the YouTube check passes. It parses the stored url, keeps the result
 * as the activity's videoUri, logs a warning and hands the URI to the video view.
 */
package com.pelnolia.videodiscovery;

import android.net.Uri;

import etc.tools.ToastHelper;

class SetVideoUriRunnable implements Runnable {
	final ResolveYoutubeUrlRunnable task;
	private final String url;

    SetVideoUriRunnable(ResolveYoutubeUrlRunnable task, String url) {
        this.task = task;
        this.url = url;
    }

	@Override
    public void run()
    {
        task.handler.activity.videoUri = Uri.parse(url);
		ToastHelper.logWarn("kkt", "setVideoURI : 3");
        task.handler.activity.videoView.setVideoURI(task.handler.activity.videoUri);
    }
}
