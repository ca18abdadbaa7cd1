/*
 * Handles taps on rows of the channel page list, reading the tapped ContentsDataBox from the
 * activity's videoList by position. In playlist mode the tap switches the activity to that
 * playlist's feed. Otherwise a finished row is opened through an external view intent when the
 * network is up, or handed to startDownload when it is not. Rows not marked done, or marked dont,
 * only get a message dialog.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class ChannelPageItemClickListener implements AdapterView.OnItemClickListener {
	final YoutubeChannelsDetailActivity activity;

	ChannelPageItemClickListener(YoutubeChannelsDetailActivity detailActivity) {
		this.activity = detailActivity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// In playlist mode the row's embed URL is a playlist id spliced into the feed URL, e.g. id
		// X gives .../playlists/X?v=2. A non-numeric video count makes Integer.valueOf throw.
		if(this.activity.playlistMode) {
			this.activity.totalCount = Integer.valueOf(((ContentsDataBox)this.activity.videoList.get(position)).getVideoCount()).intValue();
			this.activity.searchActive = true;
			this.activity.baseFeedUrl = "https://gdata.youtube.com/feeds/api/playlists/" + ((ContentsDataBox)this.activity.videoList.get(position)).getEmbedUrl() + "?v=2";
			// A count of zero or less shows the playlist error instead of loading the feed.
			if(this.activity.totalCount > 0) {
				this.activity.loadVideos(this.activity.baseFeedUrl, true);
			} else {
				this.activity.showPlaylistError();
			}
		} else if(((ContentsDataBox)this.activity.videoList.get(position)).getDate().equals("done") && !((ContentsDataBox)this.activity.videoList.get(position)).getExtraO().equals("dont")) {
			if(VideoUtils.isNetworkAvailable(this.activity.context)) {
				this.activity.searchActive = true;
				// Quality "YouTube" means the embed URL is a video id, opened via the vnd.youtube:
				// scheme. Other rows use their title field as the URI to view.
				if(((ContentsDataBox)this.activity.videoList.get(position)).getQuality().equals("YouTube")) {
					Intent youtubeIntent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:" + ((ContentsDataBox)this.activity.videoList.get(position)).getEmbedUrl()));
					this.activity.startActivity(youtubeIntent);
					VideoUtils.applyOpenTransition(this.activity);
				} else {
					Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(((ContentsDataBox)this.activity.videoList.get(position)).getTitle()));
					this.activity.startActivity(viewIntent);
					VideoUtils.applyOpenTransition(this.activity);
				}
			} else {
				// The position is stored in selectedIndex first, and the embed URL is then read
				// back through it.
				this.activity.selectedIndex = position;
				this.activity.startDownload(((ContentsDataBox)this.activity.videoList.get(this.activity.selectedIndex)).getEmbedUrl(), 100, this.activity.getBaseContext());
			}
		} else if(!((ContentsDataBox)this.activity.videoList.get(position)).getDate().equals("done")) {
			// A row not marked done shows its date text as the message. A done row marked "dont"
			// gets an empty message.
			VideoUtils.showMessageDialog(4, ((ContentsDataBox)this.activity.videoList.get(position)).getDate(), this.activity.context);
		} else {
			VideoUtils.showMessageDialog(4, "", this.activity.context);
		}

	}
}
