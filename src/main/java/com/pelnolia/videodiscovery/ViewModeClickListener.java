/*
 * Switches back to the keyword grid. It only swaps the tab and visibility, so the channel list
 * keeps its adapter and loaded data for the next switch.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class ViewModeClickListener implements View.OnClickListener {
	final RecommendKeywordList keywordList;

	ViewModeClickListener(RecommendKeywordList keywordList) {
		this.keywordList = keywordList;
	}

	public void onClick(View v) {
		this.keywordList.updateTabs(this.keywordList.keywordTabIndex);
		this.keywordList.keywordGrid.setVisibility(View.VISIBLE);
		this.keywordList.channelList.setVisibility(View.GONE);
	}
}
