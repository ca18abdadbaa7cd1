/*
 * Fetches a video's info on whatever thread runs it and stores its available qualities in
 * owner.pendingItems. It then sends empty message 0 to owner.deleteHandler so the list can be read
 * there.
 */
package com.pelnolia.videodiscovery.adapter;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

/**
 * YouTube video info loader
 */
class YouTubeLoader implements Runnable {
	final SearchResultAdapter owner;
	private final String videoId;
	
	YouTubeLoader(SearchResultAdapter owner, String videoId) {
		this.owner = owner;
		this.videoId = videoId;
	}

	public void run() {
		String videoInfo = YouTubeVideoUtils.fetchVideoInfo(videoId);
		owner.pendingItems = YouTubeVideoUtils.getAvailableQualities(owner.context, videoInfo, videoId);
		owner.deleteHandler.sendEmptyMessage(0);
	}
}
