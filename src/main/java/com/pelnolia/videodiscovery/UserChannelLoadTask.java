/*
 * Resolves a dashboard channel tile whose id is not known yet, then opens its channel screen. In
 * the background it parses the user's channel details, renames the tile to the id found and stores
 * that id through VideoUtils. It also swaps the old key for the new one in dashboardItemMap and
 * dashboardKeyList. On the UI thread it dismisses the progress dialog that the click listener
 * showed. It then either refreshes the adapter and opens the channel, or shows a network message.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.os.AsyncTask;

import com.data.ContentsDataBox;
import com.data.VideoItem;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.pelnolia.videodiscovery.utils.YouTubeParser;
import etc.tools.ToastHelper;

class UserChannelLoadTask extends AsyncTask<VideoItem, Void, VideoItem> {

	final MainPagerAdapter owner;
	private Exception exception;

	/**
	 * Set when the parse reports no result; the item is still returned non-null in that case, so
	 * onChannelLoaded checks this flag to take the failure path.
	 */
	public boolean failed;

	UserChannelLoadTask(MainPagerAdapter mainPagerAdapter)
	{
		super();
		this.owner = mainPagerAdapter;
	}
	
	protected VideoItem fetchUserChannel(VideoItem... items) {
		VideoItem data = null;

		try {
			failed = false;
			ToastHelper.logWarn("999", "doInBackground - p1");

			// Only the first item is used.
			data = items[0];
			// The placeholder title is also the tile's current key, kept to find and replace it
			// below.
			String oldKey = data.getTitle();

		    //create a new feed parser   
		    YouTubeParser parser = new YouTubeParser(owner.activity.getBaseContext());
	    
		    String infoApi = "https://gdata.youtube.com/feeds/api/users/" + data.getUsername();
		    boolean result = parser.parseChannelDetail(data.getTitle(), infoApi);   

			if(result)
			{
				ToastHelper.logWarn("999", "doInBackground - p2");

				ContentsDataBox dataBox = parser.getChannel();
				ToastHelper.logWarn("9999", "setD (dataBox.getUserID)" + dataBox.getTags());

		    	// The resolved channel id comes back in the box's tags field and becomes the
		    	// tile's new title and key.
		    	data.setTitle(dataBox.getTags());
		    	VideoUtils.saveChannelUserId(owner.activity.getBaseContext(), data.getUsername(), dataBox.getTags());
		    	VideoUtils.saveItemDetail(owner.activity.getBaseContext(), dataBox.getTags(), dataBox.getPlayTime());

				synchronized("HAHAHA")
				{
					ToastHelper.logWarn("9999", "setXX2 : " + oldKey + "////" + dataBox.getTags() + "//" + data.getUsername() + "//" + dataBox.getContentId());

					owner.activity.dashboardItemMap.remove(oldKey);
					owner.activity.dashboardItemMap.put(dataBox.getTags(), data);

					// The new key is inserted at the old key's index so the tile keeps its place:
					// [a, b, old, c] becomes [a, b, new, c].
					int index = owner.activity.dashboardKeyList.indexOf(oldKey);
        	  		owner.activity.dashboardKeyList.remove(oldKey);

           	  		ToastHelper.logWarn("999", "xxx - p3");

           	  		owner.activity.dashboardKeyList.add(index, dataBox.getTags());

           	  		ToastHelper.logWarn("999", "xxx - p4");
           	  		
					ToastHelper.logWarn("9999", "size2 : " + owner.activity.dashboardItemMap.size() + "//" + owner.activity.dashboardKeyList.size() + "//" + owner.activity.dashboardEntries.size());
        	  		
				}
			}
			else
				failed = true;

		    ToastHelper.logWarn("999", "doInBackground - p9");
		} catch (Exception e) {
			// A null result makes onChannelLoaded dismiss the progress dialog and report the
			// failure.
			this.exception = e;
			data = null;
			ToastHelper.logDebug("999", "doInBackground - error : " + e.toString());
		}
		
		return data;
	}

	protected void clearState() {

	}

	protected void onChannelLoaded(VideoItem result)
	{
		// A null result from an exception and a failed parse both lead to the failure branch.
		if(result != null && !failed)
		{
			ToastHelper.logWarn("999", "onPostExecute");

			if(owner.activity.progressDialog.isShowing())
				owner.activity.progressDialog.dismiss();

			// The map and list were changed in the background; passing them again and notifying
			// makes the list show the renamed tile.
			owner.activity.dashboardAdapter.setData(owner.activity.dashboardItemMap, owner.activity.dashboardKeyList);
			owner.activity.dashboardAdapter.notifyDataSetChanged();

			ToastHelper.logWarn("999", "onPostExecute - p2");

			String infoApi = "http://gdata.youtube.com/feeds/api/users/" + result.getTitle() + "?v=2";
			String api = "http://gdata.youtube.com/feeds/api/users/" + result.getTitle() + "/uploads?v=2";
			Intent intent = new Intent(owner.activity.context, YoutubeChannelsDetailActivity.class);

			intent.putExtra("isDashboard", true);
			intent.putExtra("title", result.getTitle());
			intent.putExtra("api", api);
			intent.putExtra("infoApi", infoApi);
			owner.activity.childActivityStarted = true;
			owner.activity.startActivityForResult(intent, 10000);

			VideoUtils.applyOpenTransition(owner.activity);
		}
		else
		{
			if(owner.activity.progressDialog.isShowing())
				owner.activity.progressDialog.dismiss();

			ToastHelper.showToast(owner.activity.getBaseContext(), owner.activity.getString(R.string.check_network));
		}
	}

	protected VideoItem doInBackground(VideoItem... items)
	{
		return fetchUserChannel(items);
	}

	protected void onPostExecute(VideoItem item)
	{
		onChannelLoaded(item);
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
	}
}
