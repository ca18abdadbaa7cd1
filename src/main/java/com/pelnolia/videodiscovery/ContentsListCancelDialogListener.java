/*
 * Dialog button handler for the contents list that dismisses the clicked dialog. The stored owner
 * is not read here.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class ContentsListCancelDialogListener implements DialogInterface.OnClickListener {

    final RecommendContentsList owner;

    ContentsListCancelDialogListener(RecommendContentsList owner) {
	this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
    }

}
