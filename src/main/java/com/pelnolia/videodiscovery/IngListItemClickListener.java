/*
 * Every tap on a third-page row opens the streaming dialog with page index 2. Unlike the first
 * page, no status check is made.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

class IngListItemClickListener implements AdapterView.OnItemClickListener {
	final DownloadListPagerAdapter pagerAdapter;

	IngListItemClickListener(DownloadListPagerAdapter adapter) {
		this.pagerAdapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		this.pagerAdapter.downloadList.showStreamingDialog(position, 2);
	}
}
