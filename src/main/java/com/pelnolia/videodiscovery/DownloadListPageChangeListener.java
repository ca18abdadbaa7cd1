/*
 * Keeps the download list in step with its ViewPager. Selecting a page refreshes and highlights
 * the matching tab, and scroll callbacks do nothing.
 */
package com.pelnolia.videodiscovery;

import android.support.v4.view.ViewPager;

class DownloadListPageChangeListener implements ViewPager.OnPageChangeListener {
	final VideoDownloadList downloadList;

	DownloadListPageChangeListener(VideoDownloadList list) {
		this.downloadList = list;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The page position is used directly as the tab index.
		this.downloadList.refreshTab(position);
		this.downloadList.highlightTab(position);
	}
}
