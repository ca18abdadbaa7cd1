/*
 * Fills the channel page search box with the tapped suggestion.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

class ChannelPageSuggestionClickListener implements AdapterView.OnItemClickListener {
    final YoutubeChannelsDetailActivity activity;

    ChannelPageSuggestionClickListener(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passing true submits the query at once, so the activity's submit listener runs. The
        // adapter item must be a CharSequence or the cast fails.
        this.activity.searchView.setQuery((CharSequence) this.activity.suggestionAdapter.getItem(position), true);
    }
}
