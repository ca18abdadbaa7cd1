package com.pelnolia.videodiscovery;

class ListSelectionRestorer implements Runnable {
	final PlayerPagerAdapter host;
	
	ListSelectionRestorer(PlayerPagerAdapter pdapter) {
		host = pdapter;
	}
	
	@Override
	public void run() {
		// Either jump to the current item once, or restore the saved scroll position
		if(host.activity.playlistNeedsScroll) {
			host.activity.playlistView.setSelection(host.activity.playOrder.get(host.activity.currentIndex));
			// Cleared after one use, so later runs restore playlistFirstVisible with the
			// playlistTop pixel offset instead.
			host.activity.playlistNeedsScroll = false;
		}
		else {
			host.activity.playlistView.setSelectionFromTop(host.activity.playlistFirstVisible, host.activity.playlistTop);
		}
	}
}
