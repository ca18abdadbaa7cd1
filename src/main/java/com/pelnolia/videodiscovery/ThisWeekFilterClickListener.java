/*
 * Switches the list to this week's results by resetting paging, setting timeParam and reloading.
 * Channels reload directly, and the feed named FeedCatalog.youtubeFeedNames[2] is refused with a
 * toast. Other feeds get an extra field filter when the payment status is nonzero.
 */
package com.pelnolia.videodiscovery;

import com.payment.PaymentHelper;

import etc.tools.ToastHelper;

import android.view.View;

import com.data.FeedCatalog;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class ThisWeekFilterClickListener implements android.view.View.OnClickListener {
    ThisWeekFilterClickListener(RecommendContentsList recommendcontentslist) {
        super();
        activity = recommendcontentslist;
    }

    public void onClick(View view) {
        // pageIndex and timeParam are set before loadFeed because ContentLoader reads both when it
        // builds page URLs.
        activity.reloadPending = true;
        activity.pageIndex = 1;
        activity.timeParam = "&time=this_week";
        if (activity.type.equals("channels")) {
            activity.highlightTab(activity.weekButton.getId());
            String s = (new StringBuilder(String.valueOf(activity.query))).append(activity.timeParam).toString();
            activity.loadFeed(s, true, false);
        } else if (activity.keyword.equals(FeedCatalog.youtubeFeedNames[2]))
            ToastHelper.showToast(activity.getBaseContext(), activity.getString(R.string.dont_support_popular));
        else {
            String s1 = (new StringBuilder(String.valueOf(activity.query))).append(activity.timeParam).toString();
            if (PaymentHelper.getPaymentStatus(activity.getBaseContext()) != 0) {
                // Clearing cachedQuery makes ContentLoader fall back to its placeholder cap and
                // take a new cap from the filtered feed.
                activity.cachedQuery = null;
                // Limit the feed to mobile-playable entries outside the Movies category
                s1 = (new StringBuilder(String.valueOf(s1))).append("&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']").toString();
            }
            // The tab is highlighted only on paths that reload, so a refused feed keeps the
            // previous tab highlighted.
            activity.highlightTab(activity.weekButton.getId());
            activity.loadFeed(s1, false, false);
        }
    }

    final RecommendContentsList activity;
}
