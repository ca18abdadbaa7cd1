/*
 * Fetches related videos for the current playlist item on a background thread, choosing the feed
 * by the source name that the item's getQuality returns. For YouTube without a linked account it
 * pages through the feed, gathers the pages into a local list and hands that list back to
 * relatedLoader. With a linked account it loads a single page at the given page offset.
 * Dailymotion results go to relatedDailymotionParser, and any other source loads nothing. The
 * results stay in these shared loader objects, where the message handler reads them.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import java.util.ArrayList;

/**
 * Loads related videos for the current item. It always finishes by sending what 1 to messageHandler,
 * even when nothing loaded.
 */
class LoadRelatedRunnable implements Runnable {
	final PlayerActivity activity;
	private final String videoId;
	private final String page;

    LoadRelatedRunnable(PlayerActivity activity, String videoId, String page) {
        this.activity = activity;
        this.videoId = videoId;
        this.page = page;
    }

	@Override
    public void run()
    {
		if (((ContentsDataBox) activity.videoList.get(activity.playOrder.get(activity.currentIndex))).getQuality().equals("YouTube")) {
			if (!VideoUtils.isAccountLinked(activity.getApplicationContext())) {

				// Collects every page fetched in the loop. It is set as relatedLoader's box list
				// again after the loop, so the loader then holds all pages together.
				ArrayList<ContentsDataBox> ytAllItems = new ArrayList<>();
				ytAllItems.clear();

				String requestUri = "http://gdata.youtube.com/feeds/api/videos/" + videoId
						+ "/related?v=2&max-results=" + activity.relatedPageSize + "&start-index=" + activity.relatedPage;

				int allResultCount = 0;
				// placeholder total until the first page reports the real count
				String totalResults = "99999999";
				// Only the first request asks for openSearch:totalResults; the requests built
				// inside the loop leave it out.
				String requestUriString = requestUri + "&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";

				activity.relatedLoader.setBoxList(ytAllItems);
				// Continues while the start index is below the total and each load succeeds.
				// Commas are stripped from the total before it is parsed.
				while (Integer.valueOf(activity.relatedPage) < Integer.valueOf(totalResults.replaceAll(",", ""))
						&& activity.relatedLoader.loadV2Feed(requestUriString, activity.getApplicationContext())
				) {
					// On the first page only: an empty page ends the loop, otherwise the real
					// total is read from the first item's getExtraR.
					if (totalResults.equals("99999999")) {
						if (activity.relatedLoader.getBoxList().size() == 0) {
							break;
						}

						totalResults = ((ContentsDataBox) activity.relatedLoader.getBoxList().get(0)).getExtraR();
					}

					ytAllItems.addAll(activity.relatedLoader.getBoxList());
					allResultCount += activity.relatedLoader.getBoxList().size();
					activity.relatedPage += activity.relatedPageSize;
					// Example: with relatedPageSize 25, a first page of 18 items leaves 18 < 25,
					// so the loop goes on and fetches 10 more starting at relatedPage + 25. The
					// count is then 28, which reaches the new size of 10, and the loop stops.
					if (allResultCount >= activity.relatedPageSize) {
						break;
					}

					// Every later page asks for 10 items, and relatedPageSize stays 10 for later
					// loads too.
					activity.relatedPageSize = 10;
					requestUri = "http://gdata.youtube.com/feeds/api/videos/" + videoId + "/related?v=2"
							+ "&max-results=" + activity.relatedPageSize + "&start-index=" + activity.relatedPage;
					requestUriString = requestUri + "&fields=entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";
				}
				activity.relatedLoader.setBoxList(ytAllItems);
			} else {
				// With a linked account, the request starts at the page argument rather than at
				// relatedPage, and there is no paging loop.
				String youtubeUrl = "http://gdata.youtube.com/feeds/api/videos/" + videoId + "/related?v=2"
						+ "&max-results=" + activity.relatedPageSize + "&start-index=" + page;

				activity.relatedLoader.loadV2Feed(youtubeUrl, activity.getApplicationContext());
			}
		} else if (((ContentsDataBox) activity.videoList.get(activity.playOrder.get(activity.currentIndex))).getQuality().equals("Dailymotion")) {
			String requestUri = "https://api.dailymotion.com/video/" + videoId + "/related?fields="
					+ "created_time,duration%2Cembed_url%2Cid%2Cowner.username"
					+ "%2Cthumbnail_large_url%2Ctitle%2Curl%2Cviews_total%2Cavailable_formats&page=" + page
					+ "&limit=" + activity.relatedPageSize;

			activity.relatedDailymotionParser.loadVideoList(requestUri);
		}

		Message msgObj = activity.messageHandler.obtainMessage();
		msgObj.what = 1;
		activity.messageHandler.sendMessage(msgObj);
    }
}
