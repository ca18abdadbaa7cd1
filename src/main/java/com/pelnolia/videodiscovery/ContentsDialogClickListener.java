/*
 * Handles the action dialog for the content item at position. Item 0 restarts the download only
 * when the item's quality equals "YouTube", building the intent with false; item 1 restarts it in
 * every case, with true. Both paths first reset the stored status for the embed URL to "ready" and
 * "0" and pass the saved quality for that URL. Any item, including ones other than 0 and 1, ends
 * with the adapter refreshing.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class ContentsDialogClickListener implements DialogInterface.OnClickListener {

	final RecommendContentsList	owner;
	private final int			position;

	ContentsDialogClickListener(RecommendContentsList owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int item) {
		if (item == 0) {
			if (owner.contents.get(this.position).getQuality().equals("YouTube")) {
				VideoUtils.updateDownloadStatus(owner.activityContext, owner.contents.get(
						this.position).getEmbedUrl(), "ready", "0");
				owner.app.getDownloadService().onStartCommand(
						owner.buildDownloadIntent(this.position, false,
								VideoUtils.getSavedQuality(owner.getBaseContext(),
										owner.contents.get(this.position).getEmbedUrl())),
								2, this.position);
			}
		} else if (item == 1) {
			VideoUtils.updateDownloadStatus(owner.activityContext, owner.contents.get(this.position).getEmbedUrl(),
					"ready", "0");
			owner.app.getDownloadService().onStartCommand(
					owner.buildDownloadIntent(this.position, true,
							VideoUtils.getSavedQuality(owner.getBaseContext(),
									owner.contents.get(this.position).getEmbedUrl())),
									2, this.position);
		}
		owner.contentsAdapter.notifyDataSetChanged();
	}
}
