/*
 * Flips the checked flag of one row in the activity's shared checkedStates array and then has the
 * adapter refresh.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {

	/**
	 * Index into checkedStates, fixed when the row's listener is created.
	 */
	private final int position;
	final IntroGroupAdapter adapter;

	CategoryClickListener(IntroGroupAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		if (adapter.activity.checkedStates[position]) {
			adapter.activity.checkedStates[position] = false;
		} else {
			adapter.activity.checkedStates[position] = true;
		}
		adapter.refresh();
	}
}
