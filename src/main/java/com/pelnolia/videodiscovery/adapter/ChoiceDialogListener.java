/*
 * Answers the restart choice dialog for the row at a fixed position. It resets that item's
 * download status and calls the download service directly.
 */
package com.pelnolia.videodiscovery.adapter;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import android.content.DialogInterface;

import com.data.ContentsDataBox;

/**
 * Restart option dialog listener for caching
 */
class ChoiceDialogListener implements DialogInterface.OnClickListener {
	final SearchResultAdapter owner;
	private final int position;

	ChoiceDialogListener(SearchResultAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Choice 0 restarts only items whose quality field is "YouTube", passing false to
		// buildDownloadIntent. Choice 1 restarts any item, passing true. Other indexes do nothing.
		if (which == 0) {
			if (((ContentsDataBox) owner.items.get(position)).getQuality().equals("YouTube")) {
				VideoUtils.updateDownloadStatus(owner.context, ((ContentsDataBox) owner.items.get(position)).getEmbedUrl(), "ready", "0");
				owner.app.getDownloadService().onStartCommand(
						owner.buildDownloadIntent(position, false, VideoUtils.getDefaultQuality(owner.context)), 2,
						position);
			}
		} else if (which == 1) {
			VideoUtils.updateDownloadStatus(owner.context, ((ContentsDataBox) owner.items.get(position)).getEmbedUrl(), "ready", "0");
			owner.app.getDownloadService().onStartCommand(
					owner.buildDownloadIntent(position, true, VideoUtils.getDefaultQuality(owner.context)), 2,
					position);
		}
	}
}
