/*
 * Caches the views of one channel row so that ChannelListAdapter can rebind a recycled row without
 * looking up its children again. Views are handed out by numeric mode codes instead of separate
 * getters.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class ChannelRowHolder {
	private TextView titleView;
	private TextView videoView;
	private TextView subscriberView;
	private TextView viewCountView;
	private TextView authorView;
	private ImageView addButton;
	private ImageView deleteButton;
	private ImageView thumbView;
	private ProgressBar progressBar;
	final RecommendKeywordList keywordList;

	public ChannelRowHolder(RecommendKeywordList keywordList, View row) {
		this.keywordList = keywordList;
		this.titleView = ((TextView) row.findViewById(R.id.title_text));
		this.videoView = ((TextView) row.findViewById(R.id.video_text));
		this.subscriberView = ((TextView) row.findViewById(R.id.channel_subscriber_count));
		this.viewCountView = ((TextView) row.findViewById(R.id.channel_view_count));
		this.authorView = ((TextView) row.findViewById(R.id.channel_author));
		this.addButton = ((ImageView) row.findViewById(R.id.channel_add_button));
		this.deleteButton = ((ImageView) row.findViewById(R.id.channel_delete_button));
		this.thumbView = ((ImageView) row.findViewById(R.id.thumb_image));
		this.progressBar = ((ProgressBar) row.findViewById(R.id.loading_progress));
	}

	public ProgressBar getProgressBar() {
		return this.progressBar;
	}

	/**
	 * Modes map to views: 1 title, 2 video count, 7 subscriber count, 8 view count and 9 author.
	 * Any other mode returns null.
	 */
	public TextView getTextView(int mode) {
		TextView ret = null;
		if (mode == 1) {
			ret = this.titleView;
		} else if (mode == 2) {
			ret = this.videoView;
		} else if (mode == 7) {
			ret = this.subscriberView;
		} else if (mode == 8) {
			ret = this.viewCountView;
		} else if (mode == 9) {
			ret = this.authorView;
		}
		return ret;
	}

	/**
	 * Modes map to views: 10 add button, 11 delete button and 5 thumbnail. Any other mode returns
	 * null.
	 */
	public ImageView getImageView(int mode) {
		ImageView ret = null;
		if (mode == 10) {
			ret = this.addButton;
		} else if (mode == 11) {
			ret = this.deleteButton;
		} else if (mode == 5) {
			ret = this.thumbView;
		}
		return ret;
	}
}
