/*
 * Keeps saveHistoryEnabled and the savehistory_mode preference in step with the switch. Unlike the
 * fullscreen and reminder switches, off writes an explicit false, so the key stays present after
 * the first change.
 */
package com.pelnolia.videodiscovery;

import android.widget.CompoundButton;

class OptionSaveHistoryListener implements CompoundButton.OnCheckedChangeListener
{
	final OptionActivity owner;

	OptionSaveHistoryListener(OptionActivity optionActivity)
	{
		super();
		this.owner = optionActivity;
	}

	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
	{
		if(paramBoolean)
		{
			this.owner.saveHistoryEnabled = true;
			this.owner.saveHistoryEditor = this.owner.saveHistoryPrefs.edit();
			this.owner.saveHistoryEditor.putBoolean("savehistory_mode", true);
			this.owner.saveHistoryEditor.commit();
		}
		else
		{
			this.owner.saveHistoryEnabled = false;
			this.owner.saveHistoryEditor = this.owner.saveHistoryPrefs.edit();
			this.owner.saveHistoryEditor.putBoolean("savehistory_mode", false);
			this.owner.saveHistoryEditor.commit();
		}
	}
}
