/*
 * Refreshes the access token off the UI thread and acts on the result on the UI thread. On success
 * it notifies the optional callback; on failure it posts a message carrying that callback to
 * TokenManager.handler. doInBackground and onPostExecute only forward to refreshToken and
 * onRefreshResult.
 */
package com.cysanix.openplatform.android.sdk.auth;

import android.os.AsyncTask;
import android.os.Message;

import java.io.IOException;

class RefreshTokenTask extends AsyncTask<Object, Void, Boolean> {
	private AuthCallback callback = null;

	/**
	 * Refreshes the access token on the background thread.
	 */
	protected Boolean refreshToken(Object... params) {
		if (params.length > 0 && params[0] instanceof AuthCallback) {
			this.callback = (AuthCallback) params[0];
		}

		// An IOException or ApiException leaves this false, which onRefreshResult treats as an
		// invalid refresh token.
		boolean result = false;
		try {
			result = TokenManager.refreshAccessToken();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ApiException e) {
			e.printStackTrace();
		}
		return result;
	}

	protected void onRefreshResult(Boolean result) {
		if (!result) {
			TokenManager.log("Token Case 2 : Refresh Token is invalid");
			// The callback travels in msg.obj; without a callback, obj stays null.
			Message msg = new Message();
			if (this.callback != null) {
				msg.obj = this.callback;
			}
			TokenManager.handler.sendMessage(msg);
		} else {
			// call callback if success.
			TokenManager.log("Token Case 3 : to Success to Refresh Access Token");
			if (this.callback != null) {
				callback.onSuccess("success");
			}

		}
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		return refreshToken(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		onRefreshResult(result);
	}
	
	

}
