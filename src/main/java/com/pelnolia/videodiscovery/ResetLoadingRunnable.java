package com.pelnolia.videodiscovery;

import android.view.View;

class ResetLoadingRunnable implements Runnable {
	final PlayerActivity activity;

    ResetLoadingRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void run()
    {
		// Hides the controls once playback has started, and the system bars too in full screen
		// or landscape.
		activity.controlsShown = false;
		PlayerActivity.access$15200(activity, View.GONE);
		
		if (activity.fullscreenMode || (activity.screenOrientation == 0)) {
			PlayerActivity.access$3200(activity, 2, true);			
		}
    }     
}
