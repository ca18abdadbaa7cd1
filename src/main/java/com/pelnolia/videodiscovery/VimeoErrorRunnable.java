/*
 * Sets vimeoDelay to 300 and then shows the playback error with the vimeo_3g_errmsg string.
 */
package com.pelnolia.videodiscovery;

class VimeoErrorRunnable implements Runnable {
	final PlayerActivity activity;

    VimeoErrorRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void run() {
    	activity.vimeoDelay = 300;
    	activity.showPlaybackError(activity.getString(R.string.vimeo_3g_errmsg));
    }     
}
