/*
 * Shares the channel's name and web address through VideoUtils when the network is available, and
 * otherwise shows the network-error message.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class ShareChannelListener implements View.OnClickListener {
    final YoutubeChannelsDetailActivity activity;

    ShareChannelListener(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (VideoUtils.isNetworkAvailable(this.activity.getBaseContext())) {
            this.activity.searchActive = true;
            // The shared link has the same form as the one OpenChannelListener opens, built from
            // channelId.
            VideoUtils.shareVideo(this.activity, this.activity.channelName, "https://www.youtube.com/channel/" + this.activity.channelId);
            return;
        }
        VideoUtils.showNetworkError(this.activity);
    }
}
