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
		activity.setControlsVisibility(View.GONE);
		
		if (activity.fullscreenMode || (activity.screenOrientation == 0)) {
			activity.applyUiFlags(2, true);			
		}
    }     
}
