/*
 * Turns a tap on the keyword or category list into an activity launch whose target and extras
 * depend on keywordList.bigKeyword. Values of 4 and above open SearchList with the tapped keyword
 * text. Values 0, 1 and 2 open RecommendContentsList with a ready-built feed URL in "query", a
 * display name in "keyword" and a "type" tag. Each launch raises returning_from_search_list,
 * starts with request code 100 and then applies the open transition, in that order.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.data.FeedCatalog;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	final RecommendKeywordList keywordList;

	CategoryItemClickListener(RecommendKeywordList keywordList) {
		this.keywordList = keywordList;
	}

	public void onItemClick(AdapterView list, View view, int position, long id) {
		Intent intent = null;
		// Modes 4 and up pass the raw keyword at this position, so keywords must hold a String at
		// every index the list can show.
		if (this.keywordList.bigKeyword >= 4) {
			intent = new Intent(this.keywordList.context, SearchList.class);
			intent.putExtra("keywordData", (String) this.keywordList.keywords.get(position));
		} else if (this.keywordList.bigKeyword == 1) {
			intent = new Intent(this.keywordList.context, RecommendContentsList.class);
			// In category mode, categoryNames and categoryIds are parallel arrays indexed by
			// position. A name starting with "Vimeo" selects the Vimeo related-videos call with
			// the id as category; any other row builds a YouTube recently_featured_ feed whose
			// region segment comes from VideoUtils.getRegionPath.
			if (this.keywordList.categoryNames[position].startsWith("Vimeo")) {
				intent.putExtra("query", "https://vimeo.com/api/rest/v2?format=json&method=vimeo.categories.getRelatedVideos&per_page=20&full_response=1&category="
						+ this.keywordList.categoryIds[position]);
			} else {
				intent.putExtra("query", "http://gdata.youtube.com/feeds/api/standardfeeds/" + VideoUtils.getRegionPath(this.keywordList.getBaseContext()) + "recently_featured_"
						+ this.keywordList.categoryIds[position] + "?v=2&max-results=10");
			}
			intent.putExtra("keyword", this.keywordList.categoryNames[position]);
			intent.putExtra("type", "category");
		} else if (this.keywordList.bigKeyword == 0) {
			intent = new Intent(this.keywordList.context, RecommendContentsList.class);
			// The last row is the Vimeo staff picks feed
			if (position == this.keywordList.keywordAdapter.getCount() - 1) {
				intent.putExtra("query", "https://vimeo.com/api/rest/v2?format=json&method=vimeo.channels.getVideos&channel_id=staffpicks&full_response=1&per_page=10");
				intent.putExtra("keyword", "Vimeo Staff Picks");
				intent.putExtra("type", "recommend");
			} else {
				// Other rows index FeedCatalog.feedTypeKeys and youtubeFeedNames by the same
				// position, so those arrays must line up with the adapter rows. For example,
				// position 0 builds
				// .../standardfeeds/<region><feedTypeKeys[0]>?v=2&max-results=10.
				intent.putExtra("query", "http://gdata.youtube.com/feeds/api/standardfeeds/" + VideoUtils.getRegionPath(this.keywordList.getBaseContext()) + FeedCatalog.feedTypeKeys[position]
						+ "?v=2&max-results=10");
				intent.putExtra("keyword", FeedCatalog.youtubeFeedNames[position]);
				intent.putExtra("type", "recommend");
			}
		} else if (this.keywordList.bigKeyword == 2) {
			intent = new Intent(this.keywordList.context, RecommendContentsList.class);
			// Channel mode uses the channelstandardfeeds path with FeedCatalog.channelFeedKeys and
			// channelFeedNames, again indexed by position.
			intent.putExtra("query", "http://gdata.youtube.com/feeds/api/channelstandardfeeds/" + VideoUtils.getRegionPath(this.keywordList.getBaseContext())
					+ FeedCatalog.channelFeedKeys[position] + "?v=2&max-results=10");
			intent.putExtra("keyword", FeedCatalog.channelFeedNames[position]);
			intent.putExtra("type", "channels");
		}

		// The same flag is raised before the channel launches in ChannelItemClickListener.
		this.keywordList.returning_from_search_list = true;
		this.keywordList.startActivityForResult(intent, 100);

		VideoUtils.applyOpenTransition(this.keywordList);
	}
}
