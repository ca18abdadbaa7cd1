package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

/**
 * Does nothing; the platform already closes the dialog when the button is clicked.
 */
class NoOpDialogListener2 implements DialogInterface.OnClickListener {

    final RecommendContentsList owner;

    NoOpDialogListener2(RecommendContentsList owner) {
	this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
