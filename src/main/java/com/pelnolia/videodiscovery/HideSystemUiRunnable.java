/*
 * Runnable that dims the system bars by setting the low-profile flag on the window's decor view,
 * but only while the activity is in fullscreen mode.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class HideSystemUiRunnable implements Runnable {
	final PlayerActivity activity;

    HideSystemUiRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void run()
    {
    	if (activity.fullscreenMode) {
    		activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
			);
    	}
    }     
}
