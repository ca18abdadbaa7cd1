/*
 * Handles a tap on a channel row by opening YoutubeChannelsDetailActivity with request code 10006,
 * choosing what to pass from the state of the row's box in channelDataMap. An unloaded box (null
 * playTime) opens in dashboard mode, using URLs built from the user id in channels[position][1]. A
 * box whose playTime, rating and viewCount are "", "??" and "??" shows a not-found alert. A box
 * with a content id passes its loaded details. A loaded box that has no content id and does not
 * match the not-found pattern leads to no action.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
	final RecommendKeywordList keywordList;

	ChannelItemClickListener(RecommendKeywordList keywordList) {
		this.keywordList = keywordList;
	}

	public void onItemClick(AdapterView list, View view, int position, long id) {
		// Channel details not loaded yet: open the channel by its feed URLs
		if (((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getPlayTime() == null) {
			ToastHelper.logWarn("15", "123123--- " + (String) this.keywordList.requestUrls.get(position) + " ?? "
					+ this.keywordList.channelAdapter.getTitle(position));

			Intent intent = new Intent(this.keywordList, YoutubeChannelsDetailActivity.class);
			intent.putExtra("isDashboard", true);
			intent.putExtra("title", this.keywordList.channelAdapter.getTitle(position));

			// For user id abc this gives .../users/abc/uploads?v=2 as "api" and .../users/abc?v=2
			// as "infoApi".
			String url = "https://gdata.youtube.com/feeds/api/users/" + this.keywordList.channels[position][1];
			intent.putExtra("api", url + "/uploads?v=2");
			intent.putExtra("infoApi", url + "?v=2");

			this.keywordList.returning_from_search_list = true;
			this.keywordList.startActivityForResult(intent, 10006);
			VideoUtils.applyOpenTransition(this.keywordList);
			return;
		}

		// This check runs only after playTime is known to be non-null. All three fields must match
		// for the alert, so a box with any real count falls through.
		if ((((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getPlayTime().equals(""))
				&& (((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getRating().equals("??"))
				&& (((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getViewCount().equals("??"))) {
			VideoUtils.showAlert(this.keywordList, this.keywordList.getString(R.string.channel_not_found_error_msg));
			return;
		}

		if (((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getContentId() != null) {
			Intent intent = new Intent(this.keywordList, YoutubeChannelsDetailActivity.class);
			intent.putExtra("isDashboard", false);

			intent.putExtra("isSearch", false);

			// The extras map box fields to other meanings: tags to userId, sourceUrl to author,
			// likeCount to videoCount, rating to subscriberCount, playTime to thumb, category to
			// api, extraK to channelId and extraJ to username. ChannelListAdapter reads rating,
			// likeCount and playTime the same way.
			intent.putExtra("userId", ((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getTags());
			intent.putExtra("title", this.keywordList.channels[position][0]);
			intent.putExtra("author", ((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getSourceUrl());
			// Only videoCount goes through VideoUtils.formatCount; viewCount and subscriberCount
			// are passed as stored.
			intent.putExtra("videoCount", VideoUtils.formatCount(((ContentsDataBox) this.keywordList.channelDataMap
					.get(this.keywordList.channels[position][0])).getLikeCount()));
			intent.putExtra("viewCount", ((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getViewCount());
			intent.putExtra("api", ((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getCategory());
			intent.putExtra("subscriberCount", ((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getRating());
			intent.putExtra("thumb", ((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getPlayTime());
			intent.putExtra("channelId", ((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getExtraK());

			ToastHelper.logWarn("1182", ((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getExtraJ());

			intent.putExtra("username", ((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getExtraJ());

			this.keywordList.returning_from_search_list = true;
			this.keywordList.startActivityForResult(intent, 10006);

			VideoUtils.applyOpenTransition(this.keywordList);
		}
	}
}
