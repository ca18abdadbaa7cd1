/*
 * Moves the pager to page 2 and then refreshes that same tab, so the selected page and its
 * contents stay in step.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class IngTabClickListener implements View.OnClickListener {
	final VideoDownloadList downloadList;

	IngTabClickListener(VideoDownloadList list) {
		this.downloadList = list;
	}

	@Override
	public void onClick(View view) {
		this.downloadList.pager.setCurrentItem(2);
		this.downloadList.refreshTab(2);
	}
}
