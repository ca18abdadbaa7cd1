package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

/**
 * Closes the dialog for any button and performs no other action.
 */
class CancelDialogListener3 implements DialogInterface.OnClickListener {

    final RecommendContentsList owner;

    CancelDialogListener3(RecommendContentsList owner) {
	this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
    }

}
