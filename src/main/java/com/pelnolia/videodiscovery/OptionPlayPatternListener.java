/*
 * Translates the play-pattern radio group into OptionActivity.setSinglePlayMode: the basic button
 * passes false and the single button passes true. Other ids are ignored.
 */
package com.pelnolia.videodiscovery;

import android.widget.RadioGroup;

class OptionPlayPatternListener implements RadioGroup.OnCheckedChangeListener
{
	final OptionActivity owner;

	OptionPlayPatternListener(OptionActivity optionActivity)
	{
		super();
		this.owner = optionActivity;
	}

	public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
	{
		switch(paramInt)
		{
			case R.id.basicPlayRadio:
				OptionActivity.setSinglePlayMode(this.owner, false);
				
				break;

			case R.id.singlePlayRadio:
				OptionActivity.setSinglePlayMode(this.owner, true);
				
				break;
		}
	}
}
