package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final VideoDownloadList downloadList;

	ConfirmDialogListener(VideoDownloadList list) {
		this.downloadList = list;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is ignored, so every button this listener is attached to deletes pendingPath.
		this.downloadList.deleteCacheFiles(this.downloadList.pendingList);
	}
}
