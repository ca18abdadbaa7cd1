package com.pelnolia.videodiscovery;

class PageChangeListener2 implements android.support.v4.view.bw {
	final VideoDownloadList downloadList;

	PageChangeListener2(VideoDownloadList list) {
		this.downloadList = list;
	}

	@Override
	public void b(int state) {
	}

	@Override
	public void a(int position, float offset, int offsetPixels) {
	}

	@Override
	public void a(int position) {
		// Keeps the tab strip in step with a page change: select first, then highlight the same
		// position.
		this.downloadList.refreshTab(position);
		this.downloadList.highlightTab(position);
	}
}
