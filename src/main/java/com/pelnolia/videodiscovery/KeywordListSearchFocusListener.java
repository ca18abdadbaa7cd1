/*
 * Shows the suggestion panel when the search box gains focus, first refreshing suggestions if the
 * query is empty and queryChanged is unset. Losing focus hides the panel and makes the box
 * unfocusable.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class KeywordListSearchFocusListener implements View.OnFocusChangeListener {
	final RecommendKeywordList keywordList;

	KeywordListSearchFocusListener(RecommendKeywordList keywordList) {
		this.keywordList = keywordList;
	}

	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			if ((!this.keywordList.queryChanged) && (this.keywordList.searchView.getQuery().toString().equals(""))) {
				this.keywordList.refreshSuggestions();
			}
			this.keywordList.suggestionLayout.setVisibility(View.VISIBLE);
			// Cleared so the next focus gain with an empty query refreshes again.
			this.keywordList.queryChanged = false;
		} else {
			this.keywordList.suggestionLayout.setVisibility(View.GONE);
			this.keywordList.searchView.setFocusable(false);
		}
	}
}
