/*
 * Collects a playlist page by page. Each what-2 message appends feedLoader's current list to
 * owner.bookmarks, and while a page is full it advances nextStartIndex and loads again from
 * lastTitle. A shorter page ends the loop and opens the playlist dialog with request code 7.
 */
package com.pelnolia.videodiscovery.adapter;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.dialog.PlaylistDialog;

import etc.tools.ToastHelper;

/**
 * Handler for playlist page loading
 */
class PlaylistPageHandler extends Handler {
	final SearchResultAdapter owner;

	PlaylistPageHandler(SearchResultAdapter owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			owner.bookmarks.addAll(owner.feedLoader.getBoxList());
			ToastHelper.logWarn("1", "826 : " + owner.bookmarks.size());
			// A full page of 25 entries means there may be more to load
			if (owner.feedLoader.getBoxList().size() == 25) {
				// Example: pages of 25, 25 and 10 advance the index by 50 in total and collect 60
				// bookmarks. A playlist of exactly 25 needs one more, shorter page before the
				// dialog opens.
				owner.nextStartIndex = owner.nextStartIndex + 25;
				owner.loadMoreItems(owner.lastTitle);
			} else {
				Intent intent = new Intent(owner.context, PlaylistDialog.class);
				intent.putExtra("type", 1);
				owner.activity.startActivityForResult(intent, 7);
				owner.progressDialog.dismiss();
			}
			break;
		case 104:
			VideoUtils.showNetworkError(owner.activity);
			owner.progressDialog.dismiss();
			break;
		}
	}
}
