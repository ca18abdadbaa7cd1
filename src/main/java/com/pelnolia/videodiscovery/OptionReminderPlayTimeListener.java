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
		// Turning the reminder on writes true. Turning it off removes "REMINDPLAYTIME_MODE", so
		// readers see their default.
		if(paramBoolean)
		{
			this.owner.remindPlayTimeMode = true;
			this.owner.remindPlayTimeEditor = this.owner.remindPlayTimePrefs.edit();
			this.owner.remindPlayTimeEditor.putBoolean("REMINDPLAYTIME_MODE", true);
			this.owner.remindPlayTimeEditor.commit();
		}
		else
		{
			this.owner.remindPlayTimeMode = false;
			this.owner.remindPlayTimeEditor = this.owner.remindPlayTimePrefs.edit();
			this.owner.remindPlayTimeEditor.remove("REMINDPLAYTIME_MODE");
			this.owner.remindPlayTimeEditor.commit();
		}
	}
}
