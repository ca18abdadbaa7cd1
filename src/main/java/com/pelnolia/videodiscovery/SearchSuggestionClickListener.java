/*
 * A tap puts the suggestion at that position into the search view. setQuery's second argument,
 * true, also submits it. Rows must line up with getSuggestions().
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

class SearchSuggestionClickListener implements AdapterView.OnItemClickListener {
	final VideoDownloadList downloadList;

	SearchSuggestionClickListener(VideoDownloadList list) {
		this.downloadList = list;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		this.downloadList.searchView.setQuery((CharSequence)this.downloadList.suggestionHelper.getSuggestions().get(position), true);
	}
}
