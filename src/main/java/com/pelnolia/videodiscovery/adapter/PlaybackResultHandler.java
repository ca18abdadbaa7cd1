/*
 * Handles messages shaped like those FetchCacheRunnable (what 101/102, value in obj) and
 * CacheCheckRunnable (what 103, code in arg1, row in arg2) send. For 101 and 102, a null obj takes
 * the playback or download path, and any non-null obj is shown as text in a type-2 message dialog.
 * For 103, code 1 shows the cached-error dialog, 2 chains into fetchCache for the path and row in
 * the message, and 104 shows the storage error.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class PlaybackResultHandler extends Handler {
    final VideoListAdapter adapter;

    PlaybackResultHandler(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        // 102 and 101 act on adapter.tempPosition as it is when handled, not on the row the request
        // was made for. Only 103 carries its row, in arg2.
        switch (msg.what) {
            case 102:
                // A null obj means the search page or download path is taken; a non-null value is
                // only displayed.
                if (msg.obj == null) {
                    if (VideoUtils.isNetworkAvailable(adapter.context)) {
                        // In the online branch the progress dialog is not dismissed here, unlike
                        // every other 102 outcome.
                        adapter.loadSearchPage(adapter.items.get(adapter.tempPosition).getEmbedUrl());
                    } else {
                        // Offline, the row goes straight to the download service at the default
                        // quality instead of loading the search page.
                        adapter.application.getDownloadService().onStartCommand(
                                adapter.createDownloadIntent(adapter.tempPosition, true, VideoUtils.getDefaultQuality(adapter.context)),
                                2, adapter.tempPosition);
                        adapter._progressDialog.dismiss();
                    }
                } else {
                    if (msg.obj.toString().equals("etcError")) {
                        VideoUtils.showMessageDialog(2, msg.obj.toString(), adapter.context);
                        adapter._progressDialog.dismiss();
                    } else {
                        VideoUtils.showMessageDialog(2, msg.obj.toString(), adapter.context);
                        adapter._progressDialog.dismiss();
                    }
                }
                // Runs after every 102 outcome, so the row redraws whichever dialog was shown.
                adapter.notifyDataSetChanged();
                break;
            case 101:
                if (msg.obj == null) {
                    // Size of the file at the row's saved path. Any size above 0, such as 1, opens
                    // the download choice; at 0 the status is reset to ready/0 and the download
                    // restarts with the row's saved quality.
                    Integer count = Integer.valueOf(VideoUtils.getFileSize(adapter.activity.getBaseContext(),
                            VideoUtils.getFilePath(adapter.activity.getBaseContext(), adapter.items.get(adapter.tempPosition).getEmbedUrl())));
                    if (count.intValue() > 0) {
                        adapter.showDownloadChoice(adapter.tempPosition);
                    } else {
                        VideoUtils.updateDownloadStatus(adapter.context, adapter.items.get(adapter.tempPosition).getEmbedUrl(), "ready", "0");
                        adapter.application.getDownloadService().onStartCommand(
                                adapter.createDownloadIntent(adapter.tempPosition, true, VideoUtils.getSavedQuality(adapter.context, adapter.items.get(adapter.tempPosition).getEmbedUrl())), 2, adapter.tempPosition);
                    }
                    // Dismissed on both size outcomes, after the choice dialog or the download has
                    // been started.
                    adapter._progressDialog.dismiss();
                } else {
                    if (msg.obj.toString().equals("etcError")) {
                        VideoUtils.showMessageDialog(2, msg.obj.toString(), adapter.context);
                        adapter._progressDialog.dismiss();
                    } else {
                        VideoUtils.showMessageDialog(2, msg.obj.toString(), adapter.context);
                        adapter._progressDialog.dismiss();
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case 103:
                // Codes other than 1, 2 and 104 match no branch and leave the progress dialog
                // open.
                if (msg.arg1 == 1) {
                    VideoUtils.showMessageDialog(4, adapter.activity.getString(R.string.etc_error_cached_msg), adapter.activity);
                    adapter._progressDialog.dismiss();
                } else if (msg.arg1 == 2) {
                    // Uses the path and row carried in the message rather than tempPosition, and
                    // leaves the progress dialog open.
                    adapter.fetchCache(msg.obj.toString(), msg.arg2);
                } else if (msg.arg1 == 104) {
                    adapter._progressDialog.dismiss();
                    VideoUtils.showStorageError(adapter.activity);
                }
                break;
        }
    }
}
