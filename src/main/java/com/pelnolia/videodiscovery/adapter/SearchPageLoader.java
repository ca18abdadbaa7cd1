/*
 * Fetches a video's info on whatever thread runs it and stores its available qualities in the
 * VideoListAdapter's _youtubeDirectUrls. It then sends empty message 0 to youTubeHandler.
 */
package com.pelnolia.videodiscovery.adapter;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

/**
 * Background loader for the available qualities of a YouTube video
 */
class SearchPageLoader implements Runnable {
	final VideoListAdapter owner;
	private final String videoId;
	
	SearchPageLoader(VideoListAdapter owner, String videoId) {
		this.owner = owner;
		this.videoId = videoId;
	}

	public void run() {
		String videoInfo = YouTubeVideoUtils.fetchVideoInfo(videoId);
		// The field is written before the message is sent, so the handler sees the new list.
		owner._youtubeDirectUrls = YouTubeVideoUtils.getAvailableQualities(owner.context, videoInfo, videoId);
		owner.youTubeHandler.sendEmptyMessage(0);
	}
}
