/*
 * Performs one feed load for the list screen, and on every path sends a single Message with a what
 * code to activity.feedHandler at the end. The branch is chosen from the screen's fields in a
 * fixed order: missing network first, then loadMore, isVimeo, isSingleFeed, the "channels" type,
 * and finally a paging loop for all other types. The last three branches load through
 * activity.userSession, whose box list holds the items afterwards. The channels branch and the
 * loop advance activity.pageIndex, and the loop also reads and sets cachedQuery; the filter
 * listeners reset both fields before a reload.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import java.util.ArrayList;

class ContentLoader implements Runnable {
    ContentLoader(RecommendContentsList recommendcontentslist, boolean flag, String s, boolean flag1) {
        super();
        activity = recommendcontentslist;
        loadMore = flag;
        baseUrl = s;
        forceRefresh = flag1;
    }

    public void run() {
        Message message;
        message = new Message();
        // No load is tried without a network; what becomes 104, the same code used later when a
        // feed load fails.
        if (!VideoUtils.isNetworkAvailable(activity.activityContext)) {
            message.what = 104;
        } else
        if (loadMore) {
            // Results are mapped as follows: 100 stays 100, 10001 becomes 99, 104 stays 104, and
            // anything else becomes 101.
            int i = activity.connectivity.loadSearchPage(baseUrl, activity.pageIndex);
            if (i == 100)
                message.what = 100;
            else
            if (i == 10001)
                message.what = 99;
            else
            if (i == 104)
                message.what = 104;
            else
                message.what = 101;
        } else
        if (activity.isVimeo) {
            int j = activity.connectivity.loadPage(baseUrl, activity.pageIndex, null);
            if (j == 100)
                message.what = 1;
            else
                message.what = 99;
        } else
        if (activity.isSingleFeed) {
            if (activity.userSession.loadVideoFeedBoxes(baseUrl, activity.activityContext, forceRefresh))
                message.what = 1;
            else
                message.what = 104;
        } else
        if (activity.type.equals("channels")) {
            if (activity.userSession.loadVideoFeedBoxes(baseUrl, activity.activityContext, forceRefresh)) {
                // A successful load with a total count of "0" is reported as 101 instead of 1.
                if (activity.userSession.getTotalCount().equals("0"))
                    message.what = 101;
                else
                    message.what = 1;
            } else
            {
                message.what = 104;
            }
            // pageIndex advances by 10 whether or not the load succeeded, for example from 1 to
            // 11.
            activity.pageIndex = 10 + activity.pageIndex;
        } else
        {
            // The placeholder "999999" keeps the loop's first comparison from stopping early; it
            // is replaced by the first item's getExtraR() once a page arrives.
            if (activity.cachedQuery == null)
                activity.cachedQuery = "999999";
            ArrayList arraylist = new ArrayList();
            arraylist.clear();
            String s = null;
            if (activity.type.equals("recommend"))
            {
                if (!baseUrl.startsWith("https://vimeo.com/api/rest/v2?format=json&method=vimeo.channels.getVideos&channel_id=staffpicks&full_response=1&per_page="))
                {
                    // most_shared and on_the_web feeds get no time parameter; other recommend URLs
                    // end with timeParam, so pageIndex 1 gives baseUrl + startIndexParam + "1" +
                    // timeParam.
                    if (baseUrl.matches("^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?most_shared(.+)") || baseUrl.matches("^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?on_the_web(.+)"))
                        s = (new StringBuilder(String.valueOf(baseUrl))).append(activity.startIndexParam).append(activity.pageIndex).toString();
                    else
                        s = (new StringBuilder(String.valueOf(baseUrl))).append(activity.startIndexParam).append(activity.pageIndex).append(activity.timeParam).toString();
                }
            } else
            {
                s = (new StringBuilder(String.valueOf(baseUrl))).append(activity.startIndexParam).append(activity.pageIndex).toString();
            }
            // getBoxList() is read after each load as that page's items, so pages are gathered in
            // arraylist and the combined list is written back after the loop.
            activity.userSession.setBoxList(arraylist);
            int k = 0;
            // Fetch pages until at least 10 items are collected or the total count is reached
            while (true) {
                // Commas are stripped before parsing, so a cap of "1,234" compares as 1234; any
                // other non-digit character makes Integer.valueOf throw NumberFormatException.
                if (Integer.valueOf(activity.pageIndex).intValue() >= Integer.valueOf(activity.cachedQuery.replaceAll(",", "")).intValue())
                {
                    message.what = 1;
                    break;
                }
                if (!activity.userSession.loadVideoFeedBoxes(s, activity.activityContext, forceRefresh))
                {
                    message.what = 104;
                    break;
                }
                message.what = 1;
                if (activity.userSession.getTotalCount().equals("0"))
                {
                    message.what = 1;
                    break;
                }
                arraylist.addAll(activity.userSession.getBoxList());
                k = activity.userSession.getBoxList().size() + k;
                if (activity.cachedQuery.equals("999999"))
                    activity.cachedQuery = ((ContentsDataBox)arraylist.get(0)).getExtraR();
                activity.pageIndex = activity.pageIndex + 10;
                // Example: from pageIndex 1, a page of 4 items gives k 4 and pageIndex 11, so the
                // loop runs again; a next page of 7 gives k 11 and stops at pageIndex 21.
                if (k >= 10)
                    break;
                // The next URL is rebuilt with the new pageIndex, using the same rules as before
                // the loop.
                if (activity.type.equals("recommend"))
                {
                    if (!baseUrl.startsWith("https://vimeo.com/api/rest/v2?format=json&method=vimeo.channels.getVideos&channel_id=staffpicks&full_response=1&per_page="))
                    {
                        if (baseUrl.matches("^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?most_shared(.+)") || baseUrl.matches("^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?on_the_web(.+)"))
                            s = (new StringBuilder(String.valueOf(baseUrl))).append(activity.startIndexParam).append(activity.pageIndex).toString();
                        else
                            s = (new StringBuilder(String.valueOf(baseUrl))).append(activity.startIndexParam).append(activity.pageIndex).append(activity.timeParam).toString();
                    }
                } else
                {
                    s = (new StringBuilder(String.valueOf(baseUrl))).append(activity.startIndexParam).append(activity.pageIndex).toString();
                }
            }
            activity.userSession.setBoxList(arraylist);
        }
        activity.feedHandler.sendMessage(message);
        return;
    }

    private final boolean loadMore;
    private final String baseUrl;
    private final boolean forceRefresh;
    final RecommendContentsList activity;
}
