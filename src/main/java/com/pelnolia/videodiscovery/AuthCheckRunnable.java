/*
 * Checks for a network connection, asks the detail activity's cacheHelper to parse the channel
 * list for the keyword, and stores the result in the activity's success flag.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class AuthCheckRunnable implements Runnable {
	final YoutubeChannelsDetailActivity activity;
	private final String keyword;

	AuthCheckRunnable(YoutubeChannelsDetailActivity detailActivity, String keyword) {
		super();
		this.activity = detailActivity;
		this.keyword = keyword;
	}

	@Override
	public void run() {
		Message message = new Message();
		// With no network the parse is skipped and the run reports 104, the same code as a failed
		// parse. Only a successful parse reports 99 to feedHandler.
		if(VideoUtils.isNetworkAvailable(this.activity.context)) {
			this.activity.success = this.activity.cacheHelper.parseChannelList(this.keyword, true);
			if(this.activity.success) {
				message.what = 99;
			} else {
				message.what = 104;
			}
		} else {
			message.what = 104;
		}

		this.activity.feedHandler.sendMessage(message);
	}
}
