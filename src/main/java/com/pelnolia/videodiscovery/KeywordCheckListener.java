/*
 * Adds or removes the current chart as a saved keyword when the toggle changes, using the chart's
 * Korean name as the key. A toast is shown only when the store call returns true.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.widget.CompoundButton;

import com.data.ChartData;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class KeywordCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MusicChartDetailActivity activity;

	KeywordCheckListener(MusicChartDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// Changes that arrive before chartLoaded is true are dropped without touching the keyword
		// store.
		if (activity.chartLoaded) {
			if (isChecked) {
				if (VideoUtils.addKeyword(activity.getBaseContext(), ChartData.chartNameKorean[activity.position],
						ChartData.drawableThumbUri[activity.position],
						"chart", activity.chartTitle.getText().toString(),
						null)) {
					ToastHelper.showToast(activity.getBaseContext(), activity.getString(R.string.add_keyword));
				}
			} else {
				if (VideoUtils.deleteKeyword(activity.getBaseContext(), ChartData.chartNameKorean[activity.position])) {
					ToastHelper.showToast(activity.getBaseContext(), activity.getString(R.string.delete_keyword));
				}
			}
		}
	}
}
