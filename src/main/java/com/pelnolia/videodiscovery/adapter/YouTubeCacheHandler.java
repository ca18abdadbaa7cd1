/*
 * Reads owner.pendingItems, the list YouTubeLoader fills, after dismissing the progress dialog. A
 * list with entries opens the quality dialog for the selected row, and a null or empty list shows
 * a type-2 message dialog. The message content is ignored.
 */
package com.pelnolia.videodiscovery.adapter;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.R;

/**
 * Handler for YouTube cache retrieval
 */
class YouTubeCacheHandler extends Handler {
	final SearchResultAdapter owner;

	YouTubeCacheHandler(SearchResultAdapter owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		owner.progressDialog.dismiss();

		if (owner.pendingItems != null && owner.pendingItems.size() > 0) {
			owner.showQualityDialog(owner.pendingItems, owner.selectedPosition, "YouTube");
		} else {
			VideoUtils.showMessageDialog(2, owner.activity.getString(R.string.etc_error_cached_msg), owner.context);
		}
	}
}
