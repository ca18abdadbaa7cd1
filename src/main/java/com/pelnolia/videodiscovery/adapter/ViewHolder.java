/*
 * Gathers the view references of one video row into a single object. The constructor sets only the
 * adapter, and each view field stays null until assigned.
 */
package com.pelnolia.videodiscovery.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The views of one row of a video list (VideoListAdapter). */
class ViewHolder {
	final VideoListAdapter adapter;
	ImageView thumbImage;
	/**
	 * VideoListThumbnailListener sets this to GONE and thumbImage to VISIBLE once a bitmap loads.
	 */
	ProgressBar loadingProgress;
	TextView titleText;
	TextView uploadDateText;
	TextView playTimeText;
	TextView publisherText;
	ImageView playButton;
	ImageView downloadButton;
	ImageView downloadingView;
	ImageView restartButton;
	ImageView errorView;
	ImageView deleteButton;
	ImageView deleteButtonForAccount;
	ImageView sharedButton;
	ImageView hdIcon;
	ImageView cachedIcon;
	ImageView viewedCover;
	ImageView dontSupportIcon;
	ImageView endLine;
	LinearLayout buttonLayout;

	ViewHolder(VideoListAdapter adapter) {
		this.adapter = adapter;
	}
}
