package com.pelnolia.videodiscovery;

class ScrollToCurrentRunnable implements Runnable {
	final PlayerActivity activity;

    ScrollToCurrentRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void run()
    {
    	// currentIndex is mapped through playOrder to get the list row to scroll to.
    	activity.playlistView.smoothScrollToPosition(activity.playOrder.get(activity.currentIndex));
    }     
}
