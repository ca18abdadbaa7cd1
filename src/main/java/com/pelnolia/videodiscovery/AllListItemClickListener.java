/*
 * Handles taps on rows of the first pager page. A row whose status is anything other than
 * "success" opens the streaming dialog with page index 0, and a finished row goes straight to the
 * player for list 0.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

class AllListItemClickListener implements AdapterView.OnItemClickListener {
	final DownloadListPagerAdapter pagerAdapter;

	AllListItemClickListener(DownloadListPagerAdapter adapter) {
		this.pagerAdapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if(!this.pagerAdapter.downloadList.allAdapter.getStatus(position).equals("success")) {
			this.pagerAdapter.downloadList.showStreamingDialog(position, 0);
		} else {
			this.pagerAdapter.downloadList.openPlayer(0, position);
		}

	}
}
