/*
 * Runnable that, from any thread, schedules a ProgressUpdater on the player activity's UI thread.
 */
package com.pelnolia.videodiscovery;

class PlayerUiPoster implements Runnable
{
	final PlayerActivity owner;

	PlayerUiPoster(PlayerActivity playerActivity)
	{
		super();
		this.owner = playerActivity;
	}

	public void run()
	{
		this.owner.runOnUiThread(new ProgressUpdater(this));
	}
}
