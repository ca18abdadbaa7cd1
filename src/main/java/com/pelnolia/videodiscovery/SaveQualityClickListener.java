/*
 * Dialog listener that saves the quality key and then reloads the current video. The key is fixed
 * when the listener is built and is not read from the clicked index.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class SaveQualityClickListener implements DialogInterface.OnClickListener {
	final PlayerActivity activity;
	private final String key;

    SaveQualityClickListener(PlayerActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    	VideoUtils.saveQuality(activity.getApplicationContext(), key);
        activity.reloadVideo();
    }
}
