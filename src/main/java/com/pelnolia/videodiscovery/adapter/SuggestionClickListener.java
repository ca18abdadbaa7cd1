/*
 * Puts the suggestion at its position into the owner's SearchView without submitting it, since
 * setQuery gets false.
 */
package com.pelnolia.videodiscovery.adapter;

import android.view.View;

class SuggestionClickListener implements View.OnClickListener{
	final SearchSuggestionAdapter owner;
	private final int position;
	
	SuggestionClickListener(SearchSuggestionAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View view){
		owner.searchView.setQuery((CharSequence) owner.items.get(position), false);
	}	
	
}
