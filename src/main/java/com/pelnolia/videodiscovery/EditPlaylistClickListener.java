/*
 * Opens PlaylistDialog in mode 5 when the playlist select button is pressed. It passes the
 * playlist name now shown and expects the result under request code 5.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.view.View;

import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class EditPlaylistClickListener implements View.OnClickListener {
	final MainPagerAdapter pager;
	EditPlaylistClickListener( MainPagerAdapter pager ) {
		this.pager = pager;
	}
	@Override
	public void onClick(View view)
    {
        // The intent is stored in the activity's playlistIntent field instead of a local variable,
        // so it stays reachable there after the launch.
        pager.activity.playlistIntent = new Intent( pager.activity, PlaylistDialog.class );
        pager.activity.playlistIntent.putExtra( "type", 5 );
        pager.activity.playlistIntent.putExtra( "now_name", pager.activity.playlistSelectText.getText().toString() );
        pager.activity.launchingActivity = true;
        pager.activity.startActivityForResult( pager.activity.playlistIntent, 5 );
        VideoUtils.applyOpenTransition( pager.activity );
    }

}
