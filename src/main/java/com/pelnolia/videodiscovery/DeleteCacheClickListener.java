package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Deletes the cached file of the unbookmarked video, which then plays as a stream.
 */
class DeleteCacheClickListener implements DialogInterface.OnClickListener {
    final PlayerActivity activity;
    private final String embedUrl;

    DeleteCacheClickListener(PlayerActivity activity, String embedUrl) {
        this.activity = activity;
        this.embedUrl = embedUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (VideoUtils.deleteCachedVideo(activity.getApplicationContext(), embedUrl))
            activity.switchToStream();
    }
}
