/*
 * Focus handler for the search view that shows the suggestion list on focus and hides it when
 * focus is lost. On focus with an empty query, it first shows search history unless
 * skipHistoryOnFocus is set. Because that flag is cleared on each focus, it suppresses history
 * only once. Losing focus also makes the search view non-focusable.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.ListView;

class SearchFocusChangeListener implements View.OnFocusChangeListener {
    private final MyKeyword keyword;

    SearchFocusChangeListener(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (!keyword.skipHistoryOnFocus) {
                if (keyword.searchView.getQuery().toString().equals("")) {
                    keyword.showSearchHistory();
                }
            }

            keyword.suggestionListView.setVisibility(ListView.VISIBLE);
            keyword.skipHistoryOnFocus = false;
        } else {
            keyword.suggestionListView.setVisibility(ListView.GONE);
            keyword.searchView.setFocusable(false);
        }
    }
}
