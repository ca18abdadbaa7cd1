/*
 * Unless infoBusy is set, updates tab 2 with false when the info tab is shown or tabState is 0.
 */
package com.pelnolia.videodiscovery;

class ShowControlsRunnable implements Runnable {
	final PlayerActivity activity;

    ShowControlsRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void run()
    {
    	if (!activity.infoBusy) {
    		if (activity.showInfoTab || (activity.tabState == 0)) {
    			PlayerActivity.updateTab(activity, 2, false);
    		}
   		}
    }     
}
