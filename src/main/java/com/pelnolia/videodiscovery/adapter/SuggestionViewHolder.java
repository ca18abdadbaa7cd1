/*
 * Caches a suggestion row's title and button views. Each is looked up on first request and the
 * same reference is returned after that, so findViewById runs at most once per view per holder.
 */
package com.pelnolia.videodiscovery.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelnolia.videodiscovery.R;

class SuggestionViewHolder {
	View itemView;
	TextView titleView;
	Button button;

	public SuggestionViewHolder(View v) {
		itemView = v;
	}

	public TextView getTitleView() {
		if (titleView == null) {
			titleView = (TextView) itemView.findViewById(R.id.searchSuggestionTitle);
		}
		return titleView;
	}
	
	public Button getButton() {
		if (button == null) {
			button = (Button) itemView.findViewById(R.id.searchSuggestionBtn);
		}
		return button;
	}
}
