/*
 * Clears relatedBusy and hides the related views. When the info tab is shown or tabState is 0, it
 * also updates tab 2 with true.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class ResetSecondaryLoadingRunnable implements Runnable {
	final PlayerActivity activity;

    ResetSecondaryLoadingRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void run()
    {
		activity.relatedBusy = false;
		PlayerActivity.setRelatedVisibility(activity, View.GONE);
		
		if (activity.showInfoTab || (activity.tabState == 0)) {
			PlayerActivity.updateTab(activity, 2, true);
		}
    }     
}
