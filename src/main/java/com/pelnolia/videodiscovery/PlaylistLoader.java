/*
 * Fetches video info for the id it was given, builds the available quality list into the
 * activity's qualityList, and then signals suggestionUpdateHandler to show it.
 */
package com.pelnolia.videodiscovery;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

class PlaylistLoader implements Runnable {
    private final String channelId;

    final YoutubeChannelsDetailActivity activity;

    PlaylistLoader(YoutubeChannelsDetailActivity activity, String str) {
        this.activity = activity;
        this.channelId = str;
    }

    public void run() {
        this.activity.qualityList = YouTubeVideoUtils.getAvailableQualities(this.activity.context, YouTubeVideoUtils.fetchVideoInfo(this.channelId), this.channelId);
        // The empty message is sent only after qualityList has been assigned, so the handler
        // always reads this run's result.
        this.activity.suggestionUpdateHandler.sendEmptyMessage(0);
    }
}
