/*
 * Tapping a suggestion puts its text into the search box and submits it at once, because setQuery
 * gets true as its submit flag.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

class KeywordListSuggestionClickListener implements AdapterView.OnItemClickListener {
	final RecommendKeywordList keywordList;

	KeywordListSuggestionClickListener(RecommendKeywordList keywordList) {
		this.keywordList = keywordList;
	}

	public void onItemClick(AdapterView list, View view, int position, long id) {
		this.keywordList.searchView.setQuery((CharSequence) this.keywordList.suggestionAdapter.getItem(position), true);
	}
}
