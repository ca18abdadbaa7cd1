/*
 * Starts a download for the adapter's current row when a quality option is picked from a dialog
 * list, mapping the chosen label to the quality code "sd" or "hd".
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

import com.pelnolia.videodiscovery.R;

/**
 * Uses adapter.tempPosition at click time, not a position captured when the dialog was built.
 */
class VimeoQualityListener implements DialogInterface.OnClickListener {
    final VideoListAdapter adapter;

    private final String[] options;

    VimeoQualityListener(VideoListAdapter adapter, String[] options) {
        this.adapter = adapter;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the option whose text equals the normal_vimeo string maps to "sd"; any other label,
        // such as a second entry, gets "hd".
        if ((options[which]).equals(adapter.activity.getString(R.string.normal_vimeo))) {
            adapter.application.getDownloadService().onStartCommand(
                    adapter.createDownloadIntent(adapter.tempPosition, true, "sd"), 2, adapter.tempPosition);
        } else {
            adapter.application.getDownloadService().onStartCommand(
                    adapter.createDownloadIntent(adapter.tempPosition, true, "hd"), 2, adapter.tempPosition);
        }
    }
}
