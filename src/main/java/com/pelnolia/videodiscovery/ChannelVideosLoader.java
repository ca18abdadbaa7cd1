/*
 * Loads one batch of videos on a worker thread and reports the outcome as message 100 (success) or
 * 104 (failure, or no network) to the activity's feedHandler. Playlist mode and search mode each
 * make a single parse call. Channel mode keeps fetching feed pages into videoList and tracks
 * startIndex and fetchedCount on the activity, and ChannelInfoHandler reads those fields later.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

class ChannelVideosLoader implements Runnable {
    private final String channelId;

    final YoutubeChannelsDetailActivity activity;

    ChannelVideosLoader(YoutubeChannelsDetailActivity activity, String str) {
        this.activity = activity;
        this.channelId = str;
    }

    /**
     * success starts at true and each mode overwrites it with the result of its parse.
     */
    public void run() {
        Message msg = new Message();
        if (VideoUtils.isNetworkAvailable(this.activity.context)) {
            this.activity.success = true;
            if (this.activity.playlistMode) {
                this.activity.success = this.activity.networkHelper.loadV2Feed(this.channelId, this.activity.getBaseContext());
            } else if (this.activity.isSearchMode) {
                this.activity.success = this.activity.cacheHelper.parseVideoFeed(this.channelId);
            } else {
                boolean isEnd = false;
                // With no known video count, 999 is used as the loop bound.
                if (this.activity.videoCount == null) {
                    this.activity.videoCount = "999";
                }
                // fetchedCount is reset for each run, so it counts only the items from this round.
                this.activity.fetchedCount = 0;
                String url = this.channelId;
                // Fetch pages of 15 until 15 items are collected, the channel's video count is reached or index 1000 is hit
                while (Integer.valueOf(this.activity.startIndex).intValue() < Integer.valueOf(this.activity.videoCount.replaceAll(",", "")).intValue()) {
                    if (this.activity.cacheHelper.parseVideoFeed(url)) {
                        this.activity.videoList.addAll(this.activity.cacheHelper.getVideos());
                        YoutubeChannelsDetailActivity youtubeChannelsDetailActivity = this.activity;
                        youtubeChannelsDetailActivity.fetchedCount += this.activity.cacheHelper.getVideos().size();
                        // Example: startIndex 1 and a first page of 10 items give fetchedCount 10,
                        // which is under 15, so startIndex moves to 16 and the next URL asks for
                        // 15 items. At startIndex 991, 991+15 > 1000, so maxresult becomes
                        // 1000-991+1 = 10 and isEnd stops the loop after that page.
                        if (this.activity.fetchedCount >= 15 || isEnd) {
                            break;
                        }
                        youtubeChannelsDetailActivity = this.activity;
                        youtubeChannelsDetailActivity.startIndex += 15;
                        int maxresult = 15;
                        if (this.activity.startIndex + 15 > 1000) {
                            isEnd = true;
                            maxresult = (1000 - this.activity.startIndex) + 1;
                        }
                        url = this.activity.buildFeedUrl(this.activity.startIndex, maxresult);
                    } else {
                        ToastHelper.logWarn("333", "xxxxx : " + url + "//" + this.activity.startIndex + this.activity.videoList.size());
                        this.activity.success = false;
                        break;
                    }
                }
            }
            if (this.activity.success) {
                msg.what = 100;
            } else {
                msg.what = 104;
            }
        } else {
            msg.what = 104;
        }
        this.activity.feedHandler.sendMessage(msg);
    }
}
