/*
 * Dialog button listener whose onClick does nothing, so pressing the button leaves only the
 * dialog's own dismissal.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class ChannelPageNoOpDialogListener implements DialogInterface.OnClickListener {
	final YoutubeChannelsDetailActivity activity;

	ChannelPageNoOpDialogListener(YoutubeChannelsDetailActivity detailActivity) {
		this.activity = detailActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
