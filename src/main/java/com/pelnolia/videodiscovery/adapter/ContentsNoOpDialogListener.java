/*
 * A dialog button listener that takes no action, for places where a button needs a listener but
 * nothing should happen.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

/**
 * Empty dialog listener
 */
class ContentsNoOpDialogListener implements DialogInterface.OnClickListener {
	final SearchResultAdapter owner;

	ContentsNoOpDialogListener(SearchResultAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Do nothing
	}
}
