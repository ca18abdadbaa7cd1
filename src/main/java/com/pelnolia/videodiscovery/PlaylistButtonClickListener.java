package com.pelnolia.videodiscovery;

import android.view.View;

class PlaylistButtonClickListener implements View.OnClickListener {
	final YoutubeChannelsDetailActivity activity;

	PlaylistButtonClickListener(YoutubeChannelsDetailActivity detailActivity) {
		this.activity = detailActivity;
	}

	@Override
	public void onClick(View view) {
		// Hides tabs, hint and action bar before switching to playlist listing.
		this.activity.tabLayout.setVisibility(View.GONE);
		this.activity.emptyHint.setVisibility(View.GONE);
		this.activity.actionBar.setVisibility(View.GONE);
		this.activity.emptyView.setText(this.activity.getString(R.string.count_zero_for_playlist_msg));
		// These flags must be set before loadChannel, because the loader and item click handler branch on
		// playlistMode.
		this.activity.searchActive = true;
		this.activity.playlistMode = true;
		// The playlists' first page replaces the uploads instead of being added under them.
		this.activity.firstLoad = true;
		this.activity.viewMode = 1;
		this.activity.updateTabs(this.activity.playlistButton.getId());
		// username is concatenated into the path unescaped.
		this.activity.baseFeedUrl = "https://gdata.youtube.com/feeds/api/users/" + this.activity.userName + "/playlists?v=2";
		// The feed URL is built from listMode 1.
		this.activity.loadChannel(this.activity.baseFeedUrl);
	}
}
