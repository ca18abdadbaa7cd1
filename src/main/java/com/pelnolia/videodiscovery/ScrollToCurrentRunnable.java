package com.pelnolia.videodiscovery;

class ScrollToCurrentRunnable implements Runnable {
	final PlayerActivity activity;

    ScrollToCurrentRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void run()
    {
    	// currentIndex is mapped through indexList to get the list row to scroll to.
    	activity.playlistView.smoothScrollToPosition(activity.indexList.get(activity.currentIndex));
    }     
}
