/*
 * Closes the dialog it is attached to and does nothing else; the adapter it holds is not read.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
	final FailedDownloadListAdapter adapter;

	CloseDialogListener(final FailedDownloadListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
