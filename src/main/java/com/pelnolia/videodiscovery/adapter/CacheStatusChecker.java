/*
 * Asks YouTubeVideoUtils, on whatever thread runs it, whether a video can be fetched. It then
 * posts the answer to owner.resultHandler as message 103.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.Context;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

import etc.tools.ToastHelper;

/**
 * Cache status checker for sending download request
 */
class CacheStatusChecker implements Runnable {
	final SearchResultAdapter owner;
	private final String videoId;
	private final Context context;
	private final int requestId;

	CacheStatusChecker(SearchResultAdapter owner, String videoId, Context context, int requestId) {
		this.owner = owner;
		this.videoId = videoId;
		this.context = context;
		this.requestId = requestId;
	}

	public void run() {
		Message msg = new Message();
		msg.what = 103;
		msg.obj = videoId;
		// arg1 carries the availability code and arg2 the caller's request id, so the receiving
		// handler can start the matching download.
		msg.arg1 = YouTubeVideoUtils.checkVideoAvailability(context, videoId);
		msg.arg2 = requestId;
		ToastHelper.logDebug("1",msg.arg1+" ?//? "+msg.obj.toString());
		owner.resultHandler.sendMessage(msg);
	}
}
