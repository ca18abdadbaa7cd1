package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

/**
 * Dialog listener that takes no action for any button index.
 */
class NoOpDialogListener3 implements DialogInterface.OnClickListener {
	NoOpDialogListener3(RecommendContentsList recommendcontentslist) {
		super();
		activity = recommendcontentslist;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
	}

	final RecommendContentsList activity;
}
