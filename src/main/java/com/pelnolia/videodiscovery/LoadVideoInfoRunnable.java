package com.pelnolia.videodiscovery;

import android.os.Bundle;
import android.os.Message;

import com.data.ContentsDataBox;

/**
 * Loads info for one video by source, then sends infoHandler a message with what 0 and the source
 * name as obj.
 */
class LoadVideoInfoRunnable implements Runnable {
	final PlayerActivity activity;
	private final String videoId;
	private final String source;

    LoadVideoInfoRunnable(PlayerActivity activity, String source, String videoId) {
        this.activity = activity;
        this.source = source;
        this.videoId = videoId;
    }

	@Override
	public void run() {
		// The source must match one of these names exactly. Any other value leaves fetchedInfo and
		// itemList as they were.
		if (source.equals("YouTube")) {
			String strVideoURI = "http://gdata.youtube.com/feeds/api/videos/" + videoId + "?v=2";
			activity.fetchedInfo = activity.youtubeFetcher.loadFeed(strVideoURI, activity.getApplicationContext());
			activity.itemList = activity.youtubeFetcher.getItems();
		} else if (source.equals("Vimeo")) {
			String strVideoURI = "https://vimeo.com/api/rest/v2?format=json&method=vimeo.videos.getInfo&video_id=" + videoId;

			activity.fetchedInfo = activity.vimeoFetcher.loadInfo(strVideoURI);
			activity.itemList = activity.vimeoFetcher.getItems();
		} else if (source.equals("Dailymotion")) {
			String requestUri = "https://api.dailymotion.com/video/" + videoId + "?fields="
					+ "created_time,duration%2Cembed_url%2Cid%2Cowner.username"
					+ "%2Cthumbnail_large_url%2Ctitle%2Curl%2Cviews_total%2Cavailable_formats,description";

			activity.fetchedInfo = activity.dailymotionFetcher.loadInfo(requestUri);
			activity.itemList = activity.dailymotionFetcher.getItems();
		} else if (source.equals("Local") || source.equals("Sns")) {
			// Local and Sns items come from the launching intent rather than a network lookup.
			activity.itemList = activity.getIntent().getParcelableArrayListExtra("Parcelable");
		} else if (source.equals("Facebook")) {
			activity.itemList = activity.getIntent().getParcelableArrayListExtra("Parcelable");
		}

		Bundle data = new Bundle();
		data.putString("bundle_info_key", videoId);
		// The current item's quality, extra B and extra C are passed on as type, video type and
		// uri.
		data.putString("bundle_info_type", ((ContentsDataBox) activity.contentsList.get(activity.indexList.get(activity.currentIndex))).getQuality());
		data.putString("bundle_info_videotype", ((ContentsDataBox) activity.contentsList.get(activity.indexList.get(activity.currentIndex))).getExtraB());
		data.putString("bundle_info_uri", ((ContentsDataBox) activity.contentsList.get(activity.indexList.get(activity.currentIndex))).getExtraC());
		data.putParcelableArrayList("bundle_info_list", activity.itemList);

		Message msgObj = activity.infoHandler.obtainMessage();
		msgObj.what = 0;
		msgObj.obj = source;
		msgObj.setData(data);
		// Delivered 300 ms later rather than immediately.
		activity.infoHandler.sendMessageDelayed(msgObj, 300);
	}
}
