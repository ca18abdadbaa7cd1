package com.pelnolia.videodiscovery;

import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import etc.tools.ToastHelper;

class VideoUrlHandler extends Handler {
	final PlayerActivity activity;

    VideoUrlHandler(PlayerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void handleMessage(Message msg)
    {
        String urlKey = msg.getData().getString("key");
        String url = msg.getData().getString("url");
        String type = msg.getData().getString("type");
        boolean errorType = msg.getData().getBoolean("error");

        // A result for any URL other than currentVideoId is stale, so state is reset and the result is
        // dropped.
        if ((urlKey == null) || (!urlKey.equals(activity.currentVideoId))) {
        	activity.resetPlaybackState();
        	return;
        }

        // There is no return here. The errorOccurred check below decides whether playback stops.
        if ((url == null) || (url.equals(""))) {
        	activity.setErrorMessage(type);
        }

        if (activity.errorOccurred) {
        	activity.resetPlaybackState();
        	activity.videoView.pause();
        	activity.videoView.stopPlayback();
        	// wait until playback has actually stopped
        	while (activity.videoView.isPlaying());
        	// After stopping, the player shows a black background, the play icon and the error
        	// dialog.
        	activity.videoView.setBackgroundColor(Color.BLACK);
        	activity.hideProgressBar(0);
        	activity.playing = false;
			activity.playButton.setBackgroundResource(R.drawable.player_play_selector);
			activity.showCantPlayDialog();
			ToastHelper.logWarn("kkt", "playerErrorDialog : 4");

        	return;
        }

        // YouTube URLs are resolved on a worker thread, while other sources are set on the video
        // view directly.
        if (type.equals("YouTube")) {
        	Thread playThread = new Thread(new ResolveYoutubeUrlRunnable(this, urlKey, url));
        	playThread.start();
        } else {
        	activity.videoUri = Uri.parse(url);
			ToastHelper.logWarn("kkt", "setVideoURI : 8");
        	activity.videoView.setVideoURI(activity.videoUri);
        }
    }
}
