/*
 * Handles a pick in a choice dialog: the picked entry of choices, cast to String (so choices must
 * hold Strings), becomes the quality in a download intent for the stored position, which goes
 * straight to the download service before the list adapter refreshes.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

import java.util.ArrayList;

class ChoiceDialogListener implements DialogInterface.OnClickListener {

    final RecommendContentsList owner;
    private final int position;
    private final ArrayList choices;

    ChoiceDialogListener(RecommendContentsList owner, int position, ArrayList choices) {
	this.owner = owner;
	this.position = position;
	this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
	owner.app.getDownloadService().onStartCommand(owner.buildDownloadIntent(this.position, true,
		(String) this.choices.get(paramInt)), 2, this.position);
	owner.contentsAdapter.notifyDataSetChanged();
    }

}
