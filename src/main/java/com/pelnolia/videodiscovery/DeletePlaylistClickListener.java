/*
 * Deletes the current playlist when the delete button is pressed. It does so only in list mode
 * 100, and only when the name matches none of the three built-in playlist strings (default, after,
 * bookmark). Every other case shows the same "delete not supported" toast.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.view.View;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class DeletePlaylistClickListener implements View.OnClickListener {
	final MainPagerAdapter pager;
	DeletePlaylistClickListener( MainPagerAdapter pager ) {
		this.pager = pager;
	}
	@Override
	public void onClick(View arg0)
	{
		if( pager.activity.bookmarkAdapter.getListMode() == 100) {
			// The names are compared with localized resource strings, so the built-in check
			// follows the text of the current locale.
			if( !pager.activity.currentPlaylistName.equals( pager.activity.getString( R.string.default_playlist ) ) && !pager.activity.currentPlaylistName.equals( pager.activity.getString( R.string.after_playlist ) ) && !pager.activity.currentPlaylistName.equals( pager.activity.getString( R.string.bookmark_playlist ) ) ) {
				pager.activity.deletePlaylist();
			}
			else
				ToastHelper.showToast( pager.activity.getBaseContext(), pager.activity.getString( R.string.dont_support_delete ) );
		}
		else
			ToastHelper.showToast( pager.activity.getBaseContext(), pager.activity.getString( R.string.dont_support_delete ) );
	}

}
