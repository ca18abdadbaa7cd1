/*
 * Feeds the outcome of a call back into AccountActivity: each of the four exception overloads sets
 * account state 206, while the String overload sets 205 and then clears the stored access token
 * from both preferences and the activity's fields.
 */
package com.pelnolia.videodiscovery;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

class AccountLogoutCallback implements com.c.a.d {

	final AccountActivity activity;

	AccountLogoutCallback(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(MalformedURLException exception, Object info) {
		activity.setAccountState(206);
	}

	@Override
	public void a(IOException exception, Object info) {
		activity.setAccountState(206);
	}

	@Override
	public void a(FileNotFoundException exception, Object info) {
		activity.setAccountState(206);
	}

	@Override
	public void a(com.c.a.m error, Object info) {
		activity.setAccountState(206);
	}

	@Override
	public void a(String response, Object info) {
		activity.setAccountState(205);

		// A fresh editor is taken from prefs and committed straight away, so the key is removed
		// from storage before the in-memory token and login flag are reset.
		activity.prefsEditor = activity.prefs.edit();
		activity.prefsEditor.remove("fb_accesstoken");
		activity.prefsEditor.commit();
		activity.fbAccessToken = "";
		activity.facebookLoggedIn = false;
	}

}
