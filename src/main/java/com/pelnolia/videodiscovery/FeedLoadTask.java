/*
 * Worker job that loads a single feed item through FeedLoader. It stores the item in
 * keywordDataMap under key and reports to keywordHandler with what 1.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.FeedLoader;

class FeedLoadTask implements Runnable {
	final RecommendKeywordList keywordList;
	private final String name;
	private final String url;
	private final String key;

	FeedLoadTask(RecommendKeywordList keywordList, String name, String url, String key) {
		this.keywordList = keywordList;
		this.name = name;
		this.url = url;
		this.key = key;
	}

	public void run() {
		if (!this.keywordList.keywordExecutor.isTerminating()) {
			Thread.currentThread().setPriority(2);
			Message msg = new Message();
			msg.obj = "";
			FeedLoader loader = new FeedLoader();
			// This passes name then url with true, unlike the other tasks, which pass url then
			// title with false.
			if (loader.loadSingleItem(this.name, this.url, true)) {
				this.keywordList.keywordDataMap.put(this.key, loader.getCurrentItem());
				// On success obj carries the url; on failure it stays "".
				msg.obj = this.url;
			}
			msg.what = 1;

			this.keywordList.keywordHandler.sendMessage(msg);
		}
	}
}
