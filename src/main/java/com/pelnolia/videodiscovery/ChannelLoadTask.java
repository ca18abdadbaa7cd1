/*
 * Worker job that loads one keyword's VideoItem and stores it in keywordDataMap under that same
 * key, then reports to keywordList.keywordHandler.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.data.VideoItem;
import com.pelnolia.videodiscovery.utils.FeedLoader;

import etc.tools.ToastHelper;

/**
 * Same pattern for videoItems. A null thumbnail URL means not loaded, ageRating 3 means cancelled
 * and 1 means pending. The result is reported with what 4.
 */
class ChannelLoadTask implements Runnable {
	final RecommendKeywordList keywordList;
	private final String key;

	ChannelLoadTask(RecommendKeywordList keywordList, String key) {
		this.keywordList = keywordList;
		this.key = key;
	}

	public void run() {
		// Work is skipped when keywordExecutor is terminating or the item already has a thumbnail
		// URL.
		if ((!this.keywordList.keywordExecutor.isTerminating()) && (((VideoItem) this.keywordList.keywordDataMap.get(this.key)).getThumbnailUrl() == null))
			if (((VideoItem) this.keywordList.keywordDataMap.get(this.key)).getAgeRating() == 3) {
				((VideoItem) this.keywordList.keywordDataMap.get(this.key)).setAgeRating(1);
			} else {
				// Priority 2 keeps the load below normal thread priority.
				Thread.currentThread().setPriority(2);
				Message msg = new Message();
				msg.obj = "";
				ToastHelper.logWarn("9999", "xxx : " + this.key);
				FeedLoader loader = new FeedLoader();
				if (loader.loadKeywordItem(this.key)) {
					// Success replaces the placeholder and sends the key as obj. Failure puts the
					// placeholder back to pending and sends "".
					this.keywordList.keywordDataMap.put(this.key, loader.getItem());
					msg.obj = this.key;
				} else {
					((VideoItem) this.keywordList.keywordDataMap.get(this.key)).setAgeRating(1);
					msg.obj = "";
				}
				msg.what = 4;

				this.keywordList.keywordHandler.sendMessage(msg);
			}
	}
}
