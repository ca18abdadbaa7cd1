/*
 * Finishes playback and download requests once a background task has reported back. It plays the
 * selected video, resumes or starts its download, asks for a quality, or shows an error dialog.
 * Each branch reads the current item through the activity's selectedIndex into videoList, so that
 * index must still point to the requested video when the message arrives.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Handles DataLoadTask results (100, 101, 102) and ChannelPageCacheCheckTask results (103). For 100 to 102,
 * a null obj means go ahead, "etcError" shows the generic error, and any other obj is shown as its
 * text.
 */
class PlaybackHandler extends Handler {
    final YoutubeChannelsDetailActivity activity;

    PlaybackHandler(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Message codes not handled below are ignored.
     */
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                // A result for code 100 is used only while the progress dialog is still showing,
                // so a result that arrives after the user closed the dialog is dropped.
                if (this.activity.progressDialog.isShowing()) {
                    if (msg.obj == null) {
                        // Opens the player with the selected item passed as a Parcelable; request
                        // code 100 sends the result back to this activity.
                        Intent intent = new Intent(this.activity, PlayerActivity.class);
                        intent.putExtra("intentType", "singleIntent");
                        intent.putExtra("Parcelabledata", (Parcelable) this.activity.videoList.get(this.activity.selectedIndex));
                        this.activity.searchActive = true;
                        this.activity.startActivityForResult(intent, 100);
                        VideoUtils.applyOpenTransition(this.activity);
                    } else if (msg.obj.toString().equals("etcError")) {
                        this.activity.progressDialog.dismiss();
                        VideoUtils.showMessageDialog(4, this.activity.getString(R.string.etc_error_cached_msg), this.activity.context);
                    } else {
                        VideoUtils.showMessageDialog(4, msg.obj.toString(), this.activity.context);
                    }
                    // Every branch that ran ends with the dialog closed.
                    if (this.activity.progressDialog != null) {
                        this.activity.progressDialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 101:
                // Code 101 succeeded: if part of the file is already saved (size above 0), the
                // user is asked whether to resume; otherwise the status is reset and a fresh
                // download starts.
                if (msg.obj == null) {
                    // getFileSize returns a string, which is parsed here to compare with 0.
                    if (Integer.valueOf(VideoUtils.getFileSize(this.activity.getBaseContext(), VideoUtils.getFileName(this.activity.getBaseContext(), ((ContentsDataBox) this.activity.videoList.get(this.activity.selectedIndex)).getEmbedUrl()))).intValue() > 0) {
                        this.activity.showResumeDialog(this.activity.selectedIndex);
                    } else {
                        VideoUtils.updateDownloadStatus(this.activity.context, ((ContentsDataBox) this.activity.videoList.get(this.activity.selectedIndex)).getEmbedUrl(), "ready", "0");
                        this.activity.app.getDownloadService().onStartCommand(this.activity.createDownloadIntent(this.activity.selectedIndex, true, VideoUtils.getSavedQuality(this.activity.getBaseContext(), ((ContentsDataBox) this.activity.videoList.get(this.activity.selectedIndex)).getEmbedUrl())), 2, this.activity.selectedIndex);
                    }
                } else if (msg.obj.toString().equals("etcError")) {
                    VideoUtils.showMessageDialog(2, this.activity.getString(R.string.etc_error_cached_msg), this.activity.context);
                    this.activity.progressDialog.dismiss();
                } else {
                    VideoUtils.showMessageDialog(2, msg.obj.toString(), this.activity.context);
                }
                // The dialog is closed on every 101 path; the etcError branch also closes it
                // earlier, which changes nothing.
                this.activity.progressDialog.dismiss();
                return;
            case 102:
                // Code 102 succeeded: with the ask-quality setting on, the quality lookup starts
                // and the progress dialog is left open for that step; otherwise the dialog closes
                // and the download starts at the saved quality.
                if (msg.obj == null) {
                    if (VideoUtils.isAskQualityEnabled(this.activity.context)) {
                        this.activity.loadFeedData(((ContentsDataBox) this.activity.videoList.get(this.activity.selectedIndex)).getEmbedUrl());
                        return;
                    }
                    if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                        this.activity.progressDialog.dismiss();
                    }
                    this.activity.app.getDownloadService().onStartCommand(this.activity.createDownloadIntent(this.activity.selectedIndex, true, VideoUtils.getSavedQuality(this.activity.getBaseContext(), ((ContentsDataBox) this.activity.videoList.get(this.activity.selectedIndex)).getEmbedUrl())), 2, this.activity.selectedIndex);
                    return;
                }
                if (msg.obj.toString().equals("etcError")) {
                    VideoUtils.showMessageDialog(2, this.activity.getString(R.string.etc_error_cached_msg), this.activity.context);
                    this.activity.progressDialog.dismiss();
                    return;
                }
                VideoUtils.showMessageDialog(2, msg.obj.toString(), this.activity.context);
                this.activity.progressDialog.dismiss();
                return;
            // Code 103 uses arg1 as the outcome: 1 is an error, 2 plays the video with obj and
            // arg2, and 104 is a network failure. Other arg1 values do nothing and leave the
            // dialog showing.
            case 103:
                if (msg.arg1 == 1) {
                    VideoUtils.showMessageDialog(4, this.activity.getString(R.string.etc_error_cached_msg), this.activity);
                    this.activity.progressDialog.dismiss();
                } else if (msg.arg1 == 2) {
                    this.activity.playVideoInfo(msg.obj.toString(), msg.arg2);
                } else if (msg.arg1 == 104) {
                    this.activity.progressDialog.dismiss();
                    VideoUtils.showNetworkError(this.activity);
                }
                return;
            default:
                return;
        }
    }
}
