/*
 * Shows an AuthDialog built on TokenManager.context for each message, with the message object as
 * its callback when present; an ApiException while building the dialog is only printed.
 */
package com.cysanix.openplatform.android.sdk.auth;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
class MessageDialogHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		try {
			if (msg.obj != null) {
				new AuthDialog(TokenManager.context,(AuthCallback) msg.obj).show();
			} else {
				new AuthDialog(TokenManager.context).show();
			}
		} catch (ApiException e) {
			e.printStackTrace();
		}

	}
}
