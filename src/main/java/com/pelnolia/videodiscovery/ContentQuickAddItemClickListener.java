/*
 * Handles a tap on the quick-add activity's item list by building the next screen's Intent in
 * activity.nextIntent, chosen by activity.listType. The chart type opens MusicChartDetailActivity
 * with region and position. Keyword rows open SearchList, and category, recommend and channels
 * rows open RecommendContentsList with a query, a keyword title and a type. Keyword rows past the
 * current tab's keyword count ask the activity to look up a user instead, and awaitingUserLookup
 * then keeps this tap from launching anything. All state is shared by writing fields on the
 * activity: clickedPosition, awaitingUserLookup, navigated and nextIntent.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class ContentQuickAddItemClickListener implements AdapterView.OnItemClickListener
{
    ContentQuickAddItemClickListener(ContentQuickAddActivity activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Reset on every tap so that a flag left over from an earlier user lookup cannot block
        // this tap's launch.
        activity.clickedPosition = i;
        activity.awaitingUserLookup = false;
        if(activity.listType.equals("chart"))
        {
            activity.nextIntent = new Intent(activity, com.pelnolia.videodiscovery.MusicChartDetailActivity.class);
            activity.nextIntent.putExtra("region", VideoUtils.getLanguage(activity.getBaseContext()));
            activity.nextIntent.putExtra("position", i);
        } else
        if(activity.listType.equals("keyword"))
        {
            // Entries past the keyword count are users, which are looked up before anything is opened
            if(((Integer)activity.keywordCounts.get(activity.currentTab)).intValue() > i)
            {
                activity.nextIntent = new Intent(activity, SearchList.class);
                activity.nextIntent.putExtra("keywordData", activity.itemAdapter.getKeyword(i));
            } else
            {
                activity.awaitingUserLookup = true;
                // The name array is chosen by currentTab - 4, and the same row index i picks the
                // name inside it. The last argument, 1, is a request kind; in UserInfoTask a kind
                // of 1 becomes message.what 1.
                activity.requestUserInfo(((String[])activity.userNames.get(activity.currentTab - 4))[i], i, 1);
            }
        } else if(activity.listType.equals("category"))
        {
            activity.nextIntent = new Intent(activity, com.pelnolia.videodiscovery.RecommendContentsList.class);
            // Categories whose name starts with "Vimeo" query Vimeo's related-videos method by
            // category id. All others query the YouTube recently-featured standard feed for that
            // id under the device's region path.
            if(activity.categoryNames[i].startsWith("Vimeo"))
                activity.nextIntent.putExtra("query", (new StringBuilder()).append("https://vimeo.com/api/rest/v2?format=json&method=vimeo.categories.getRelatedVideos&per_page=20&full_response=1&category=").append(activity.categoryIds[i]).toString());
            else
                activity.nextIntent.putExtra("query", (new StringBuilder()).append("http://gdata.youtube.com/feeds/api/standardfeeds/").append(VideoUtils.getRegionPath(activity.getBaseContext())).append("recently_featured_").append(activity.categoryIds[i]).append("?v=2&max-results=10").toString());
            activity.nextIntent.putExtra("keyword", activity.categoryNames[i]);
            activity.nextIntent.putExtra("type", "category");
        } else if(activity.listType.equals("recommend"))
        {
            activity.nextIntent = new Intent(activity, com.pelnolia.videodiscovery.RecommendContentsList.class);
            // The Staff Picks row is recognised by its title text and uses a fixed Vimeo channel
            // query. The other rows index feedTypeKeys and youtubeFeedNames by the same position.
            if(activity.itemAdapter.getKeyword(i).equals("Vimeo Staff Picks"))
            {
                activity.nextIntent.putExtra("query", "https://vimeo.com/api/rest/v2?format=json&method=vimeo.channels.getVideos&channel_id=staffpicks&full_response=1&per_page=10");
                activity.nextIntent.putExtra("keyword", "Vimeo Staff Picks");
            } else
            {
                // Only most_shared and on_the_web are left without a time filter; every other feed
                // type is limited to today.
                if(com.data.FeedCatalog.feedTypeKeys[i].equals("most_shared") || com.data.FeedCatalog.feedTypeKeys[i].equals("on_the_web"))
                    activity.nextIntent.putExtra("query", (new StringBuilder()).append("http://gdata.youtube.com/feeds/api/standardfeeds/").append(VideoUtils.getRegionPath(activity.getBaseContext())).append(com.data.FeedCatalog.feedTypeKeys[i]).append("?v=2&max-results=10").toString());
                else
                    activity.nextIntent.putExtra("query", (new StringBuilder()).append("http://gdata.youtube.com/feeds/api/standardfeeds/").append(VideoUtils.getRegionPath(activity.getBaseContext())).append(com.data.FeedCatalog.feedTypeKeys[i]).append("?v=2&max-results=10&time=today").toString());
                activity.nextIntent.putExtra("keyword", com.data.FeedCatalog.youtubeFeedNames[i]);
            }
            activity.nextIntent.putExtra("type", "recommend");
        } else if(activity.listType.equals("channels"))
        {
            activity.nextIntent = new Intent(activity, com.pelnolia.videodiscovery.RecommendContentsList.class);
            // Row 0 of the channel feeds has no time filter, and every later row is limited to
            // today.
            if(i == 0)
                activity.nextIntent.putExtra("query", (new StringBuilder()).append("http://gdata.youtube.com/feeds/api/channelstandardfeeds/").append(VideoUtils.getRegionPath(activity.getBaseContext())).append(com.data.FeedCatalog.channelFeedKeys[i]).append("?v=2&max-results=10").toString());
            else
                activity.nextIntent.putExtra("query", (new StringBuilder()).append("http://gdata.youtube.com/feeds/api/channelstandardfeeds/").append(VideoUtils.getRegionPath(activity.getBaseContext())).append(com.data.FeedCatalog.channelFeedKeys[i]).append("?v=2&max-results=10&time=today").toString());
            activity.nextIntent.putExtra("keyword", com.data.FeedCatalog.channelFeedNames[i]);
            activity.nextIntent.putExtra("type", "channels");
        }
        // Set even when the launch is held back for a user lookup. The open transition below also
        // runs in both cases.
        activity.navigated = true;
        if(!activity.awaitingUserLookup)
            activity.startActivityForResult(activity.nextIntent, 1000);
        VideoUtils.applyOpenTransition(activity);
    }

    final ContentQuickAddActivity activity;
}
