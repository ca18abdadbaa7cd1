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
		// Clears the info busy flag and hides the info loader. Tab 2 is then refreshed if the info
		// tab applies.
		activity.infoBusy = false;
		PlayerActivity.setInfoVisibility(activity, View.GONE);
		
		if (activity.showInfoTab || (activity.tabState == 0)) {
			PlayerActivity.updateTab(activity, 2, true);			
		}
    }     
}
