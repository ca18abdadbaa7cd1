/*
 * Opens the current video in another app on click. The video is found in two steps:
 * playOrder.get(currentIndex) gives an index into videoList. Its getQuality() string then picks
 * the Uri: vnd.youtube: plus getEmbedUrl() for YouTube, or the getTitle() text for Vimeo or
 * Dailymotion. internalLaunch is set before startActivity, and any other quality does nothing.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class VideoPlayClickListener implements View.OnClickListener {
	final PlayerPagerAdapter host;
	
	VideoPlayClickListener(PlayerPagerAdapter pdapter) {
		host = pdapter;
	}
	
	@Override
	public void onClick(View v) {
		// For example, with playOrder [2, 0, 1] and currentIndex 1, the video tested is
		// videoList.get(0); the equals checks are case-sensitive.
		if(host.activity.videoList.get(host.activity.playOrder.get(host.activity.currentIndex)).getQuality().equals("YouTube")) {
			host.activity.internalLaunch = true;
			
			// Hand the video id to the YouTube app
			Intent ii = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + host.activity.videoList.get(host.activity.playOrder.get(host.activity.currentIndex)).getEmbedUrl()));
			host.activity.startActivity(ii);
		}
		else if(host.activity.videoList.get(host.activity.playOrder.get(host.activity.currentIndex)).getQuality().equals("Vimeo") ||
				host.activity.videoList.get(host.activity.playOrder.get(host.activity.currentIndex)).getQuality().equals("Dailymotion")) {
			host.activity.internalLaunch = true;
			Intent ii = new Intent(Intent.ACTION_VIEW, Uri.parse(host.activity.videoList.get(host.activity.playOrder.get(host.activity.currentIndex)).getTitle()));
			host.activity.startActivity(ii);
		}
	}
}
