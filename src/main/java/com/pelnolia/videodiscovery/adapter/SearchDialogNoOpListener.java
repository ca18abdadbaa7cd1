package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

/**
 * Empty dialog listener for VideoListAdapter dialogs
 */
class SearchDialogNoOpListener implements DialogInterface.OnClickListener {
	final VideoListAdapter owner;

	SearchDialogNoOpListener(VideoListAdapter owner) {
		this.owner = owner;
	}

	/**
	 * Tapping this button does nothing beyond the dialog's default handling.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Do nothing
	}
}
