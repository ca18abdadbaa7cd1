/*
 * Handles the result of a logout attempt on the UI thread. It always closes the owner's dialog 0
 * first. Code 205 then resets the login icon and reports success, and code 206 reports failure.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

import etc.tools.ToastHelper;

class AccountLogoutHandler extends Handler
{
	final AccountActivity owner;

	AccountLogoutHandler(AccountActivity accountActivity)
	{
		super();
		this.owner = accountActivity;
	}

	public void handleMessage(Message message)
	{
		this.owner.dismissDialog(0);

		switch(message.what)
		{
			case 205:
				this.owner.loginIcon.setBackgroundResource(R.drawable.account_check_off_selector);
				ToastHelper.showToast(this.owner.context, this.owner.getString(R.string.logout_complete));
				
				break;

			case 206:
				ToastHelper.showToast(this.owner.context, this.owner.getString(R.string.logout_fail));
				
				break;
		}
	}
}
