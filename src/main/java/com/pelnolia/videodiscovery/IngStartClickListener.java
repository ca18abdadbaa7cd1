/*
 * Sends a click on the third page's start button to toggleAllCache with mode 1, the same mode as
 * the first page.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class IngStartClickListener implements View.OnClickListener {
	final DownloadListPagerAdapter pagerAdapter;

	IngStartClickListener(DownloadListPagerAdapter adapter) {
		this.pagerAdapter = adapter;
	}

	@Override
	public void onClick(View view) {
		this.pagerAdapter.downloadList.toggleAllCache(1);
	}
}
