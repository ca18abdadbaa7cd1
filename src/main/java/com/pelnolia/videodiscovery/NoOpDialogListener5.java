package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class NoOpDialogListener5 implements DialogInterface.OnClickListener {
	final YoutubeChannelsDetailActivity activity;

	NoOpDialogListener5(YoutubeChannelsDetailActivity detailActivity) {
		this.activity = detailActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
