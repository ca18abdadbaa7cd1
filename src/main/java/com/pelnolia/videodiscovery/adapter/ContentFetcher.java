/*
 * Resolves a video id, on whatever thread runs it, and posts the result to owner.resultHandler. It
 * uses what 101 for mode 101 and 102 for any other mode.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

/**
 * Content fetcher for YouTube video resolution
 */
class ContentFetcher implements Runnable {
	final SearchResultAdapter owner;
	private final String videoId;
	private final int mode;

	ContentFetcher(SearchResultAdapter owner, String videoId, int mode) {
		this.owner = owner;
		this.videoId = videoId;
		this.mode = mode;
	}

	public void run() {
		owner.lastQuery = null;
		// The result is also left in owner.lastQuery, a field the main thread can read.
		owner.lastQuery = YouTubeVideoUtils.resolveVideoUrl(videoId);
		Message msg = new Message();
		msg.obj = owner.lastQuery;

		if (mode == 101) {
			msg.what = 101;
		} else {
			msg.what = 102;
		}

		owner.resultHandler.sendMessage(msg);
	}
}
