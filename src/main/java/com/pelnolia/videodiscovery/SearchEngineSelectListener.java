package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

/**
 * Handler to react to order selection from dialog.
 */
class SearchEngineSelectListener implements DialogInterface.OnClickListener {
    /**
     * Reference to hosting activity.
     */
    final SearchList activity;
    /**
     * Reference to array of order methods.
     */
    private final String[] options;

    /**
     * Create SearchEngineSelectListener.
     *
     * @param a       Hosting activity
     * @param choices Array of order methods
     */
    SearchEngineSelectListener(final SearchList a,
                               final String[] choices) {
        activity = a;
        options = choices;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // which indexes both options and orderValues, so the two arrays must line up. newSearch
        // makes the handler treat the reply as a first page. The search always uses youtubeKey.
        activity.timeOrderButton.setText(options[which]);
        activity.uploadDate = activity.uploadDateArray[which];
        activity.firstPage = true;
        // Paging restarts at 1 and the total counted without the filter is cleared.
        activity.pageIndex = 1;
        activity.nextPageToken = null;
        activity.loadSearchTypePage(activity.sortOrder, activity.pageMode == 1 ? activity.keyword : activity.searchKeyword, activity.uploadDate);
    }
}
