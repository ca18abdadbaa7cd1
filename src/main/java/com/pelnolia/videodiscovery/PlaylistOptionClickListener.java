/*
 * Dispatches a choice from the playlist options dialog by comparing the chosen label with
 * localized strings. Create, edit, delete playlist and delete video each map to their action, and
 * any other label falls back to renamePlaylist.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class PlaylistOptionClickListener implements DialogInterface.OnClickListener
{
	final MainPagerAdapter owner;
	private final String[] items;

	PlaylistOptionClickListener(MainPagerAdapter mainPagerAdapter, String[] items)
	{
		super();
		this.owner = mainPagerAdapter;
		this.items = items;
	}

	public void onClick(DialogInterface dialog, int item)
	{
        // Matching is by text, not index, so the items array must use exactly these string
        // resources; otherwise a choice ends up as rename.
        if(items[item].equals(owner.activity.getString(R.string.new_playlist_create_msg)))
        	owner.savePlaylists();
        else if(items[item].equals(owner.activity.getString(R.string.edit_playlist_title_msg)))
        	owner.editPlaylist();
        else if(items[item].equals(owner.activity.getString(R.string.delete_playlist_title_msg)))
        	owner.deletePlaylist();
        else if(items[item].equals(owner.activity.getString(R.string.delete_video_in_playlist_msg)))
        	owner.activity.deleteVideoInPlaylist();
        else
        	owner.renamePlaylist();
	}
}
