/*
 * Caches the views of one keyword row. The mode getters always return a view: an unknown mode
 * falls back to a default instead of null.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class KeywordRowHolder {
	private ImageView thumbView;
	private TextView titleView;
	private TextView videoView;
	private ImageView addButton;
	private ImageView deleteButton;
	private ProgressBar progressBar;
	final RecommendKeywordList keywordList;

	public KeywordRowHolder(RecommendKeywordList keywordList, View row) {
		this.keywordList = keywordList;
		this.thumbView = ((ImageView) row.findViewById(R.id.thumb_image));
		this.titleView = ((TextView) row.findViewById(R.id.title_text));
		this.addButton = ((ImageView) row.findViewById(R.id.keyword_add_button));
		this.deleteButton = ((ImageView) row.findViewById(R.id.keyword_delete_button));
		this.progressBar = ((ProgressBar) row.findViewById(R.id.loading_progress));
		this.videoView = ((TextView) row.findViewById(R.id.video_text));
	}

	public ProgressBar getProgressBar() {
		return this.progressBar;
	}

	/**
	 * Mode 1 gives the title; any other mode gives the video count view.
	 */
	public TextView getTextView(int mode) {
		if (mode == 1) {
			return this.titleView;
		}
		return this.videoView;
	}

	/**
	 * Mode 3 gives the add button, mode 4 the delete button, and any other mode the thumbnail.
	 */
	public ImageView getImageView(int mode) {
		if (mode == 3) {
			return this.addButton;
		}
		if (mode == 4) {
			return this.deleteButton;
		}
		return this.thumbView;
	}
}
