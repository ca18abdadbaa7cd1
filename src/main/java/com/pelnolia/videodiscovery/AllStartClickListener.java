/*
 * Sends a click on the first page's start button to toggleAllCache with mode 1, the same mode the
 * third page's start button uses.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class AllStartClickListener implements View.OnClickListener {
	final DownloadListPagerAdapter pagerAdapter;

	AllStartClickListener(DownloadListPagerAdapter adapter) {
		this.pagerAdapter = adapter;
	}

	@Override
	public void onClick(View view) {
		this.pagerAdapter.downloadList.toggleAllCache(1);
	}
}
