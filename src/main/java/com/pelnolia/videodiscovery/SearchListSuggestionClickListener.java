/*
 * Tapping a suggestion writes its text into the search box and submits it at once, because
 * setQuery gets true.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

class SearchListSuggestionClickListener implements AdapterView.OnItemClickListener {
    final SearchList list;

    SearchListSuggestionClickListener(SearchList list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView l, View v, int position, long id) {
        list.searchView.setQuery((CharSequence) list.suggestionAdapter.getItem(position), true);
    }
}
