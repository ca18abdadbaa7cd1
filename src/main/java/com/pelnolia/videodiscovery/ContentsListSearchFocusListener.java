/*
 * Shows the contents list's suggestion layout while the search box has focus, and hides it when
 * focus is lost.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class ContentsListSearchFocusListener implements View.OnFocusChangeListener {
    final RecommendContentsList owner;

    ContentsListSearchFocusListener(RecommendContentsList owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Suggestions refresh only when the user is not typing and the query is empty. typing
            // is then cleared for the next focus gain.
            if (!owner.typing) {
                if (owner.searchView.getQuery().toString().equals("")) {
                    owner.refreshSuggestions();
                }
            }
            owner.suggestionLayout.setVisibility(View.VISIBLE);
            owner.typing = false;
        } else {
            owner.suggestionLayout.setVisibility(View.GONE);
            // Losing focus also makes the search view non-focusable.
            owner.searchView.setFocusable(false);
        }
    }

}
