package com.facebook.android;

import java.io.IOException;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.c.a.i;

/**
 * Stand-in for the Facebook SDK (a sign-in service, not rebuilt): sign-in opens the sign-in dialog's
 * page in a web view and takes the token from the address it is sent back to (cancelling the
 * dialog reports cancel); graph requests answer an error, as with no session.
 */
public class Facebook {
	private static final String REDIRECT = "fbconnect://success";
	private final String appId;
	private String accessToken;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public void authorize(Activity activity, String[] permissions, final i listener) {
		final Dialog dialog = new Dialog(activity);
		WebView page = new WebView(activity);
		page.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (!url.startsWith(REDIRECT)) {
					return false;
				}
				// the user-agent flow hands the token back in the address's fragment
				Uri back = Uri.parse(REDIRECT + "?" + Uri.parse(url).getEncodedFragment());
				Bundle values = new Bundle();
				for (String name : back.getQueryParameterNames()) {
					values.putString(name, back.getQueryParameter(name));
				}
				dialog.setOnCancelListener(null);
				dialog.dismiss();
				setAccessToken(values.getString("access_token"));
				listener.a(values);
				return true;
			}
		});
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				listener.a();
			}
		});
		dialog.setContentView(page);
		dialog.show();
		page.loadUrl("https://m.facebook.com/dialog/oauth?client_id=" + appId + "&redirect_uri=" + REDIRECT
				+ "&type=user_agent&display=touch&scope=" + TextUtils.join(",", permissions));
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
