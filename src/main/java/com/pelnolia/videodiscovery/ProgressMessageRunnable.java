/*
 * Sets the progress dialog text to the loading string, two spaces, and current/total, for example
 * "  50/120". It changes a view, so it must run on the UI thread.
 */
package com.pelnolia.videodiscovery;

class ProgressMessageRunnable implements Runnable {
	final YoutubeChannelsDetailActivity activity;
	private final int current;
	private final int total;

	ProgressMessageRunnable(YoutubeChannelsDetailActivity detailActivity, int current, int total) {
		super();
		this.activity = detailActivity;
		this.current = current;
		this.total = total;
	}

	@Override
	public void run() {
		this.activity.progressDialog.setMessage(this.activity.getString(R.string.loading_msg) + "  " + this.current + "/" + this.total);
	}
}
