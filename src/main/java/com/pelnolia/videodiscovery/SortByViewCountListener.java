/*
 * Switches the channel view to videos sorted by view count. It hides the sort menu and the empty
 * state, leaves playlist mode, clears the list and reloads from the first page.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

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
    	activity.emptyListLayout.setVisibility(View.GONE);
		
    	activity.emptyView.setText(activity.getString(R.string.count_zero_for_channel_msg));
    	activity.playlistMode = false;
		activity.isRefreshing = true;
		activity.videoList.clear();

		activity.orderBy = "&orderby=viewCount";
		
		activity.updateTabs(activity.viewCountButton.getId());
    	// Paging restarts at index 1, so the feed URL is built for the first page.
    	activity.startIndex = 1;
		activity.loadChannel(activity.buildPagedFeedUrl(activity.startIndex));
	}
}
