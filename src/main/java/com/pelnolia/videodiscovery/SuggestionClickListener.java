/*
 * Item click handler for the suggestion list. It puts the clicked suggestion into the search view
 * and submits it at once, because setQuery's second argument is true. Each suggestion item must be
 * a CharSequence for the cast.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

class SuggestionClickListener implements AdapterView.OnItemClickListener {
    private final MyKeyword keyword;

    SuggestionClickListener(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        keyword.searchView.setQuery((CharSequence) keyword.suggestionAdapter.getItem(position), true);
    }
}
