/*
 * Receives the chart load result for the detail screen. It switches between the chart list and the
 * network error view, and fills the list when data arrived. Only code 1 is handled, so the loading
 * dialog is dismissed only for that code.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

import com.data.ChartData;
import com.data.ChartEntry;

class DetailResultHandler extends Handler {

	final MusicChartDetailActivity activity;

	DetailResultHandler(MusicChartDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				// obj is either one of the three page-size strings, meaning nothing was loaded,
				// which shows the error view, or a loaded entry list, which the list shows.
				if (msg.obj.toString().equals(ChartData.melonPageSizeLarge)) {
					activity.chartList.setVisibility(View.GONE);
					activity.networkErrorLayout.setVisibility(View.VISIBLE);
				} else if (msg.obj.toString().equals(ChartData.melonPageSizeMax)) {
					activity.chartList.setVisibility(View.GONE);
					activity.networkErrorLayout.setVisibility(View.VISIBLE);
				} else if (msg.obj.toString().equals(ChartData.melonPageSizeSmall)) {
					activity.chartList.setVisibility(View.GONE);
					activity.networkErrorLayout.setVisibility(View.VISIBLE);
				} else {
					activity.chartList.setVisibility(View.VISIBLE);
					activity.networkErrorLayout.setVisibility(View.GONE);

					// The unchecked cast depends on the sender putting an ArrayList of ChartEntry
					// in obj whenever obj is not a page-size string; fillChartItems then receives
					// the same list that was just stored on the activity.
					activity.chartItems = (ArrayList<ChartEntry>) msg.obj;

					activity.fillChartItems(activity.chartItems);
				}

				if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
					activity.loadingDialog.dismiss();

				break;
			}
		}
	}
}
