/*
 * Reacts to the quality list finishing: if owner.itemList has any entries it opens the quality
 * dialog for owner.selectedIndex, otherwise an error message dialog, and either way closes the
 * progress dialog.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class CachedListHandler extends Handler {

	final RecommendContentsList owner;

	CachedListHandler(RecommendContentsList owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (owner.itemList.size() > 0) {
			owner.showQualityDialog(owner.itemList, owner.selectedIndex);
		} else {
			VideoUtils.showMessageDialog(2, owner.getString(R.string.etc_error_cached_msg),
					owner);
		}
		owner.progressDialog.dismiss();
	}
}
