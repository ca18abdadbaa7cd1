/*
 * Handles what 101 and 102, which ContentFetcher posts, and 103, which CacheStatusChecker posts,
 * then continues the download for the item at owner.selectedPosition. For 101 and 102 a null obj
 * lets the download proceed, and a non-null obj is shown as a type-2 message dialog. Built with
 * the no-argument Handler constructor, it runs on the looper of the thread that created it. Most
 * branches dismiss owner.progressDialog, so that dialog must exist before the background work
 * starts.
 */
package com.pelnolia.videodiscovery.adapter;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

import android.os.Handler;
import android.os.Message;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.R;

/**
 * Handler for download response
 */
class DownloadResultHandler extends Handler {
	final SearchResultAdapter owner;

	DownloadResultHandler(SearchResultAdapter owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 101:
			if (msg.obj == null) {
				// The size is read for the item's stored file name, not the embed URL that
				// ButtonClickListener uses. A size above zero shows restart options, and otherwise
				// the download starts.
				Integer i = Integer.valueOf(VideoUtils.getFileSize(owner.activity.getBaseContext(),
						VideoUtils.getFileName(owner.activity.getBaseContext(), ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl())));
				if (i > 0)
					owner.showRestartOptions(owner.selectedPosition);
				else {
					VideoUtils.updateDownloadStatus(owner.context, ((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl(), "ready", "0");
					owner.app.getDownloadService().onStartCommand(
							owner.buildDownloadIntent(owner.selectedPosition, true, VideoUtils.getDefaultQuality(owner.context)), 2, owner.selectedPosition);
					owner.progressDialog.dismiss();
				}
				owner.notifyDataSetChanged();
			} else {
				if (msg.obj.toString().equals("etcError")) {
					VideoUtils.showMessageDialog(2, msg.obj.toString(), owner.context);
					owner.progressDialog.dismiss();
				} else {
					VideoUtils.showMessageDialog(2, msg.obj.toString(), owner.context);
					owner.progressDialog.dismiss();
				}
			}
			break;
		case 102:
			if (msg.obj == null) {
				// With quality asking on, startVideoTask takes over and the progress dialog stays
				// up. Otherwise the download starts with the default quality.
				if (VideoUtils.isAskQualityEnabled(owner.context)) {
					owner.startVideoTask(((ContentsDataBox) owner.items.get(owner.selectedPosition)).getEmbedUrl());
				} else {
					ToastHelper.showToast(owner.context, owner.context.getString(R.string.start_cache));
					owner.app.getDownloadService().onStartCommand(
							owner.buildDownloadIntent(owner.selectedPosition, true, VideoUtils.getDefaultQuality(owner.context)), 2, owner.selectedPosition);
					owner.progressDialog.dismiss();
				}
			} else {
				if (msg.obj.toString().equals("etcError")) {
					VideoUtils.showMessageDialog(2, msg.obj.toString(), owner.context);
					owner.progressDialog.dismiss();
				} else {
					VideoUtils.showMessageDialog(2, msg.obj.toString(), owner.context);
					owner.progressDialog.dismiss();
				}
			}
			break;
		case 103:
			// arg1 of 1 shows a cached-error message, and 2 starts the download for the video id
			// in obj with the request id in arg2. A value of 104 shows a network error, and any
			// other value does nothing and leaves the progress dialog open.
			if (msg.arg1 == 1) {
				VideoUtils.showMessageDialog(4, owner.activity.getString(R.string.etc_error_cached_msg), owner.activity);
				owner.progressDialog.dismiss();
			} else if (msg.arg1 == 2) {
				owner.startDownloadTask(msg.obj.toString(), msg.arg2);
			} else if (msg.arg1 == 104) {
				owner.progressDialog.dismiss();
				VideoUtils.showNetworkError(owner.activity);
			}
			break;
		}
	}
}
