/*
 * Shows the search list's suggestion panel on focus gain, refreshing it first only when
 * queryChanged is unset and the query is empty. Focus loss hides the panel and makes the box
 * unfocusable.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class SearchListFocusListener implements View.OnFocusChangeListener {
    final SearchList list;

    SearchListFocusListener(SearchList list) {
        this.list = list;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (!list.queryChanged) {
                String querySearch = list.searchView.getQuery().toString();

                if (querySearch.equals("")) {
                    list.refreshSuggestions();
                }
            }

            list.suggestionLayout.setVisibility(View.VISIBLE);
            // Cleared so the next focus gain with an empty query refreshes again.
            list.queryChanged = false;
        } else {
            list.suggestionLayout.setVisibility(View.GONE);
            list.searchView.setFocusable(false);
        }
    }
}
