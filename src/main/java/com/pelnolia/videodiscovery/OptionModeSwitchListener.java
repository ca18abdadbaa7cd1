/*
 * Writes the switch state straight to the "mode" key of devModePrefs and commits it; no field on
 * the activity is updated.
 */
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
		this.owner.devModeEditor = this.owner.devModePrefs.edit();
		this.owner.devModeEditor.putBoolean("mode", paramBoolean);
		this.owner.devModeEditor.commit();
	}
}
