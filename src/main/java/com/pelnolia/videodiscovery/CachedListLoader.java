package com.pelnolia.videodiscovery;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

/**
 * Assigns owner.itemList before sending the message, so the handler reads the new value.
 * The message's what (0) is ignored.
 */
class CachedListLoader implements Runnable {

	final RecommendContentsList		owner;
	private final String	url;

	CachedListLoader(RecommendContentsList owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public void run() {
		String video_info = YouTubeVideoUtils
				.fetchVideoInfo(this.url);

		owner.itemList = YouTubeVideoUtils
				.getAvailableQualities(owner.activityContext, video_info,
						this.url);

		owner.thumbHandler.sendEmptyMessage(0);
	}
}
