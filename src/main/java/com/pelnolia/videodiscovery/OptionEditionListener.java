/*
 * Maps the content-edition radio buttons to a language code saved through VideoUtils.setLanguage:
 * the Korea button stores "ko" and the America button stores "en". Any other checked id changes
 * nothing.
 */
package com.pelnolia.videodiscovery;

import android.widget.RadioGroup;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class OptionEditionListener implements RadioGroup.OnCheckedChangeListener
{
	final OptionActivity owner;

	OptionEditionListener(OptionActivity optionActivity)
	{
		super();
		this.owner = optionActivity;
	}

	public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
	{
		switch(paramInt)
		{
			case R.id.contents_edition_korea:
				VideoUtils.setLanguage(this.owner.getBaseContext(), "ko");
				
				break;

			case R.id.contents_edition_america:
				VideoUtils.setLanguage(this.owner.getBaseContext(), "en");

				break;
		}
	}
}
