/*
 * Click handler for the contents list's quality dialog whose onClick does nothing. It only holds
 * the list activity.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class ContentsListQualityCancelListener implements DialogInterface.OnClickListener {
	ContentsListQualityCancelListener(RecommendContentsList recommendcontentslist) {
		super();
		activity = recommendcontentslist;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
	}

	final RecommendContentsList activity;
}
