/*
 * Loads the feed for one region into the suggestion cache and always posts exactly one Message to
 * suggestionHandler, whose what code reports the result.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import etc.tools.ToastHelper;

class ChartRequestRunnable implements Runnable {

	final MusicChartDetailActivity activity;
	private final int what;
	private final String region;

	ChartRequestRunnable(MusicChartDetailActivity activity, int what, String region) {
		this.activity = activity;
		this.what = what;
		this.region = region;
	}

	@Override
	public void run() {

		Message message = new Message();
		message.what = what;

		// On failure the cache status picks the code: status 1 keeps the caller's code, 11 gives
		// 104, 20 gives 105, and 12, 13 or any other value gives 101; for example, status 13 posts
		// 101.
		if (!activity.suggestionCache.loadFeedWithStatus(region, activity.getBaseContext())) {
			int err_status = activity.suggestionCache.getStatus();
			if (err_status != 1) {
				ToastHelper.logDebug("999", "parse err : " + err_status);

				if (err_status == 11) {
					message.what = 104;
				} else if (err_status == 12) {
					message.what = 101;
				} else if (err_status == 13) {
					message.what = 101;
				} else if (err_status == 20) {
					// 쿼터 초과에 대한 처리
					message.what = 105;
				} else {
					message.what = 101;
				}
			}
		}

		activity.suggestionHandler.sendMessage(message);

	}
}
