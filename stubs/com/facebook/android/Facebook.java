package com.facebook.android;

import java.io.IOException;

import android.app.Activity;
import android.os.Bundle;

import com.c.a.i;

/**
 * Stand-in for the Facebook SDK (a sign-in service, not rebuilt): sign-in always reports cancel,
 * and with no session every graph request answers an error.
 */
public class Facebook {
	private String accessToken;

	public Facebook(String appId) {
	}

	public void authorize(Activity activity, String[] permissions, i listener) {
		listener.a();
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	/** getAccessToken */
	public String c() {
		return accessToken;
	}

	public String request(String graphPath, Bundle parameters) throws IOException {
		return "{\"error\":{\"type\":\"OAuthException\",\"message\":\"no session\"}}";
	}
}
