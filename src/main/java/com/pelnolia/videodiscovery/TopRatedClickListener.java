package com.pelnolia.videodiscovery;

import com.payment.PaymentHelper;

import android.view.View;

import com.data.FeedCatalog;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

/**
 * Switches the list to the top-rated standard feed for the owner's region and the category at
 * spinnerPosition. It highlights the tab and sets page 1 and reloadPending, so the next result
 * replaces the contents. Then it calls loadFeed with false for both flags.
 */
class TopRatedClickListener implements View.OnClickListener {

    final RecommendContentsList owner;

    TopRatedClickListener(RecommendContentsList owner) {
	this.owner = owner;
    }

    @Override
    public void onClick(View v) {
	ToastHelper.logWarn("3399", "pos : " + owner.spinnerPosition);
	owner.highlightTab(owner.topRatedButton.getId());
	owner.pageIndex = 1;
	owner.reloadPending = true;
	String url = "http://gdata.youtube.com/feeds/api/standardfeeds/"
		+ owner.region + "top_rated" + "_"
		+ FeedCatalog.youtubeCategoryKeys[owner.spinnerPosition] + "?v=2";
	// A nonzero payment status clears cachedQuery and limits the requested fields to the total
	// count and the filtered entries.
	if (PaymentHelper.getPaymentStatus(owner.getBaseContext()) != 0) {
	    owner.cachedQuery = null;
	    // only entries playable on mobile and not in the Movies category
	    url += "&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";
	}
	owner.loadFeed(url, false, false);
    }

}
