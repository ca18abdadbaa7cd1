/*
 * When the current video's getQuality() equals YouTube, starts YoutubeChannelsDetailActivity with
 * the isDashboard, title, api and infoApi extras. internalLaunch is set first, and 0, 0 is passed
 * to overridePendingTransition so that no transition animation plays.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.view.View;

class YoutubeDetailClickListener implements View.OnClickListener {
	final PlayerPagerAdapter host;
	
	YoutubeDetailClickListener(PlayerPagerAdapter pdapter) {
		host = pdapter;
	}
	
	@Override
	public void onClick(View v) {
		if(host.activity.videoList.get(host.activity.playOrder.get(host.activity.currentIndex)).getQuality().equals("YouTube")) {
			host.activity.internalLaunch = true;
			Intent i = new Intent(host.activity.getApplicationContext(), YoutubeChannelsDetailActivity.class);
			i.putExtra("isDashboard", true);
			
			// Both feed paths take the user part from getTags() of videoInfoList's first entry, so
			// get(0) needs that list to be non-empty; api differs only by /uploads before ?v=2.
			String infoApi = "http://gdata.youtube.com/feeds/api/users/" + host.activity.videoInfoList.get(0).getTags() + "?v=2";
			String api = "http://gdata.youtube.com/feeds/api/users/" + host.activity.videoInfoList.get(0).getTags() + "/uploads?v=2";
			
			i.putExtra("title", host.activity.videoList.get(host.activity.playOrder.get(host.activity.currentIndex)).getSourceUrl());
			i.putExtra("api", api);
			i.putExtra("infoApi", infoApi);
			host.activity.startActivity(i);
			host.activity.overridePendingTransition(0, 0);
		}
	}
}
