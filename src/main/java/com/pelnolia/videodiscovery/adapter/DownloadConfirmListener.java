/*
 * Handles a choice from a dialog built for one list row. Index 0 resets that row's download status
 * to ready/0, restarts its download through the download service with the quality saved for its
 * embed URL, and refreshes the list.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class DownloadConfirmListener implements DialogInterface.OnClickListener {
    final VideoListAdapter adapter;

    private final int position;

    DownloadConfirmListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other index does nothing, and the list is not redrawn.
        if (which == 0) {
            VideoUtils.updateDownloadStatus(adapter.context, adapter.items.get(position).getEmbedUrl(), "ready", "0");
            adapter.application.getDownloadService().onStartCommand(
                    adapter.createDownloadIntent(position, true, VideoUtils.getSavedQuality(adapter.context, adapter.items.get(position).getEmbedUrl())), 2, position);
            adapter.notifyDataSetChanged();
        }
    }
}
