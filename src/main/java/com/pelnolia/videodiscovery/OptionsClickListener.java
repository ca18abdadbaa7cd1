/*
 * Opens the playlist options dialog when the playlist edit button is pressed, by calling the
 * pager's showPlaylistOptions.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class OptionsClickListener implements View.OnClickListener {
	final MainPagerAdapter pager;
	OptionsClickListener( MainPagerAdapter pager ) {
		this.pager = pager;
	}
	@Override
	public void onClick(View view)
	{
		pager.showPlaylistOptions();
	}

}
