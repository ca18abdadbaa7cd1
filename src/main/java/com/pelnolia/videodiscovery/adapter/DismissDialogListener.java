/*
 * A dialog button listener that dismisses its dialog whichever button was pressed; the owner
 * reference is stored but never read.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

/**
 * Dismiss dialog listener
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
	final SearchResultAdapter owner;

	DismissDialogListener(SearchResultAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
