/*
 * Opens MusicChartDetailActivity for the tapped chart, passing the language VideoUtils reports as
 * region and the row index as position, using request code 10 and the open transition.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class MusicChartItemClickListener implements AdapterView.OnItemClickListener {

	final MusicChartActivity activity;

	MusicChartItemClickListener(MusicChartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent i = new Intent(activity, MusicChartDetailActivity.class);
		i.putExtra("region", VideoUtils.getLanguage(activity.getBaseContext()));
		i.putExtra("position", position);
		activity.startActivityForResult(i, 10);
		VideoUtils.applyOpenTransition(activity);
	}

}
