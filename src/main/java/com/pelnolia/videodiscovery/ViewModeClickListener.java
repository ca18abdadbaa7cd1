package com.pelnolia.videodiscovery;

import android.view.View;

class ViewModeClickListener implements View.OnClickListener {
	final RecommendKeywordList keywordList;

	ViewModeClickListener(RecommendKeywordList keywordList) {
		this.keywordList = keywordList;
	}

	/**
	 * Only swaps which list is visible. Channel data already loaded stays in place.
	 */
	public void onClick(View v) {
		this.keywordList.selectTab(this.keywordList.TAB_CATEGORY);
		this.keywordList.categoryListView.setVisibility(0);
		this.keywordList.channelListView.setVisibility(8);
	}
}
