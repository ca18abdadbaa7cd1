/*
 * Dismisses the dialog and nothing more, so as the cache delete dialog's Cancel button it leaves
 * the cached video in place.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class NegativeDialogListener implements DialogInterface.OnClickListener {
	final CacheListAdapter adapter;

	NegativeDialogListener(final CacheListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
