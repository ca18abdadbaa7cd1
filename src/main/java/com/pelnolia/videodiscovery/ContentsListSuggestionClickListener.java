/*
 * Puts the tapped suggestion row's text into the owner's search view and submits it, so a tap acts
 * like typing that text and pressing search.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

class ContentsListSuggestionClickListener implements AdapterView.OnItemClickListener {

    final RecommendContentsList owner;

    ContentsListSuggestionClickListener(RecommendContentsList owner) {
	this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long this_id) {
	// true submits the query at once. position must index getSuggestions().
	owner.searchView.setQuery((CharSequence) owner.suggestionAdapter.getItem(position), true);
    }

}
