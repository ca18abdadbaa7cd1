/*
 * Builds one code 1 message for chartHandler that holds either a loaded chart list or a page-size
 * string.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.data.ChartData;

class DetailLoadRunnable implements Runnable {

	final MusicChartDetailActivity activity;

	DetailLoadRunnable(MusicChartDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		Message message = new Message();
		message.what = 1;

		String pageSize = activity.cacheHelper.getPageSize();

		// When the cached page size equals one of the three page-size constants, that string
		// itself is sent in place of a list, and DetailResultHandler reads it as no data; any
		// other value is passed to loadChart and its result is sent instead.
		if (pageSize.equals(ChartData.melonPageSizeSmall)) {
			message.obj = activity.cacheHelper.getPageSize();
		} else if (pageSize.equals(ChartData.melonPageSizeMax)) {
			message.obj = activity.cacheHelper.getPageSize();
		} else if (pageSize.equals(ChartData.melonPageSizeLarge)) {
			message.obj = activity.cacheHelper.getPageSize();
		} else {
			message.obj = activity.cacheHelper.loadChart(activity.cacheHelper.getPageSize());
		}

		activity.chartHandler.sendMessage(message);

	}
}
