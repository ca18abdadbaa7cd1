/*
 * Applies the storage-pattern choice through OptionActivity.setPlayPatternMode: the internal
 * button passes false, and the external button shows a toast and then passes true. Ids other than
 * these two are ignored.
 */
package com.pelnolia.videodiscovery;

import android.widget.RadioGroup;

import etc.tools.ToastHelper;

class OptionStoragePatternListener implements RadioGroup.OnCheckedChangeListener
{
	final OptionActivity owner;

	OptionStoragePatternListener(OptionActivity optionActivity)
	{
		super();
		this.owner = optionActivity;
	}

	public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
	{
		switch(paramInt)
		{
			case R.id.internalPatternRadio:
				OptionActivity.setPlayPatternMode(this.owner, false);
				
				break;

			case R.id.externalPatternRadio:
				ToastHelper.showToast(this.owner.getApplicationContext(), this.owner.getString(R.string.external_pattern_msg));
				OptionActivity.setPlayPatternMode(this.owner, true);
				
				break;
		}
	}
}
