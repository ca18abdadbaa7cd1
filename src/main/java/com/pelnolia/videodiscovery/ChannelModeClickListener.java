/*
 * Switches the screen to the channel list and, on the first switch only, builds the channel data
 * the adapter needs. That data is one placeholder box per channel in channelDataMap, and a
 * parallel requestUrls list. channelAdapter is attached last, after the boxes exist, because its
 * getView reads them. Later switches only change the tab and visibility.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

import com.data.ContentsDataBox;

import etc.tools.ToastHelper;

class ChannelModeClickListener implements View.OnClickListener {
	final RecommendKeywordList keywordList;

	ChannelModeClickListener(RecommendKeywordList keywordList) {
		this.keywordList = keywordList;
	}

	public void onClick(View v) {
		this.keywordList.updateTabs(this.keywordList.channelTabIndex);
		this.keywordList.keywordGrid.setVisibility(View.GONE);
		this.keywordList.channelList.setVisibility(View.VISIBLE);

		// Channel placeholders and request URLs are built only on the first visit
		if (!this.keywordList.channelShown) {
			this.keywordList.channelShown = true;

			// The channel table is chosen by bigKeyword - 4, so bigKeyword 4 takes channelLists
			// entry 0. This needs bigKeyword of at least 4.
			this.keywordList.channels = ((String[][]) this.keywordList.channelLists.get(this.keywordList.bigKeyword - 4));
			ContentsDataBox temp;
			for (int i = 0; i < this.keywordList.channels.length; i++) {
				temp = new ContentsDataBox();
				// Each placeholder shows the loading text for both counts and "?" as the video
				// count. It has a null thumbnail (unloaded) and type 1 (pending), which is the
				// state ChannelListAdapter starts loads from.
				temp.setViewCount(this.keywordList.getString(R.string.loading_msg));
				temp.setRating(this.keywordList.getString(R.string.loading_msg));
				temp.setLikeCount("?");
				temp.setPlayTime(null);
				temp.setType(1);
				// Boxes are keyed by name, so duplicate names share one box. getCount counts the
				// channelDefs rows.
				this.keywordList.channelDataMap.put(this.keywordList.channels[i][0], temp);
			}
			// requestUrls is rebuilt in channels order, so requestUrls.get(i) matches row i in the
			// adapter. For user id abc, the URL is .../users/abc?fields=... limited to the listed
			// fields.
			this.keywordList.requestUrls.clear();
			for (int i = 0; i < this.keywordList.channels.length; i++) {
				this.keywordList.requestUrls
						.add("https://gdata.youtube.com/feeds/api/users/" + this.keywordList.channels[i][1]
								+ "?fields=yt:username,title,id,gd:feedLink,yt:statistics,updated,link,media:thumbnail");
			}
			ToastHelper.logWarn("999", "channel data load - t2");

			this.keywordList.channelList.setAdapter(this.keywordList.channelAdapter);
			return;
		}
	}
}
