package com.pelnolia.videodiscovery;

class ListSelectionRestorer implements Runnable {
	final PlayerPagerAdapter host;
	
	ListSelectionRestorer(PlayerPagerAdapter pdapter) {
		host = pdapter;
	}
	
	@Override
	public void run() {
		// Either jump to the current item once, or restore the saved scroll position
		if(host.activity.selectCurrentOnRestore) {
			host.activity.contentsListView.setSelection(host.activity.pageContentsIndexes.get(host.activity.currentPage));
			// Cleared after one use, so later runs restore listScrollPosition with the
			// listScrollTop pixel offset instead.
			host.activity.selectCurrentOnRestore = false;
		}
		else {
			host.activity.contentsListView.setSelectionFromTop(host.activity.listScrollPosition, host.activity.listScrollTop);
		}
	}
}
