/*
 * Shows the download list's suggestion layout while its search box has focus, and hides it when
 * focus leaves.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class DownloadListSearchFocusListener implements View.OnFocusChangeListener {
	final VideoDownloadList downloadList;

	DownloadListSearchFocusListener(VideoDownloadList list) {
		this.downloadList = list;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if(hasFocus) {
			// Suggestions refresh only for an empty query while not searching. searching is then
			// cleared, so a later focus gain refreshes again.
			if(!this.downloadList.searching && this.downloadList.searchView.getQuery().toString().equals("")) {
				this.downloadList.refreshSuggestions();
			}

			this.downloadList.suggestionLayout.setVisibility(View.VISIBLE);
			this.downloadList.searching = false;
		} else {
			this.downloadList.suggestionLayout.setVisibility(View.GONE);
			// Losing focus also makes the search view non-focusable.
			this.downloadList.searchView.setFocusable(false);
		}

	}
}
