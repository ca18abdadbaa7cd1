/*
 * Fetches metadata for one video on a background thread and passes it to the activity's message
 * handler. The source picks the loader: YouTube, Vimeo and Dailymotion each set infoLoading to the
 * load result and videoInfoList to the parsed items, while Local, Sns and Facebook read the list
 * from the intent's "Parcelable" extra. The type, video type and URI in the bundle come from the
 * current playlist item, not from the source argument. So they describe whatever item currentIndex
 * points at when the load ends.
 */
package com.pelnolia.videodiscovery;

import android.os.Bundle;
import android.os.Message;

import com.data.ContentsDataBox;

/**
 * Loads info for one video by source, then sends messageHandler a message with what 0 and the source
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
		// The source must match one of these names exactly. Any other value leaves infoLoading and
		// videoInfoList as they were.
		if (source.equals("YouTube")) {
			String strVideoURI = "http://gdata.youtube.com/feeds/api/videos/" + videoId + "?v=2";
			activity.infoLoading = activity.infoLoader.loadV2Feed(strVideoURI, activity.getApplicationContext());
			activity.videoInfoList = activity.infoLoader.getBoxList();
		} else if (source.equals("Vimeo")) {
			String strVideoURI = "https://vimeo.com/api/rest/v2?format=json&method=vimeo.videos.getInfo&video_id=" + videoId;

			activity.infoLoading = activity.vimeoClient.fetchVideoInfo(strVideoURI);
			activity.videoInfoList = activity.vimeoClient.getVideos();
		} else if (source.equals("Dailymotion")) {
			String requestUri = "https://api.dailymotion.com/video/" + videoId + "?fields="
					+ "created_time,duration%2Cembed_url%2Cid%2Cowner.username"
					+ "%2Cthumbnail_large_url%2Ctitle%2Curl%2Cviews_total%2Cavailable_formats,description";

			activity.infoLoading = activity.dailymotionParser.loadVideo(requestUri);
			activity.videoInfoList = activity.dailymotionParser.getVideos();
		} else if (source.equals("Local") || source.equals("Sns")) {
			// These sources never touch infoLoading; the list comes straight from the launching
			// intent.
			activity.videoInfoList = activity.getIntent().getParcelableArrayListExtra("Parcelable");
		} else if (source.equals("Facebook")) {
			activity.videoInfoList = activity.getIntent().getParcelableArrayListExtra("Parcelable");
		}

		Bundle data = new Bundle();
		data.putString("bundle_info_key", videoId);
		data.putString("bundle_info_type", ((ContentsDataBox) activity.videoList.get(activity.playOrder.get(activity.currentIndex))).getQuality());
		data.putString("bundle_info_videotype", ((ContentsDataBox) activity.videoList.get(activity.playOrder.get(activity.currentIndex))).getExtraB());
		data.putString("bundle_info_uri", ((ContentsDataBox) activity.videoList.get(activity.playOrder.get(activity.currentIndex))).getExtraC());
		data.putParcelableArrayList("bundle_info_list", activity.videoInfoList);

		Message msgObj = activity.messageHandler.obtainMessage();
		msgObj.what = 0;
		msgObj.obj = source;
		msgObj.setData(data);
		// The handler gets the message after 300 ms. The what value 0 and the source string in obj
		// tell it apart from the related-list message, which uses what 1.
		activity.messageHandler.sendMessageDelayed(msgObj, 300);
	}
}
