/*
 * Runs the logout request off the UI thread, then on the UI thread clears the stored tokens and
 * notifies an optional callback. doInBackground hands its arguments to logout, and onPostExecute
 * passes the result to onLogoutResult.
 */
package com.cysanix.openplatform.android.sdk.auth;

import android.os.AsyncTask;

class LogoutTask extends AsyncTask<Object, Void, Boolean> {
	private AuthCallback callback = null;

	/**
	 * Sends the logout request on the background thread.
	 */
	protected Boolean logout(Object... params) {
		// Only a callback in the first argument is kept; other arguments are ignored and no
		// callback is notified.
		if (params.length > 0 && params[0] instanceof AuthCallback) {
			this.callback = (AuthCallback) params[0];
		}

		// Any exception from the request leaves this false, so it is reported as a failed logout.
		boolean result = false;
		try {
			TokenManager.log("try to logout");
			// call logout request
			result = TokenManager.logoutRequest();
		} catch (Exception e) {
			TokenManager.log("Logout request failed: " + e);
			e.printStackTrace();
		}
		return result;
	}

	protected void onLogoutResult(Boolean result) {
		if (result) {
			TokenManager.log("Logout Success");
			// The stored values are blanked before clearTokens runs; an ApiException there is only
			// printed, and success is still reported.
			TokenManager.tokenStore.setAccessToken("");
			TokenManager.tokenStore.setRefreshToken("");
			TokenManager.tokenStore.setExpireTime("");
			TokenManager.tokenStore.setScope("");

			try {
				TokenManager.clearTokens();
			} catch (ApiException e) {
				e.printStackTrace();
			}

			if (this.callback != null) {
				callback.onSuccess("logout success");
			}
		} else {
			TokenManager.log("Logout failed");
			if (this.callback != null) {
				callback.onFailure("logout failed");
			}
		}
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		return logout(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		onLogoutResult(result);
	}

}
