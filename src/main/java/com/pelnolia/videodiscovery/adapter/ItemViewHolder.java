/*
 * Gathers the view references of one result row into a single object. The constructor sets only
 * the adapter, and each view field stays null until it is assigned.
 */
package com.pelnolia.videodiscovery.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The views of one row of search results (SearchResultAdapter). */
class ItemViewHolder {
	final SearchResultAdapter adapter;
	ImageView thumbImage;
	/**
	 * SearchResultThumbnailListener compares this view's tag with its row position before toggling
	 * it, so the tag must already hold that Integer position.
	 */
	ProgressBar loadingProgress;
	TextView titleText;
	TextView uploadDateText;
	TextView playTimeText;
	TextView publisherText;
	TextView viewCountText;
	TextView channelVideoCount;
	ImageView playButton;
	ImageView playPlaylist;
	ImageView downloadButton;
	ImageView downloadingView;
	ImageView restartButton;
	ImageView errorView;
	ImageView shareButton;
	ImageView bookmarkButton;
	ImageView bookmarkDeleteButton;
	ImageView videoHd;
	ImageView cachedIcon;
	ImageView viewedVideoCover;
	ImageView dontSupportContents;
	LinearLayout buttonBack;

	ItemViewHolder(SearchResultAdapter adapter) {
		this.adapter = adapter;
	}
}
