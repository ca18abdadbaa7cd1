package com.pelnolia.videodiscovery;

class PlaylistLoadTask2 implements Runnable {
	final MainPagerAdapter pager;
	PlaylistLoadTask2( MainPagerAdapter pager ) {
		this.pager = pager;
	}
	@Override
	public void run()
	{
		// Loads playlists on its own thread, then signals the adapter's handler.
		pager.loadPlaylists();
		pager.deleteHandler.sendEmptyMessage( 0 );
	}

}
