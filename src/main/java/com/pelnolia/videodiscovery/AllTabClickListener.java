/*
 * Moves the pager to page 0 and then refreshes that same tab, so the selected page and its
 * contents stay in step.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class AllTabClickListener implements View.OnClickListener {
	final VideoDownloadList downloadList;

	AllTabClickListener(VideoDownloadList list) {
		this.downloadList = list;
	}

	@Override
	public void onClick(View view) {
		this.downloadList.pager.setCurrentItem(0);
		this.downloadList.refreshTab(0);
	}
}
