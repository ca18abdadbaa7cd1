/*
 * Handles the two-row download choice for the video list entry at a fixed position. Each row
 * resets the entry's download row to ready with size 0. It then starts the download with the
 * quality saved for the video, or the default download quality. Row 0 does this only for YouTube
 * entries and passes false. Row 1 passes true and redraws the list.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class VideoListQualityChoiceListener implements DialogInterface.OnClickListener {
    final VideoListAdapter adapter;

    private final int position;

    VideoListQualityChoiceListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Rows other than 0 and 1 do nothing.
        if (which == 0) {
            // getQuality holds the entry's source name here, so for a non-YouTube entry row 0 does
            // nothing.
            if (adapter.items.get(position).getQuality().equals("YouTube")) {
                // Returns false and changes nothing when the video has no download row yet.
                // onStartCommand then inserts one.
                VideoUtils.updateDownloadStatus(adapter.context, adapter.items.get(position).getEmbedUrl(), "ready", "0");
                adapter.application.getDownloadService().onStartCommand(
                        adapter.createDownloadIntent(position, false, VideoUtils.getSavedQuality(adapter.context, adapter.items.get(position).getEmbedUrl())), 2, position);
            }
        } else if (which == 1) {
            VideoUtils.updateDownloadStatus(adapter.context, adapter.items.get(position).getEmbedUrl(), "ready", "0");
            adapter.application.getDownloadService().onStartCommand(
                    adapter.createDownloadIntent(position, true, VideoUtils.getSavedQuality(adapter.context, adapter.items.get(position).getEmbedUrl())), 2, position);
            adapter.notifyDataSetChanged();
        }
    }
}
