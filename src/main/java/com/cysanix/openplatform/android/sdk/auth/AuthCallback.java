/*
 * Receives the outcome of an auth operation as a response string, on success or on failure.
 */
package com.cysanix.openplatform.android.sdk.auth;

public interface AuthCallback {
	void onSuccess(String response);
	void onFailure(String response);
}
