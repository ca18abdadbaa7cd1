/*
 * Starts a download of the row at activity.selectedIndex at the quality picked in a dialog: item 0
 * requests "sd", item 1 requests "hd", and any other index does nothing.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class QualitySelectListener implements DialogInterface.OnClickListener {
	QualitySelectListener(RecommendContentsList recommendcontentslist) {
		super();
		activity = recommendcontentslist;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
		if (i == 0) {
			android.content.Intent intent = activity.buildDownloadIntent(activity.selectedIndex, true, "sd");
			activity.app.getDownloadService().onStartCommand(intent, 2, activity.selectedIndex);
		} else
		if (i == 1) {
			android.content.Intent intent1 = activity.buildDownloadIntent(activity.selectedIndex, true, "hd");
			activity.app.getDownloadService().onStartCommand(intent1, 2, activity.selectedIndex);
		}
	}

	final RecommendContentsList activity;
}
