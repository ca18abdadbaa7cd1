/*
 * Switching app lock on marks it enabled and opens AppLockActivity when no password is stored yet.
 * Switching it off sets "first" to true, clears the password and marks the lock disabled.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.widget.CompoundButton;

class OptionAppLockListener implements CompoundButton.OnCheckedChangeListener
{
	final OptionActivity owner;

	OptionAppLockListener(OptionActivity optionActivity)
	{
		super();
		this.owner = optionActivity;
	}

	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
	{
		if(paramBoolean)
		{
			this.owner.lockEnabled = true;
			
			if(this.owner.lockPrefs.getString("password", null) == null)
			{
				Intent localIntent = new Intent(this.owner, AppLockActivity.class);
				this.owner.regionPickerOpen = true;
				this.owner.startActivity(localIntent);
			}
		}
		else
		{
			this.owner.lockEditor = this.owner.lockPrefs.edit();
			this.owner.lockEditor.putBoolean("first", true);
			// Storing null removes the key, so the next time the switch is turned on the password
			// lookup returns null again.
			this.owner.lockEditor.putString("password", null);
			this.owner.lockEditor.commit();
			this.owner.lockEnabled = false;
		}
	}
}
