/*
 * Resolves one chart row to a search result box. Nothing is done once the executor is terminating,
 * or when the row's box already has a play time.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.FeedLoader;

class DetailParseRunnable implements Runnable {

	final MusicChartDetailActivity activity;
	private final String key;
	private final int position;

	DetailParseRunnable(MusicChartDetailActivity activity, String key, int position) {
		this.activity = activity;
		this.key = key;
		this.position = position;
	}

	@Override
	public void run() {
		if (!activity.executor.isTerminating()) {

			if (activity.boxMap.get(key).getPlayTime() == null) {
				// A type 3 box is only switched to type 1; no search runs and no message is
				// posted.
				if (activity.boxMap.get(key).getType() == 3) {
					activity.boxMap.get(key).setType(1);
				} else {
					Thread.currentThread().setPriority(2);

					Message message = new Message();
					message.obj = "";

					FeedLoader feedLoader = new FeedLoader();

					// Searches on the title and url joined by a space. On success the box under
					// key is replaced and the title is posted; on failure the row's box is set to
					// type 1 and an empty string is posted, which DetailErrorHandler reads as a
					// network failure.
					if (feedLoader.loadSearchResults(activity.chartItems.get(position).getTitle() + " " + activity.chartItems.get(position).getUrl())) {
						activity.boxMap.put(key, feedLoader.getBox());
						message.obj = activity.chartItems.get(position).getTitle();
					} else {
						message.obj = "";
						activity.boxMap.get(activity.chartItems.get(position).getCount()).setType(1);
					}

					message.what = 4;
					activity.searchHandler.sendMessage(message);
				}

			}
		}

	}
}
