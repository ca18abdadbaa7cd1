package com.pelnolia.videodiscovery;

import android.widget.CompoundButton;

class OptionModeSwitchListener implements CompoundButton.OnCheckedChangeListener
{
	final OptionActivity owner;

	OptionModeSwitchListener(OptionActivity optionActivity)
	{
		super();
		this.owner = optionActivity;
	}

	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
	{
		// Stores the switch state under "mode" in modePrefs. commit writes before returning.
		this.owner.modeEditor = this.owner.modePrefs.edit();
		this.owner.modeEditor.putBoolean("mode", paramBoolean);
		this.owner.modeEditor.commit();
	}
}
