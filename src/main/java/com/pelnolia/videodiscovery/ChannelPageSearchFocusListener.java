/*
 * Shows the channel page's search suggestion panel while the search box has focus, and hides it
 * when focus leaves.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class ChannelPageSearchFocusListener implements View.OnFocusChangeListener {
    final YoutubeChannelsDetailActivity activity;

    ChannelPageSearchFocusListener(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Suggestions refresh only for an empty query that was not just changed. queryChanged
            // is then cleared, so a later focus gain on an empty box refreshes again.
            if (!this.activity.queryChanged && this.activity.searchView.getQuery().toString().equals("")) {
                this.activity.refreshSuggestions();
            }
            this.activity.searchSuggestionLayout.setVisibility(View.VISIBLE);
            this.activity.queryChanged = false;
            return;
        }
        this.activity.searchSuggestionLayout.setVisibility(View.GONE);
        // Losing focus also makes the search view non-focusable.
        this.activity.searchView.setFocusable(false);
    }
}
