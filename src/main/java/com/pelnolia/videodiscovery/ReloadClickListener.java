/*
 * Resets the channel screen to its default state and reloads the first page: published order, not
 * playlist mode, an empty list and index 1.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final YoutubeChannelsDetailActivity activity;

    ReloadClickListener(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Hides the list, the empty view and the error views until the new load reports back.
        this.activity.emptyView.setVisibility(View.GONE);
        this.activity.errorNetworkLayout.setVisibility(View.GONE);
        this.activity.channelDetailList.setVisibility(View.GONE);
        this.activity.emptyView.setText(this.activity.getString(R.string.count_zero_for_channel_msg));
        this.activity.playlistMode = false;
        // firstLoad is set and videoList cleared before loading, so ChannelInfoHandler treats the
        // result as the first page instead of appending to old rows.
        this.activity.firstLoad = true;
        this.activity.orderBy = "&orderby=published";
        this.activity.videoList.clear();
        this.activity.updateTabs(this.activity.publishedButton.getId());
        // Feed indexes start at 1, which matches the loader's startIndex paging in steps of 15.
        this.activity.startIndex = 1;
        this.activity.loadChannel(this.activity.buildPagedFeedUrl(this.activity.startIndex));
    }
}
