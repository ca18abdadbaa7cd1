/*
 * Worker job that loads results for one entry. Keys starting with "Vimeo" use VimeoClient, and
 * other keys use FeedLoader. The result is stored in keywordDataMap under key and sent to
 * keywordHandler with what 2.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.VimeoClient;

import etc.tools.ToastHelper;

class SearchResultLoadTask implements Runnable {
	final RecommendKeywordList keywordList;
	private final String key;
	private final String url;
	private final String title;

	SearchResultLoadTask(RecommendKeywordList keywordList, String key, String url, String title) {
		this.keywordList = keywordList;
		this.key = key;
		this.url = url;
		this.title = title;
	}

	public void run() {
		if (!this.keywordList.keywordExecutor.isTerminating()) {
			Thread.currentThread().setPriority(2);
			Message msg = new Message();
			msg.obj = "";
			// arg1 starts at 0 and becomes 10001 only on a successful Vimeo load that the client
			// still flags as errored.
			msg.arg1 = 0;
			if (this.key.startsWith("Vimeo")) {
				VimeoClient client = new VimeoClient(this.keywordList.getApplicationContext());
				if (client.loadSearchResults(this.url, this.title)) {
					ToastHelper.logWarn("8", "846 2");

					this.keywordList.keywordDataMap.put(this.key, client.getCategory());
					// On success obj is the title; on failure it stays "", which
					// ResultMessageHandler treats as a network failure.
					msg.obj = this.title;
					if (client.isErrored()) {
						msg.arg1 = 10001;
					}
				}
			} else {
				FeedLoader loader = new FeedLoader();
				if (loader.loadSingleItem(this.url, this.title, false)) {
					this.keywordList.keywordDataMap.put(this.key, loader.getCurrentItem());
					msg.obj = this.title;
				}
			}
			msg.what = 2;

			this.keywordList.keywordHandler.sendMessage(msg);
		}
	}
}
