/*
 * Dialog click handler for the channel page whose onClick does nothing. The activity reference it
 * keeps is not read here.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class ChannelPageNoOpClickListener implements DialogInterface.OnClickListener {
    final YoutubeChannelsDetailActivity activity;

    ChannelPageNoOpClickListener(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
