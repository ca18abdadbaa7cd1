package com.pelnolia.videodiscovery;

import com.payment.PaymentHelper;

import android.view.View;

import com.data.FeedCatalog;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

/**
 * Switches the list to the recently featured standard feed, sharing its steps with the other feed
 * tabs: highlight, page 1, reloadPending so the next result replaces the list, then loadFeed with
 * a URL built from region and category key, filtered only when payment status is nonzero.
 */
class RecentlyFeaturedClickListener implements View.OnClickListener {
    final RecommendContentsList owner;

    RecentlyFeaturedClickListener(RecommendContentsList owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ToastHelper.logWarn("3399", "pos : " + owner.spinnerPosition);
        owner.highlightTab(owner.featuredButton.getId());
        owner.pageIndex = 1;
        owner.reloadPending = true;
        // spinnerPosition must be a valid index into youtubeCategoryKeys, or building the URL
        // throws ArrayIndexOutOfBoundsException.
        String url = "http://gdata.youtube.com/feeds/api/standardfeeds/" + owner.region + "recently_featured" + "_" + FeedCatalog.youtubeCategoryKeys[owner.spinnerPosition] + "?v=2";
        if (PaymentHelper.getPaymentStatus(owner.getBaseContext()) != 0) {
            owner.cachedQuery = null;
            // only entries playable on mobile and not in the Movies category
            url += "&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";
        }
        owner.loadFeed(url, false, false);
    }
}
