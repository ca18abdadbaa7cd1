/*
 * Dialog click handler for the contents list whose onClick does nothing. The owner reference it
 * keeps is not read here.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class ContentsListNoOpDialogListener implements DialogInterface.OnClickListener {

    final RecommendContentsList owner;

    ContentsListNoOpDialogListener(RecommendContentsList owner) {
	this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
