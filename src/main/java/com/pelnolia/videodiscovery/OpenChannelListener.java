/*
 * Opens the current channel's web page in an external viewer when the network is available, and
 * otherwise shows the network-error message.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class OpenChannelListener implements View.OnClickListener {
    final YoutubeChannelsDetailActivity activity;

    OpenChannelListener(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (VideoUtils.isNetworkAvailable(this.activity.getBaseContext())) {
            // searchActive is set before leaving the screen, as the other actions in this screen
            // that open another activity also do.
            this.activity.searchActive = true;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/channel/" + this.activity.channelId));
            this.activity.startActivity(intent);
            VideoUtils.applyOpenTransition(this.activity);
            return;
        }
        VideoUtils.showNetworkError(this.activity);
    }
}
