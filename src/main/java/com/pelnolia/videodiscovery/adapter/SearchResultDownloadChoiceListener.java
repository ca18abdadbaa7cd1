/*
 * Handles a tap in a search result's download quality list. The tapped row's quality string starts
 * the download of the result at the stored position.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * Download quality choice listener
 */
class SearchResultDownloadChoiceListener implements DialogInterface.OnClickListener {
	final SearchResultAdapter owner;
	private final int position;
	private final ArrayList choices;

	SearchResultDownloadChoiceListener(SearchResultAdapter owner, int position, ArrayList choices) {
		this.owner = owner;
		this.position = position;
		this.choices = choices;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// choices must follow the dialog's row order because which indexes it. The position also
		// goes in as the start id, which onStartCommand returns.
		owner.app.getDownloadService().onStartCommand(owner.buildDownloadIntent(position, true, (String) choices.get(which)), 2, position);
		// onStartCommand has stored the download row before it returns, so the redraw can show it.
		owner.notifyDataSetChanged();
	}
}
