/*
 * Dialog button listener with an empty onClick, so a press has no effect beyond the dialog's own
 * handling.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener
{
	final MainPagerAdapter owner;

	NoOpDialogClickListener(MainPagerAdapter mainPagerAdapter)
	{
		super();
		this.owner = mainPagerAdapter;
	}

	public void onClick(DialogInterface dialog, int whichButton)
	{
	}
}
