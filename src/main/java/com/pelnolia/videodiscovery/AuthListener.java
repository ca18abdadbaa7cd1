/*
 * Receives the four callbacks of com.c.a.i for the account activity. Three of them only write a
 * debug log line. The one that takes a Bundle stores the value returned by the activity's
 * facebook.c(), marks the user as logged in, and updates the screen.
 */
package com.pelnolia.videodiscovery;

import android.os.Bundle;

import etc.tools.ToastHelper;

class AuthListener implements com.c.a.i {
	final AccountActivity activity;

	AuthListener(AccountActivity accountActivity) {
		this.activity = accountActivity;
	}

	@Override
	public void a() {
		ToastHelper.logDebug("onCancel", "authorize2 / onCancel");
	}

	@Override
	public void a(Bundle values) {
		this.activity.fbAccessToken = this.activity.facebook.c();
		// A fresh editor is taken from prefs on each success, and the activity keeps it in
		// prefsEditor.
		this.activity.prefsEditor = this.activity.prefs.edit();
		this.activity.prefsEditor.putString("fb_accesstoken", this.activity.fbAccessToken);
		// commit writes the preferences synchronously, so the token is saved under fb_accesstoken
		// before the logged-in flag, the icon, and loginMode 5 are set.
		this.activity.prefsEditor.commit();
		this.activity.facebookLoggedIn = true;
		this.activity.loginIcon.setBackgroundResource(R.drawable.account_check_selector);
		this.activity.loginMode = 5;
		ToastHelper.showToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.login_complete));
	}

	@Override
	public void a(com.c.a.e error) {
		ToastHelper.logDebug("onError", "authorize2 / onError");
	}

	@Override
	public void a(com.c.a.m error) {
		ToastHelper.logDebug("onFacebookError", "authorize2 / onFacebookError");
	}
}
