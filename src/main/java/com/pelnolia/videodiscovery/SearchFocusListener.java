/*
 * Shows the suggestion panel while the search view has focus; when focus leaves, it hides the
 * panel and makes the view non-focusable.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {

	final MusicChartDetailActivity activity;

	SearchFocusListener(MusicChartDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			// Suggestions are reloaded only for an empty query when no search is in progress, and
			// searching is cleared on every focus gain.
			if (!activity.searching && activity.searchView.getQuery().toString().equals("")) {
				activity.refreshSuggestions();
			}
			activity.searchSuggestionLayout.setVisibility(View.VISIBLE);
			activity.searching = false;
		} else {
			activity.searchSuggestionLayout.setVisibility(View.GONE);
			activity.searchView.setFocusable(false);
		}
	}
}
