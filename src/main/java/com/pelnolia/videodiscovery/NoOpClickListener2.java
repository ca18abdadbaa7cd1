package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

/**
 * Click listener with an empty body, for buttons that need no action of their own.
 */
class NoOpClickListener2 implements DialogInterface.OnClickListener {
    final YoutubeChannelsDetailActivity activity;

    NoOpClickListener2(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
