/*
 * A Handler that calls the activity's onPlaylistsLoaded for any message it receives, ignoring what
 * the message contains.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

class PlaylistDeleteHandler extends Handler {
	
	final MainPagerAdapter pager;
	PlaylistDeleteHandler( MainPagerAdapter pager ) {
		this.pager = pager;
	}
	@Override
	public void handleMessage( Message msg )
	{
		pager.activity.onPlaylistsLoaded();
	}

}
