/*
 * Saves the switch state under the "mode" key of cacheQualityPrefs and commits it at once; no
 * activity field is updated here.
 */
package com.pelnolia.videodiscovery;

import android.widget.CompoundButton;

class OptionPreferenceModeListener implements CompoundButton.OnCheckedChangeListener
{
	final OptionActivity owner;

	OptionPreferenceModeListener(OptionActivity optionActivity)
	{
		super();
		this.owner = optionActivity;
	}

	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
	{
		this.owner.cacheQualityEditor = this.owner.cacheQualityPrefs.edit();
		this.owner.cacheQualityEditor.putBoolean("mode", paramBoolean);
		this.owner.cacheQualityEditor.commit();
	}
}
