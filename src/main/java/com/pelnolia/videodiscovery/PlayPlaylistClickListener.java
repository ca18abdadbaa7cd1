/*
 * Starts playback of the whole current playlist when the play button is pressed. If the loading
 * view is still visible, it shows a loading toast instead. Otherwise it hands a PlayerActivity
 * intent, the playlist name, the bookmark items and their count to startPlaybackTask, which does
 * the work on a background executor.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.content.Intent;
import android.view.View;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class PlayPlaylistClickListener implements View.OnClickListener {
	final MainPagerAdapter pager;
	PlayPlaylistClickListener( MainPagerAdapter pager ) {
		this.pager = pager;
	}
	@Override
	public void onClick(View view)
	{
		if( pager.activity.loadingView.getVisibility() == View.VISIBLE )
			ToastHelper.showToast( pager.activity.getBaseContext(), pager.activity.getString( R.string.playlist_loading_msg ) );
		else
		{
				Intent intent = new Intent( pager.activity, PlayerActivity.class );
				pager.startPlaybackTask( pager.activity.currentPlaylistName, pager.activity.bookmarkAdapter.getItems(), intent, pager.activity.bookmarkAdapter.getCount() );
		}
	}

}
