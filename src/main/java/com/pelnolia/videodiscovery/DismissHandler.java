package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler {
	final VideoDownloadList downloadList;

	DismissHandler(VideoDownloadList list) {
		this.downloadList = list;
	}

	@Override
	public void handleMessage(Message message) {
		// The list is refreshed before the dialog is dismissed, so the user never sees the stale
		// list.
		this.downloadList.refreshAllLists();
		this.downloadList.progressDialog.dismiss();
	}
}
