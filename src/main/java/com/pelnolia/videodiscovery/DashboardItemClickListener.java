/*
 * Routes a tap on a dashboard tile to the screen for its content. The last position is the add
 * tile, which opens quick add with request code 10001. Every other tile is classified by its
 * thumbnail URL field, which holds a type tag here, and is opened with request code 10000. Each
 * branch builds a feed query or extras from the tile's title before starting the child screen. An
 * unresolved channel tile instead hands navigation to UserChannelLoadTask.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.data.FeedCatalog;
import com.data.VideoItem;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

class DashboardItemClickListener implements AdapterView.OnItemClickListener
{
	final MainPagerAdapter owner;

	DashboardItemClickListener(MainPagerAdapter mainPagerAdapter)
	{
		super();
		this.owner = mainPagerAdapter;
	}

	/**
	 * The last index, getCount()-1, is reserved for the add tile: with 5 tiles, position 4 opens
	 * quick add and positions 0 to 3 open content.
	 */
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int position, long paramLong)
	{
if(position == this.owner.activity.dashboardAdapter.getCount()-1)
{
	com.flurry.android.ab.d("main - start contents quick add event");

	Intent contentsAddIntent = new Intent(this.owner.activity.context, ContentQuickAddActivity.class);
	
	// Every branch that starts a child screen sets childActivityStarted first; keep that pairing
	// when adding a branch.
	this.owner.activity.childActivityStarted = true;
	this.owner.activity.startActivityForResult(contentsAddIntent, 10001);
	VideoUtils.applyOpenTransition(this.owner.activity);
}
else
{
	com.flurry.android.ab.d("main - dashboard contents move event");

	// The tag is compared against fixed words in order; a tile whose tag matches none of them
	// falls through to the standard-feed branch at the end.
	if(this.owner.activity.dashboardAdapter.getVideoAt(position).getThumbnailUrl().equals("chart"))
	{
		// getChartPosition returns -1 when the title maps to no chart position. That case opens
		// the chart list; otherwise the detail screen opens at that position with the app's
		// language as region.
		if(VideoUtils.getChartPosition(this.owner.activity.dashboardAdapter.getVideoAt(position).getTitle()) == -1)
		{
			Intent intent = new Intent(this.owner.activity, MusicChartActivity.class);
			this.owner.activity.childActivityStarted = true;
			this.owner.activity.startActivityForResult(intent, 10000);
		}
		else
		{
			Intent intent = new Intent(this.owner.activity, MusicChartDetailActivity.class);
			intent.putExtra("region", VideoUtils.getLanguage(this.owner.activity.getApplicationContext()));
			intent.putExtra("position", VideoUtils.getChartPosition(this.owner.activity.dashboardAdapter.getVideoAt(position).getTitle()));
			this.owner.activity.childActivityStarted = true;
			this.owner.activity.startActivityForResult(intent, 10000);
		}
	}
	else if(this.owner.activity.dashboardAdapter.getVideoAt(position).getThumbnailUrl().equals("keyword"))
	{
		Intent intent = new Intent(this.owner.activity.context, SearchList.class);
		intent.putExtra("keywordData", this.owner.activity.dashboardAdapter.getVideoAt(position).getTitle());
		this.owner.activity.childActivityStarted = true;
		this.owner.activity.startActivityForResult(intent, 10000);
	}
	else if(this.owner.activity.dashboardAdapter.getVideoAt(position).getThumbnailUrl().equals("category"))
	{
		// The feed index picks entries from parallel arrays: vimeoCategoryIds or
		// youtubeCategoryKeys for the query and categoryTitles for the keyword, so these arrays
		// must stay aligned by index.
		int index = VideoUtils.getFeedIndex(this.owner.activity.dashboardAdapter.getVideoAt(position).getTitle(), this.owner.activity.dashboardAdapter.getVideoAt(position).getThumbnailUrl());
		String query = "";

		// Titles starting with "Vimeo" use the Vimeo categories API with 20 results per page; all
		// others use the regional YouTube recently-featured feed for that category, with 10
		// results.
		if(this.owner.activity.dashboardAdapter.getVideoAt(position).getTitle().startsWith("Vimeo") == true)
			query = "https://vimeo.com/api/rest/v2?format=json&method=vimeo.categories.getRelatedVideos&per_page=20&full_response=1&category=" + this.owner.activity.vimeoCategoryIds[index];
		else
			query = "http://gdata.youtube.com/feeds/api/standardfeeds/" + VideoUtils.getRegionPath(this.owner.activity.getApplicationContext()) + "recently_featured_" + FeedCatalog.youtubeCategoryKeys[index] + "?v=2&max-results=10";

		Intent intent = new Intent(this.owner.activity.context, RecommendContentsList.class);
		intent.putExtra("query", query);
		intent.putExtra("keyword", this.owner.activity.categoryTitles[index]);
		intent.putExtra("type", "category");			
		this.owner.activity.childActivityStarted = true;
		this.owner.activity.startActivityForResult(intent, 10000);
	}
	else if(this.owner.activity.dashboardAdapter.getVideoAt(position).getThumbnailUrl().equals("channels"))
	{
		ToastHelper.logWarn("9999", "MK-1 : " + this.owner.activity.dashboardAdapter.getVideoAt(position).getTitle());
		ToastHelper.logWarn("9999", "MK-2 : " + this.owner.activity.dashboardAdapter.getVideoAt(position).getThumbnailUrl());
		int index = VideoUtils.getFeedIndex(this.owner.activity.dashboardAdapter.getVideoAt(position).getTitle(), this.owner.activity.dashboardAdapter.getVideoAt(position).getThumbnailUrl());
		// channelFeedKeys and channelFeedNames are read at the same index. getRegionPath is joined
		// directly to the key, so any separator between the two must come from getRegionPath.
		String query = "http://gdata.youtube.com/feeds/api/channelstandardfeeds/" + VideoUtils.getRegionPath(this.owner.activity.getBaseContext()) + FeedCatalog.channelFeedKeys[index] + "?v=2&max-results=10";
		ToastHelper.logWarn("9999", "MK-Q : " + query);

		Intent intent = new Intent(this.owner.activity.context, RecommendContentsList.class);
		intent.putExtra("query", query);
		intent.putExtra("keyword", FeedCatalog.channelFeedNames[index]);
		intent.putExtra("type", "channels");
		this.owner.activity.childActivityStarted = true;
		this.owner.activity.startActivityForResult(intent, 10000);
	}
	else if(this.owner.activity.dashboardAdapter.getVideoAt(position).getThumbnailUrl().equals("detail"))
	{
		// For these tiles the title is a YouTube user name. A title starting with "$NULL-" marks a
		// channel whose id is not resolved yet.
		VideoItem data = this.owner.activity.dashboardAdapter.getVideoAt(position);
		// channel id not resolved yet: load it first, the task opens the channel afterwards
		if(data.getTitle().startsWith("$NULL-") == true)
		{
			ToastHelper.logWarn("9999", "setD (data.getUsername) : " + data.getUsername());
			
			// UserChannelLoadTask dismisses this dialog when it ends, and opens the channel only
			// when it resolved it.
			this.owner.activity.progressDialog.setMessage(this.owner.activity.getString(R.string.loading_msg));
			this.owner.activity.progressDialog.show();
			new UserChannelLoadTask(this.owner).execute(data);
			// Returning here skips the open transition at the end; UserChannelLoadTask applies the
			// transition itself when it starts the channel screen.
			return;
		}
		else
		{
			String infoApi = "http://gdata.youtube.com/feeds/api/users/" + this.owner.activity.dashboardAdapter.getVideoAt(position).getTitle() + "?v=2";
			String api = "http://gdata.youtube.com/feeds/api/users/" + this.owner.activity.dashboardAdapter.getVideoAt(position).getTitle() + "/uploads?v=2";

			Intent intent = new Intent(this.owner.activity.context, YoutubeChannelsDetailActivity.class);
			intent.putExtra("isDashboard", true);
			intent.putExtra("title", this.owner.activity.dashboardAdapter.getVideoAt(position).getTitle());
			intent.putExtra("api", api);
			intent.putExtra("infoApi", infoApi);
			this.owner.activity.childActivityStarted = true;
			this.owner.activity.startActivityForResult(intent, 10000);
		}
	}
	else
	{
		Intent intent = new Intent(this.owner.activity.context, RecommendContentsList.class);
		String query = "";

		// The staff-picks tile is matched by its exact title and needs no feed index; every other
		// remaining tile is looked up in feedTypeKeys and youtubeFeedNames.
		if(this.owner.activity.dashboardAdapter.getVideoAt(position).getTitle().equals("Vimeo Staff Picks") == true)
		{
			query = "https://vimeo.com/api/rest/v2?format=json&method=vimeo.channels.getVideos&channel_id=staffpicks&full_response=1&per_page=10";
			intent.putExtra("keyword", "Vimeo Staff Picks");
			intent.putExtra("type", "recommend");
		}
		else
		{
			int index = VideoUtils.getFeedIndex(this.owner.activity.dashboardAdapter.getVideoAt(position).getTitle(), this.owner.activity.dashboardAdapter.getVideoAt(position).getThumbnailUrl());
			query = "http://gdata.youtube.com/feeds/api/standardfeeds/" + VideoUtils.getRegionPath(this.owner.activity.getBaseContext()) + FeedCatalog.feedTypeKeys[index] + "?v=2&max-results=10";
			intent.putExtra("keyword", FeedCatalog.youtubeFeedNames[index]);
			intent.putExtra("type", "recommend");
		}
		intent.putExtra("query", query);

		this.owner.activity.childActivityStarted = true;
		this.owner.activity.startActivityForResult(intent, 10000);
	}

	// Runs for every non-add tile except the early return above; the add tile applies its own
	// transition.
	VideoUtils.applyOpenTransition(this.owner.activity);
}
	}
}
