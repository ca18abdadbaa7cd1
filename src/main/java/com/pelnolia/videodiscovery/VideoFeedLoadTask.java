/*
 * Worker job like SearchResultLoadTask, but it picks VimeoClient or FeedLoader by whether name
 * starts with "Vimeo", and it stores the result under name. On success obj is the title; on
 * failure it stays "".
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.VimeoClient;

import etc.tools.ToastHelper;

class VideoFeedLoadTask implements Runnable {
	final RecommendKeywordList keywordList;
	private final String name;
	private final String url;
	private final String title;

	VideoFeedLoadTask(RecommendKeywordList keywordList, String name, String url, String title) {
		this.keywordList = keywordList;
		this.name = name;
		this.url = url;
		this.title = title;
	}

	public void run() {
		if (!this.keywordList.keywordExecutor.isTerminating()) {
			Thread.currentThread().setPriority(2);
			Message msg = new Message();
			msg.obj = "";
			ToastHelper.logWarn("999", this.name);
			if (this.name.startsWith("Vimeo")) {
				ToastHelper.logWarn("999", "kopop2");
				VimeoClient client = new VimeoClient(this.keywordList.getApplicationContext());
				// The Vimeo path never sets what, so its message goes out with what 0, and the
				// error flag is not checked here.
				if (client.loadSearchResults(this.url, this.title)) {
					ToastHelper.logWarn("999", "kopop3");
					this.keywordList.keywordDataMap.put(this.name, client.getCategory());
					msg.obj = this.title;
				}
			} else {
				FeedLoader loader = new FeedLoader();
				if (loader.loadSingleItem(this.url, this.title, false)) {
					this.keywordList.keywordDataMap.put(this.name, loader.getCurrentItem());
					msg.obj = this.title;
				}
				// Only the FeedLoader path marks its message with what 1.
				msg.what = 1;
			}
			this.keywordList.keywordHandler.sendMessage(msg);
		}
	}
}
