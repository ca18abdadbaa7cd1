package com.pelnolia.videodiscovery;

import android.view.View;

/**
 * Handles the view-count sort option. It closes the sort menu, empties the current results and
 * restarts loading in view-count order.
 */
class SortByViewCountListener implements View.OnClickListener
{
	final YoutubeChannelsDetailActivity activity;
	
	SortByViewCountListener(final YoutubeChannelsDetailActivity activity) 
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
    	activity.sortMenuLayout.setVisibility(View.GONE);
    	activity.sortMenuBackground.setVisibility(View.GONE);
    	activity.noResultLayout.setVisibility(View.GONE);
		
    	activity.noResultText.setText(activity.getString(R.string.count_zero_for_channel_msg));
    	activity.isPlaylistMode = false;
		activity.isReloading = true;
		activity.contentsList.clear();

		activity.orderByQuery = "&orderby=viewCount";
		
		activity.selectSortTab(activity.selectedSortTab.getId());
    	// The page is reset to 1 before the URL is built, so the reload starts from the first
    	// page.
    	activity.pageIndex = 1;
		activity.loadFeed(activity.buildFeedUrl(activity.pageIndex));
	}
}
