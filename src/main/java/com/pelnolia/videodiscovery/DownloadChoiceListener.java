/*
 * Handles the user's choice in the download dialog for the video at a fixed list position. It
 * resets that video's download status, then starts the download service with an intent that
 * differs only in its boolean flag.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class DownloadChoiceListener implements DialogInterface.OnClickListener {
    private final int position;

    final YoutubeChannelsDetailActivity activity;

    DownloadChoiceListener(YoutubeChannelsDetailActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The status is reset to "ready" with progress "0" before the which check, so any dialog
        // index resets it, including ones that start no download.
        VideoUtils.updateDownloadStatus(this.activity.context, ((ContentsDataBox) this.activity.videoList.get(this.position)).getEmbedUrl(), "ready", "0");
        // Choice 0 builds the intent with false and choice 1 with true; both use the quality saved
        // for that video's embed URL.
        if (which == 0) {
            this.activity.app.getDownloadService().onStartCommand(this.activity.createDownloadIntent(this.position, false, VideoUtils.getSavedQuality(this.activity.getBaseContext(), ((ContentsDataBox) this.activity.videoList.get(this.position)).getEmbedUrl())), 2, this.position);
        } else if (which == 1) {
            this.activity.app.getDownloadService().onStartCommand(this.activity.createDownloadIntent(this.position, true, VideoUtils.getSavedQuality(this.activity.getBaseContext(), ((ContentsDataBox) this.activity.videoList.get(this.position)).getEmbedUrl())), 2, this.position);
        }
    }
}
