package com.pelnolia.videodiscovery;

import android.view.View;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class TimeAllClickListener implements View.OnClickListener {

    final RecommendContentsList owner;

    TimeAllClickListener(RecommendContentsList owner) {
	this.owner = owner;
    }

    @Override
    public void onClick(View v) {
	// page 1 plus isRefresh makes the handler replace the list rather than append to it.
	owner.isRefresh = true;
	owner.page = 1;
	owner.timeFilter = "&time=all_time";
	owner.selectTab(owner.allTimeButton.getId());
	// Channels load without the field filter. lastFeed is cleared only when the filter is
	// appended.
	if (owner.contentType.equals("channels")) {
	    owner.loadContents(owner.baseUrl + owner.timeFilter, true, false);
	} else {
	    String url = owner.baseUrl + owner.timeFilter;
	    if (!VideoUtils.isFullFeedEnabled(owner.getBaseContext())) {
		owner.lastFeed = null;
		// only entries playable on mobile and not in the Movies category
		url += "&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";
	    }
	    owner.loadContents(url, false, false);
	}
    }

}
