/*
 * Switches the list to the most-viewed standard feed. It highlights the tab and resets to page 1
 * with reloadPending set, so the list handler replaces the contents rather than appending. The URL
 * joins owner.region, the feed name and the category key at spinnerPosition. When the payment
 * status is nonzero it also clears cachedQuery and adds a field filter before calling loadFeed.
 */
package com.pelnolia.videodiscovery;

import com.payment.PaymentHelper;

import android.view.View;

import com.data.FeedCatalog;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

class MostViewedClickListener implements View.OnClickListener {
    final RecommendContentsList owner;

    MostViewedClickListener(RecommendContentsList owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ToastHelper.logWarn("3399", "pos : " + owner.spinnerPosition);
        owner.highlightTab(owner.mostViewedButton.getId());
        owner.pageIndex = 1;
        owner.reloadPending = true;
        String url = "http://gdata.youtube.com/feeds/api/standardfeeds/" + owner.region + "most_viewed" + "_" + FeedCatalog.youtubeCategoryKeys[owner.spinnerPosition] + "?v=2";
        if (PaymentHelper.getPaymentStatus(owner.getBaseContext()) != 0) {
            owner.cachedQuery = null;
            // only entries playable on mobile and not in the Movies category
            url += "&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";
        }
        owner.loadFeed(url, false, false);
    }
}
