package com.pelnolia.videodiscovery.adapter;

import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Runs off the main thread. It posts message 0 to refresh the list after the delete, whatever it
 * returns, so the progress dialog closes.
 */
class DeleteCacheTask implements Runnable {
	final CacheListAdapter adapter;
	private final String videoKey;

	DeleteCacheTask(final CacheListAdapter adapter, final String videoKey) {
		this.adapter = adapter;
		this.videoKey = videoKey;
	}

	@Override
	public void run() {
		VideoUtils.deleteCachedVideo(this.adapter.context, this.videoKey);
		this.adapter.handler.sendEmptyMessage(0);
	}
}
