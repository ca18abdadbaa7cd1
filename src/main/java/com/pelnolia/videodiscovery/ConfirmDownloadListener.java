/*
 * Answers a confirm dialog for the content item at position: button index 0 resets that item's
 * stored status to "ready" and "0" and restarts its download with the saved quality; any other
 * index only refreshes the list.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class ConfirmDownloadListener implements DialogInterface.OnClickListener {

    final RecommendContentsList owner;
    private final int position;

    ConfirmDownloadListener(RecommendContentsList owner, int position) {
	this.owner = owner;
	this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
	if (which == 0) {
	    VideoUtils.updateDownloadStatus(owner.activityContext, owner.contents.get(
		    this.position).getEmbedUrl(), "ready", "0");
	    // The true flag and saved quality here match what item 1 of the contents action dialog
	    // sends.
	    owner.app.getDownloadService().onStartCommand(
		    owner.buildDownloadIntent(this.position, true,
			    VideoUtils.getSavedQuality(owner.getBaseContext(),
				    owner.contents.get(this.position).getEmbedUrl())),
				    2, this.position);
	}
	owner.contentsAdapter.notifyDataSetChanged();
    }

}
