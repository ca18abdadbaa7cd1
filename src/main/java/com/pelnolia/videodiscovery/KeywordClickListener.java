/*
 * Copies the tapped suggestion into the search view and submits it at once, because the second
 * argument to setQuery is true.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

class KeywordClickListener implements AdapterView.OnItemClickListener {

	final MusicChartDetailActivity activity;

	KeywordClickListener(MusicChartDetailActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		activity.searchView.setQuery((CharSequence) activity.suggestionStore.getSuggestions().get(pos), true);
	}
}
