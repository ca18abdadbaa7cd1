/*
 * Checks on a worker thread whether one video stream is available, then hands the answer to
 * owner.uiHandler as a message: what 103, obj the stream, arg1 the check's result and arg2 the
 * request id given at construction.
 */
package com.pelnolia.videodiscovery;

import android.content.Context;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

import etc.tools.ToastHelper;

class CacheCheckRunnable implements Runnable {

	final RecommendContentsList		owner;
	private final String	videoStream;
	private final Context	context;
	private final int		requestId;

	CacheCheckRunnable(RecommendContentsList owner, String videoStream,
			Context context, int requestId) {
		this.owner = owner;
		this.videoStream = videoStream;
		this.context = context;
		this.requestId = requestId;
	}

	@Override
	public void run() {
		Message localMessage = new Message();
		localMessage.what = 103;

		localMessage.obj = this.videoStream;
		localMessage.arg1 = YouTubeVideoUtils.checkVideoAvailability(
				this.context, this.videoStream);
		localMessage.arg2 = this.requestId;
		ToastHelper.logWarn("msg", "obj : " + localMessage.obj.toString()
				+ " // " + localMessage.arg1 + " // " + localMessage.arg2);
		// Sending through the handler moves the result to the handler's looper thread; run()
		// itself touches no views.
		owner.uiHandler.sendMessage(localMessage);
	}
}
