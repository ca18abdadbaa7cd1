/*
 * Dialog button handler for the contents list that dismisses the clicked dialog, whichever button
 * was pressed.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class ContentsListDismissDialogListener implements DialogInterface.OnClickListener {

    final RecommendContentsList owner;

    ContentsListDismissDialogListener(RecommendContentsList owner) {
	this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
    }
}
