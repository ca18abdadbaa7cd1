/*
 * Mirrors the smart-tab switch into smartTabEnabled and writes smarttab_mode as true or false with
 * a synchronous commit. Each toggle takes a fresh editor, so the stored value follows the last
 * change.
 */
package com.pelnolia.videodiscovery;

import android.widget.CompoundButton;

class OptionSmartTabListener implements CompoundButton.OnCheckedChangeListener
{
	final OptionActivity owner;

	OptionSmartTabListener(OptionActivity optionActivity)
	{
		super();
		this.owner = optionActivity;
	}

	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
	{
		if(paramBoolean)
		{
			this.owner.smartTabEnabled = true;
			this.owner.smartTabEditor = this.owner.smartTabPrefs.edit();
			this.owner.smartTabEditor.putBoolean("smarttab_mode", true);
			this.owner.smartTabEditor.commit();
		}
		else
		{
			this.owner.smartTabEnabled = false;
			this.owner.smartTabEditor = this.owner.smartTabPrefs.edit();
			this.owner.smartTabEditor.putBoolean("smarttab_mode", false);
			this.owner.smartTabEditor.commit();
		}
	}
}
