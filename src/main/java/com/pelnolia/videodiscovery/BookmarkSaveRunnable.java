/*
 * Packs a bookmark request into an Intent and hands it to the adapter's activityResultHandler as a
 * Message, so the save itself happens in that handler; arg1 tells the handler which case applies.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.os.Message;

import java.util.ArrayList;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class BookmarkSaveRunnable implements Runnable
{
	final MainPagerAdapter owner;
	private final Intent intent;
	private final String name;
	private final ArrayList parcelables;
	private final int index;

	BookmarkSaveRunnable(MainPagerAdapter mainPagerAdapter, Intent paramIntent, String paramString, ArrayList paramArrayList, int paramInt)
	{
		super();
		this.owner = mainPagerAdapter;
		this.intent = paramIntent;
		this.name = paramString;
		this.parcelables = paramArrayList;
		this.index = paramInt;
	}

	public void run()
	{
		Message localMessage = new Message();
		this.intent.putExtra("intentType", "bookmarkIntent");
		this.intent.putExtra("playerIndex", 0);
		this.intent.putExtra("name", this.name);
		this.intent.putParcelableArrayListExtra("Parcelable", this.parcelables);
		localMessage.obj = this.intent;

		// arg1 codes: an index above 0 gives 1 if a playlist with this name already exists and 2
		// if it does not. An index of 0 or below always gives 3 without checking playlists.
		if(this.index > 0)
		{
			if(VideoUtils.playlistExists(this.owner.activity.getBaseContext(), this.name))
				localMessage.arg1 = 1;
			else
				localMessage.arg1 = 2;
		}
		else
			localMessage.arg1 = 3;

		this.owner.activityResultHandler.sendMessage(localMessage);
	}
}
