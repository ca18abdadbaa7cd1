package com.pelnolia.videodiscovery;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

import etc.tools.ToastHelper;

class ResolveYoutubeUrlRunnable implements Runnable {
	final VideoUrlHandler handler;
	private final String url;
	private final String key;

    ResolveYoutubeUrlRunnable(VideoUrlHandler handler, String key, String url) {
        this.handler = handler;
        this.key = key;
        this.url = url;
    }

	@Override
    public void run()
    {
    	String content = YouTubeVideoUtils.resolveVideoUrl(key);
		// A non-null result is treated as an error and reported through eventHandler. Only a null
		// result plays the given url.
		if (content != null) {
			handler.activity.errorOccurred = true;
			handler.activity.errorMessage = "youtube_error";
			handler.activity.eventHandler.sendEmptyMessage(0);
			ToastHelper.logWarn("kkt", "22");
		} else {
			// The video view is updated on the UI thread.
			handler.activity.runOnUiThread(new SetVideoUriRunnable(this, url));
		}
    }
}
