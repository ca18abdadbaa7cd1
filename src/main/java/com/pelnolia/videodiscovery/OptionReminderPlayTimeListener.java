/*
 * Keeps remindPlaytimeEnabled and its preferences in step with the switch. On writes
 * REMINDPLAYTIME_MODE as true, and off removes the key, so off is stored as absence rather than
 * false. Each change takes a new editor and commits it immediately.
 */
package com.pelnolia.videodiscovery;

import android.widget.CompoundButton;

class OptionReminderPlayTimeListener implements CompoundButton.OnCheckedChangeListener
{
	final OptionActivity owner;

	OptionReminderPlayTimeListener(OptionActivity optionActivity)
	{
		super();
		this.owner = optionActivity;
	}

	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
	{
		if(paramBoolean)
		{
			this.owner.remindPlaytimeEnabled = true;
			this.owner.remindPlaytimeEditor = this.owner.remindPlaytimePrefs.edit();
			this.owner.remindPlaytimeEditor.putBoolean("REMINDPLAYTIME_MODE", true);
			this.owner.remindPlaytimeEditor.commit();
		}
		else
		{
			this.owner.remindPlaytimeEnabled = false;
			this.owner.remindPlaytimeEditor = this.owner.remindPlaytimePrefs.edit();
			this.owner.remindPlaytimeEditor.remove("REMINDPLAYTIME_MODE");
			this.owner.remindPlaytimeEditor.commit();
		}
	}
}
