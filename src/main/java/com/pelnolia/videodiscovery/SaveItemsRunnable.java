/*
 * Adds each item of playlistItems, in order, to the playlist named bookmarkName. It then sends
 * what 3 to loadHandler, the code ChannelDetailHandler treats as a finished save.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class SaveItemsRunnable implements Runnable {
	final YoutubeChannelsDetailActivity activity;
	private final String bookmarkName;

	SaveItemsRunnable(YoutubeChannelsDetailActivity detailActivity, String bookmarkName) {
		super();
		this.activity = detailActivity;
		this.bookmarkName = bookmarkName;
	}

	@Override
	public void run() {
		Message message = new Message();

		for(int i = 0; i < this.activity.playlistItems.size(); ++i) {
			VideoUtils.addToPlaylist(this.activity.getBaseContext(), (ContentsDataBox)this.activity.playlistItems.get(i), this.bookmarkName);
		}

		// Message 3 follows the loop whatever each addToPlaylist call did.
		message.what = 3;
		this.activity.loadHandler.sendMessage(message);
	}
}
