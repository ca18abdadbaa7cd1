/*
 * Sends a click on the first page's stop button to toggleAllCache with mode 2, the same mode the
 * third page's stop button uses.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class AllStopClickListener implements View.OnClickListener {
	final DownloadListPagerAdapter pagerAdapter;

	AllStopClickListener(DownloadListPagerAdapter adapter) {
		this.pagerAdapter = adapter;
	}

	@Override
	public void onClick(View view) {
		this.pagerAdapter.downloadList.toggleAllCache(2);
	}
}
