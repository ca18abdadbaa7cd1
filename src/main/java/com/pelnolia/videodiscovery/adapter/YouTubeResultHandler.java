/*
 * On any message, offers the YouTube quality dialog over _youtubeDirectUrls for
 * adapter.tempPosition when that list is non-null and non-empty. Otherwise it shows the
 * cached-error dialog, and it closes the progress dialog in every case.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class YouTubeResultHandler extends Handler {
    final VideoListAdapter adapter;

    YouTubeResultHandler(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        // A null list and an empty list get the same error dialog.
        if (adapter._youtubeDirectUrls == null) {
            VideoUtils.showMessageDialog(2, adapter.activity.getString(R.string.etc_error_cached_msg), adapter.activity);
        } else {
            if (adapter._youtubeDirectUrls.size() > 0) {
                adapter.showQualityDialog(adapter._youtubeDirectUrls, adapter.tempPosition, "YouTube");
            } else {
                VideoUtils.showMessageDialog(2, adapter.activity.getString(R.string.etc_error_cached_msg), adapter.activity);
            }
        }
        adapter._progressDialog.dismiss();
    }
}
