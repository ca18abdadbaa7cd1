/*
 * Dismisses the progress dialog on every message. Then what 100 opens the quality dialog with
 * owner.fetchedItems for the selected row, and 101 shows the dont_support_cache message; other
 * codes only dismiss.
 */
package com.pelnolia.videodiscovery.adapter;

import etc.tools.ToastHelper;

import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.R;

/**
 * Handler for playback response
 */
class PlaybackHandler extends Handler {
	final SearchResultAdapter owner;

	PlaybackHandler(SearchResultAdapter owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		owner.progressDialog.dismiss();

		switch (msg.what) {
		case 100:
			owner.showQualityDialog(owner.fetchedItems, owner.selectedPosition, "Dailymotion");
			break;
		case 101:
			ToastHelper.showToast(owner.context, owner.activity.getString(R.string.dont_support_cache));
			owner.progressDialog.dismiss();
			break;
		}
	}
}
