package com.pelnolia.videodiscovery;

import android.view.View;

/**
 * Click listener that retries the search when YouTube is selected.
 */
class SearchRefreshClickListener implements View.OnClickListener {
    /**
     * Reference to hosting activity.
     */
    final SearchList activity;

    /**
     * Create SearchRefreshClickListener.
     *
     * @param a Hosting activity.
     */
    SearchRefreshClickListener(final SearchList a) {
        super();
        activity = a;
    }

    @Override
    public void onClick(final View v) {
        // Only searchType 10 retries. Every other search type ignores the click.
        if(activity.searchType == 10) {
            activity.showTimePeriodDialog();
        }
    }
}
