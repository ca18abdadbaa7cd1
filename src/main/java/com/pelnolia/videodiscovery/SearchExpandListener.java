package com.pelnolia.videodiscovery;

import android.app.Activity;
import android.view.View;

import com.actionbarsherlock.view.MenuItem;

/** Shows a screen's search suggestions while its search box is open, and hides them when it closes. */
class SearchExpandListener implements MenuItem.OnActionExpandListener {
	private final Activity activity;

	SearchExpandListener(Activity activity) {
		this.activity = activity;
	}

	public boolean onMenuItemActionExpand(MenuItem item) {
		activity.findViewById(R.id.searchSuggestionLayout).setVisibility(View.VISIBLE);
		return true;
	}

	public boolean onMenuItemActionCollapse(MenuItem item) {
		activity.findViewById(R.id.searchSuggestionLayout).setVisibility(View.GONE);
		return true;
	}
}
