/*
 * Gathers the view references of one row into a single object. The constructor sets only the
 * adapter, and every view field stays null until it is assigned.
 */
package com.pelnolia.videodiscovery.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The views of one row of the unfinished downloads (FailedDownloadListAdapter). */
class FailedDownloadRowHolder {
	/**
	 * Final, so a holder stays bound to the adapter it was made for.
	 */
	final FailedDownloadListAdapter adapter;
	TextView title;
	ImageView thumbImage;
	ProgressBar loadingProgress;
	ImageView thumbCacheIcon;
	ImageView qualityImage;
	TextView timeText;
	ImageView shareButton;
	ImageView deleteButton;
	ImageView pauseButton;
	ImageView restartButton;
	ImageView errorButton;
	ImageView bookmarkAddButton;
	ImageView bookmarkDeleteButton;
	ImageView cacheEndLine;
	LinearLayout buttonLayout;
	ProgressBar progressBar;
	TextView progressText;
	TextView progressPercent;
	LinearLayout progressPanel;
	LinearLayout buttonPanel;
	ImageView viewedCover;

	FailedDownloadRowHolder(FailedDownloadListAdapter adapter) {
		this.adapter = adapter;
	}
}
