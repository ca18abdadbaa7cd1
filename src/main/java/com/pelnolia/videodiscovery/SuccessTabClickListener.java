/*
 * Moves the pager to page 1 and then refreshes that same tab, so the selected page and its
 * contents stay in step.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class SuccessTabClickListener implements View.OnClickListener {
	final VideoDownloadList downloadList;

	SuccessTabClickListener(VideoDownloadList list) {
		this.downloadList = list;
	}

	@Override
	public void onClick(View view) {
		this.downloadList.pager.setCurrentItem(1);
		this.downloadList.refreshTab(1);
	}
}
