/*
 * Handles a tap on a chart row. If the box stored for that row has type 9, that box is played
 * directly; otherwise, with a network available, a new search runs for the row's artist and title.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class DetailItemClickListener implements AdapterView.OnItemClickListener {

	final MusicChartDetailActivity activity;

	DetailItemClickListener(MusicChartDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int pos, long l) {

		// The row's count value is its key in boxMap, so a box must exist under that key for every
		// row that can be tapped.
		if (activity.boxMap.get(activity.chartItems.get(pos).getCount()).getType() == 9) {
			activity.bookmarkData = activity.boxMap.get(activity.chartItems.get(pos).getCount());

			// Plays in the YouTube app when it is installed, otherwise in PlayerActivity with
			// request code 1; this is the same path DetailActionHandler takes for code 2.
			if (VideoUtils.isYoutubeInstalled(activity.getBaseContext())) {
				activity.launchingSearch = true;

				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("vnd.youtube:" + activity.bookmarkData.getEmbedUrl()));
				activity.startActivity(i);
				VideoUtils.applyExitTransition(activity);
			} else {
				Intent i = new Intent(activity, PlayerActivity.class);

				i.putExtra("intentType", "singleIntent");
				i.putExtra("melonIntent", "melonIntent");

				i.putExtra("Parcelabledata", activity.bookmarkData);

				activity.launchingSearch = true;

				activity.startActivityForResult(i, 1);
				VideoUtils.applyExitTransition(activity);
			}

		} else {
			// The query joins artist and title with a space, so artist "A" and title "B" give the
			// query "A B".
			if (VideoUtils.isNetworkAvailable(activity.getBaseContext())) {
				// search
				activity.searchYoutube(activity.chartAdapter.getArtistAt(pos) + " " + activity.chartAdapter.getTitleAt(pos), 2);
			} else {
				ToastHelper.showToast(activity.getBaseContext(), activity.getString(R.string.check_network));
			}
		}
	}

}
