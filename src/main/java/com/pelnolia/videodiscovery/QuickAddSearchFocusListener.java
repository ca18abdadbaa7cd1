/*
 * Shows the quick-add suggestion panel when the search box gains focus, refreshing it first only
 * for an empty query when skipSuggestionRefresh is unset. Losing focus hides the panel and makes
 * the box unfocusable.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class QuickAddSearchFocusListener
    implements android.view.View.OnFocusChangeListener
{

    QuickAddSearchFocusListener(ContentQuickAddActivity activity)
    {
        this.activity = activity;
    }

    public void onFocusChange(View view, boolean flag)
    {
        if(flag)
        {
            if(!activity.skipSuggestionRefresh && activity.searchView.getQuery().toString().equals(""))
                activity.showSuggestions();
            activity.suggestionPanel.setVisibility(View.VISIBLE);
            // Reset so the next focus gain with an empty query refreshes again.
            activity.skipSuggestionRefresh = false;
        } else
        {
            activity.suggestionPanel.setVisibility(View.GONE);
            activity.searchView.setFocusable(false);
        }
    }

    final ContentQuickAddActivity activity;
}
