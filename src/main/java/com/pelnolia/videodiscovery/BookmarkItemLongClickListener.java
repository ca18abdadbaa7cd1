/*
 * Handles a long press on a bookmark row by opening PlaylistDialog in mode 6 and expecting a
 * result under request code 6. The dialog gets the row's embed URL as its key, the row's quality,
 * and the playlist name now shown. Nothing opens when the current playlist is not stored.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class BookmarkItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final MainPagerAdapter pager;
	BookmarkItemLongClickListener( MainPagerAdapter pager ) {
		this.pager = pager;
	}
	@Override
	public boolean onItemLongClick( AdapterView<?> parent, View view, int position, long id )
	{
		if( VideoUtils.playlistExists( pager.activity.getBaseContext(), pager.activity.currentPlaylistName ) ) {
			Intent intent = new Intent( pager.activity, PlaylistDialog.class );
			intent.putExtra( "type", 6 );
			intent.putExtra( "key", pager.activity.bookmarkAdapter.getEmbedUrlAt( position ) );
			intent.putExtra( "video_type", pager.activity.bookmarkAdapter.getQualityAt( position ) );
			intent.putExtra( "now_name",  pager.activity.playlistSelectText.getText().toString() );
			pager.activity.launchingActivity = true;
			pager.activity.startActivityForResult( intent, 6 );
			VideoUtils.applyOpenTransition( pager.activity );
		}
		// Returns true whether or not the dialog opened, so the long press is consumed and no
		// ordinary item click follows it.
		return true;
	}

}
