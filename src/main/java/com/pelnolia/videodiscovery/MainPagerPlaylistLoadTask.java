/*
 * Loads the pager's playlists and then sends message 0 to deleteHandler, so that handler runs only
 * after loading ends.
 */
package com.pelnolia.videodiscovery;

class MainPagerPlaylistLoadTask implements Runnable {
	final MainPagerAdapter pager;
	MainPagerPlaylistLoadTask( MainPagerAdapter pager ) {
		this.pager = pager;
	}
	@Override
	public void run()
	{
		pager.loadPlaylists();
		pager.deleteHandler.sendEmptyMessage( 0 );
	}

}
