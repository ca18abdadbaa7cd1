/*
 * Resolves a URL on a worker thread, keeps the result in owner.resolvedUrl and posts it in obj to
 * owner.uiHandler, with what set to 100, 101, or 102 for any other requestType.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

class FetchDataRunnable implements Runnable {

	final RecommendContentsList		owner;
	private final String	url;
	private final int		requestType;

	FetchDataRunnable(RecommendContentsList owner, String url,
			int requestType) {
		this.owner = owner;
		this.url = url;
		this.requestType = requestType;
	}

	@Override
	public void run() {
		// Cleared first so anything reading the field during the call sees null, not the last
		// result.
		owner.resolvedUrl = null;
		owner.resolvedUrl = YouTubeVideoUtils.resolveVideoUrl(this.url);
		Message localMessage = new Message();

		if (this.requestType == 100) {
			localMessage.what = 100;
		} else {
			if (this.requestType == 101) {
				localMessage.what = 101;
			} else {
				localMessage.what = 102;
			}
		}
		localMessage.obj = owner.resolvedUrl;
		owner.uiHandler.sendMessage(localMessage);
	}
}
