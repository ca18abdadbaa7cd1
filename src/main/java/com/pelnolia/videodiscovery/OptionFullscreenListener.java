/*
 * Mirrors the fullscreen switch into fullscreenEnabled and its preferences. On stores
 * fullscreen_mode as true. Off removes the key instead of writing false, so off is represented by
 * the key being absent.
 */
package com.pelnolia.videodiscovery;

import android.widget.CompoundButton;

class OptionFullscreenListener implements CompoundButton.OnCheckedChangeListener
{
	final OptionActivity owner;

	OptionFullscreenListener(OptionActivity optionActivity)
	{
		super();
		this.owner = optionActivity;
	}

	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
	{
		if(paramBoolean)
		{
			this.owner.fullscreenEnabled = true;
			this.owner.fullscreenEditor = this.owner.fullscreenPrefs.edit();
			this.owner.fullscreenEditor.putBoolean("fullscreen_mode", true);
			this.owner.fullscreenEditor.commit();
		}
		else
		{
			this.owner.fullscreenEnabled = false;
			this.owner.fullscreenEditor = this.owner.fullscreenPrefs.edit();
			this.owner.fullscreenEditor.remove("fullscreen_mode");
			this.owner.fullscreenEditor.commit();
		}
	}
}
