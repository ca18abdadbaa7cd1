/*
 * Switches the list to today's results: it resets pageIndex to 1, sets timeParam to today and
 * reloads. For non-channel feeds it adds the same field filter as the weekly tab when the payment
 * status is nonzero.
 */
package com.pelnolia.videodiscovery;

import com.payment.PaymentHelper;

import android.view.View;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class TodayFilterClickListener implements android.view.View.OnClickListener {
    TodayFilterClickListener(RecommendContentsList recommendcontentslist) {
        super();
        activity = recommendcontentslist;
    }

    public void onClick(View view) {
        activity.reloadPending = true;
        activity.pageIndex = 1;
        activity.timeParam = "&time=today";
        // Unlike the weekly filter, the tab is highlighted before the type check, and no feed is
        // refused here.
        activity.highlightTab(activity.todayButton.getId());
        if (activity.type.equals("channels")) {
            String s1 = (new StringBuilder(String.valueOf(activity.query))).append(activity.timeParam).toString();
            activity.loadFeed(s1, true, false);
        } else {
            String s = (new StringBuilder(String.valueOf(activity.query))).append(activity.timeParam).toString();
            if (PaymentHelper.getPaymentStatus(activity.getBaseContext()) != 0) {
                // cachedQuery is cleared only when the filter is added, so ContentLoader derives a
                // fresh page cap for the filtered results.
                activity.cachedQuery = null;
                // Limit the feed to mobile-playable entries outside the Movies category
                s = (new StringBuilder(String.valueOf(s))).append("&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']").toString();
            }
            activity.loadFeed(s, false, false);
        }
    }

    final RecommendContentsList activity;
}
