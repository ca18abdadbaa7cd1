/*
 * Every tap on a second-page row opens the player for list 1 at that row's position. No status
 * check is made.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

class SuccessListItemClickListener implements AdapterView.OnItemClickListener {
	final DownloadListPagerAdapter pagerAdapter;

	SuccessListItemClickListener(DownloadListPagerAdapter adapter) {
		this.pagerAdapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		this.pagerAdapter.downloadList.openPlayer(1, position);
	}
}
