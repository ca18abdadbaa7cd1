/*
 * Sends a click on the third page's stop button to toggleAllCache with mode 2, the same mode as
 * the first page.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class IngStopClickListener implements View.OnClickListener {
	final DownloadListPagerAdapter pagerAdapter;

	IngStopClickListener(DownloadListPagerAdapter adapter) {
		this.pagerAdapter = adapter;
	}

	@Override
	public void onClick(View view) {
		this.pagerAdapter.downloadList.toggleAllCache(2);
	}
}
