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
			this.owner.appLockEnabled = true;
			
			// Turning the lock on opens AppLockActivity only when no password is stored.
			if(this.owner.appLockPrefs.getString("password", null) == null)
			{
				Intent localIntent = new Intent(this.owner, AppLockActivity.class);
				this.owner.childActivityStarted = true;
				this.owner.startActivity(localIntent);
			}
		}
		else
		{
			// Turning the lock off clears the password and sets "first" to true.
			this.owner.appLockEditor = this.owner.appLockPrefs.edit();
			this.owner.appLockEditor.putBoolean("first", true);
			this.owner.appLockEditor.putString("password", null);
			this.owner.appLockEditor.commit();
			this.owner.appLockEnabled = false;
		}
	}
}
