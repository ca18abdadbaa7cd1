/*
 * Drives paged loading for the channel detail activity. Messages 1 and 2 both append the page that
 * networkHelper just fetched to playlistItems and update the progress count. If more pages remain,
 * each advances startIndex and loads the next page. Message 1 ends by opening the player with the
 * whole list, message 2 by opening the playlist dialog, and message 3 reports a finished save. Any
 * other what value is ignored.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

class ChannelDetailHandler extends Handler {
	final YoutubeChannelsDetailActivity activity;

	ChannelDetailHandler(YoutubeChannelsDetailActivity detailActivity) {
		this.activity = detailActivity;
	}

	@Override
	public void handleMessage(Message message) {
		Intent intent;
		switch(message.what) {
		case 1:
			// When the activity is cancelled, the page just fetched is discarded and the
			// loaderThread reference is cleared, which ends the load chain.
			if(this.activity.cancelled) {
				ToastHelper.logDebug("jdoe", "694");
				if(this.activity.loaderThread != null) {
					this.activity.loaderThread = null;
				}
			} else {
				this.activity.playlistItems.addAll(this.activity.networkHelper.getBoxList());
				this.activity.updateOnUiThread(this.activity.playlistItems.size(), this.activity.totalCount);
				// Paging continues while fewer than totalCount items are held and the last page
				// was not empty. For example, a totalCount of 60 loads three pages, holding 25,
				// then 50, then 60 items. An empty page also stops the loop.
				if(this.activity.playlistItems.size() < this.activity.totalCount && this.activity.networkHelper.getBoxList().size() > 0) {
					this.activity.startIndex = this.activity.startIndex + 25;
					// Passing true makes the next page come back as message 1 again.
					this.activity.loadVideos(this.activity.baseFeedUrl, true);
				} else {
					intent = new Intent(this.activity, PlayerActivity.class);
					intent.putExtra("intentType", "bookmarkIntent");
					intent.putExtra("playerIndex", "0");
					intent.putExtra("name", "");
					intent.putParcelableArrayListExtra("Parcelable", this.activity.playlistItems);
					this.activity.startActivity(intent);
					VideoUtils.applyOpenTransition(this.activity);
					this.activity.progressDialog.dismiss();
				}
			}
			break;
		case 2:
			this.activity.playlistItems.addAll(this.activity.networkHelper.getBoxList());
			this.activity.updateOnUiThread(this.activity.playlistItems.size(), this.activity.totalCount);
			if(this.activity.playlistItems.size() < this.activity.totalCount && this.activity.networkHelper.getBoxList().size() > 0) {
				this.activity.startIndex = this.activity.startIndex + 25;
				// Passing false makes the next page come back as message 2 again.
				this.activity.loadVideos(this.activity.baseFeedUrl, false);
			} else {
				intent = new Intent(this.activity.context, PlaylistDialog.class);
				intent.putExtra("type", 1);
				// Request code 7 identifies this dialog's result when it returns to the activity.
				this.activity.startActivityForResult(intent, 7);
				this.activity.progressDialog.dismiss();
			}
			break;
		// Message 3 arrives after every playlist item has been added, so the toast and the dismiss
		// follow the whole save.
		case 3:
			ToastHelper.showToast(this.activity.getBaseContext(), this.activity.getString(R.string.add_bookmark));
			this.activity.progressDialog.dismiss();
		}

	}
}
