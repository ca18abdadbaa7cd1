/*
 * Groups one row's view references with the adapter they belong to. Only the adapter is set at
 * construction, and each view field stays null until code outside this class assigns it.
 */
package com.pelnolia.videodiscovery.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The views of one row of the finished downloads (CacheListAdapter). */
class CacheRowHolder {
	/**
	 * Fixed for the holder's whole life.
	 */
	final CacheListAdapter adapter;
	TextView titleText;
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
	ImageView viewedVideoCover;
	TextView fileSizeText;
	TextView bornText;

	CacheRowHolder(CacheListAdapter adapter) {
		this.adapter = adapter;
	}
}
