/*
 * Refreshes all download lists, then reposts refreshTask on the handler 3000 ms later, so the
 * refresh repeats every three seconds.
 */
package com.pelnolia.videodiscovery;

class PeriodicRefreshTask implements Runnable {
	final VideoDownloadList downloadList;

	PeriodicRefreshTask(VideoDownloadList list) {
		this.downloadList = list;
	}

	@Override
	public void run() {
		this.downloadList.refreshAllLists();
		this.downloadList.handler.postDelayed(this.downloadList.refreshTask, 3000L);
	}
}
