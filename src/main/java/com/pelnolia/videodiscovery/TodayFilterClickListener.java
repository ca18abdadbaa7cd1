package com.pelnolia.videodiscovery;

import android.view.View;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class TodayFilterClickListener implements android.view.View.OnClickListener {
    TodayFilterClickListener(RecommendContentsList recommendcontentslist) {
        super();
        activity = recommendcontentslist;
    }

    /**
     * Switches to the today filter. Paging restarts at index 1, and the button is highlighted
     * before the reload.
     */
    public void onClick(View view) {
        activity.isFilterChanged = true;
        activity.startIndex = 1;
        activity.timeFilter = "&time=today";
        RecommendContentsList.selectFilterButton(activity, activity.todayButton.getId());
        if (activity.contentType.equals("channels")) {
            // Channels feeds take only the time filter, with no field restriction.
            String s1 = (new StringBuilder(String.valueOf(activity.feedUrl))).append(activity.timeFilter).toString();
            RecommendContentsList.loadContents(activity, s1, true, false);
        } else {
            String s = (new StringBuilder(String.valueOf(activity.feedUrl))).append(activity.timeFilter).toString();
            if (!VideoUtils.isFullFeedEnabled(activity.getBaseContext())) {
                // Clearing the total makes the loader read the count from the new first page.
                activity.totalResults = null;
                // Limit the feed to mobile-playable entries outside the Movies category
                s = (new StringBuilder(String.valueOf(s))).append("&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']").toString();
            }
            RecommendContentsList.loadContents(activity, s, false, false);
        }
    }

    final RecommendContentsList activity;
}
