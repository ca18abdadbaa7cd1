/*
 * Handles per-row search results sent with code 4. An empty obj means the lookup failed and shows
 * a network toast; any other obj tells the adapter its data changed so the resolved row redraws.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

class DetailErrorHandler extends Handler {

	final MusicChartDetailActivity activity;

	DetailErrorHandler(MusicChartDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Every row's result shows the list and hides the error view first.
		activity.chartList.setVisibility(View.VISIBLE);
		activity.networkErrorLayout.setVisibility(View.GONE);

		if (msg.obj.toString().equals("")) {
			ToastHelper.showToast(activity.getBaseContext(), activity.getString(R.string.check_network));
		} else {

			// A code 4 message with arg1 equal to 10001 shows one extra error toast before the
			// refresh.
			if (msg.what == 4) {
				if (msg.arg1 == 10001) {
					ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.vimeo_response_errormsg));
				}
			}

			activity.chartAdapter.notifyDataSetChanged();
		}
	}
}
