/*
 * Retries a failed download when the dialog reports choice 0. The item's status becomes "ready"
 * with "0", startDownload runs for the same position, restarting is set and the list is rebound;
 * any other choice does nothing.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
	private final int position;
	final FailedDownloadListAdapter adapter;

	ConfirmDialogListener(final FailedDownloadListAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// List entries report their index, so 0 is the first entry; standard dialog buttons report
		// negative constants and are ignored.
		if (which == 0) {
			VideoUtils.updateDownloadStatus(this.adapter.context, this.adapter.contents.get(this.position).getEmbedUrl(), "ready", "0");
			this.adapter.startDownload(this.position, true);
			this.adapter.restarting = true;
			this.adapter.notifyDataSetChanged();
		}
	}
}
