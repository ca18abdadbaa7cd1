package com.pelnolia.videodiscovery;

import com.payment.PaymentHelper;

import android.view.View;

import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Reloads the current query with the all-time filter: sets reloadPending, resets to page 1, stores
 * "&time=all_time" in timeParam and highlights its tab. Channel lists call loadFeed with the plain
 * query and true. Other lists add the field filter, clearing cachedQuery, when payment status is
 * nonzero, then call loadFeed with false.
 */
class TimeAllClickListener implements View.OnClickListener {

    final RecommendContentsList owner;

    TimeAllClickListener(RecommendContentsList owner) {
	this.owner = owner;
    }

    @Override
    public void onClick(View v) {
	owner.reloadPending = true;
	owner.pageIndex = 1;
	owner.timeParam = "&time=all_time";
	owner.highlightTab(owner.allButton.getId());
	if (owner.type.equals("channels")) {
	    owner.loadFeed(owner.query + owner.timeParam, true, false);
	} else {
	    String url = owner.query + owner.timeParam;
	    if (PaymentHelper.getPaymentStatus(owner.getBaseContext()) != 0) {
		owner.cachedQuery = null;
		// only entries playable on mobile and not in the Movies category
		url += "&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";
	    }
	    owner.loadFeed(url, false, false);
	}
    }

}
