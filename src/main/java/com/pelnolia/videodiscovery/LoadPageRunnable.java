/*
 * Loads one feed page for the channel detail activity and reports the outcome to loadHandler. It
 * sends 1 when the caller wants the player opened, 2 when it does not, and 104 on failure.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import etc.tools.ToastHelper;

class LoadPageRunnable implements Runnable {
	final YoutubeChannelsDetailActivity activity;
	private final String baseUrl;
	private final boolean openPlayer;

	LoadPageRunnable(YoutubeChannelsDetailActivity detailActivity, String baseUrl, boolean openPlayer) {
		super();
		this.activity = detailActivity;
		this.baseUrl = baseUrl;
		this.openPlayer = openPlayer;
	}

	@Override
	public void run() {
		try {
			this.activity.updateOnUiThread(this.activity.playlistItems.size(), this.activity.totalCount);
			Message message = new Message();
			// startIndex is appended as a query parameter. For example, a startIndex of 26
			// requests baseUrl followed by "&start-index=26".
			this.activity.success = this.activity.networkHelper.loadFeedWithStatus(this.baseUrl + "&start-index=" + this.activity.startIndex, this.activity.getBaseContext());
			if(this.activity.success) {
				if(this.openPlayer) {
					message.what = 1;
				} else {
					message.what = 2;
				}
			} else {
				int errorCode = this.activity.networkHelper.getStatus();
				// A failure with status 1 is not logged; any other status is logged along with its
				// code.
				if(errorCode != 1) {
					ToastHelper.logDebug("999", "parse err : " + errorCode);
				}

				message.what = 104;
			}

			// An exception anywhere in the block ends the run without sending any message.
			this.activity.loadHandler.sendMessage(message);
		} catch (Exception e) {
		}

	}
}
