/*
 * Dialog button listener that asks the adapter to delete the cached video for the path captured at
 * construction, whatever button index it receives.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final VideoListAdapter adapter;

    private final String path;

    ConfirmDeleteListener(VideoListAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.deleteCache(path);
    }
}
