/*
 * Handles a pick in the channel page's quality list. The chosen option string and the stored row
 * position build a download intent for the app's download service.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

import java.util.ArrayList;

class ChannelPageQualityChoiceListener implements DialogInterface.OnClickListener {
    private final ArrayList options;
    private final int position;

    final YoutubeChannelsDetailActivity activity;

    ChannelPageQualityChoiceListener(YoutubeChannelsDetailActivity activity, int i, ArrayList arrayList) {
        this.activity = activity;
        this.position = i;
        this.options = arrayList;
    }

    /**
     * which indexes options, so the list must match the dialog's items in order. The adapter
     * refresh lets the row show its new state.
     */
    public void onClick(DialogInterface dialog, int which) {
        this.activity.app.getDownloadService().onStartCommand(this.activity.createDownloadIntent(this.position, true, (String) this.options.get(which)), 2, this.position);
        this.activity.channelAdapter.notifyDataSetChanged();
    }
}
