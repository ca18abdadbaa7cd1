/*
 * Signs in to five video services and keeps the result in the pref_account preferences. onCreate
 * derives each service's signed-in state from stored keys, paints each row's check to match, and
 * sends every row tap to one shared click listener. exchangeAuthCode and logoutFacebook start
 * their own worker threads. Results come back through loginHandler messages (1 Dailymotion, 4
 * YouTube) or runOnUiThread, because views may be touched only on the main thread. One Vimeo
 * consumer instance serves refresh, the verifier exchange and signing, so its token state carries
 * from one step to the next.
 */
package com.pelnolia.videodiscovery;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import oauth.signpost.basic.DefaultOAuthConsumer;
import oauth.signpost.basic.DefaultOAuthProvider;

import org.json.JSONObject;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.actionbarsherlock.app.SherlockActivity;
import com.facebook.android.Facebook;

import etc.tools.ToastHelper;

/**
 * The account screen: signs in to Vimeo (OAuth 1 in the web view), VK (the token in the web
 * view's redirect), YouTube (the web view's code exchanged for tokens), Dailymotion (name and
 * password) and Facebook (its SDK); a signed-in row asks to sign out. What a sign-in gives is
 * kept in pref_account, where the lists and searches read it.
 */
public class AccountActivity extends SherlockActivity {
	private static final String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
	private static final String GOOGLE_CLIENT_SECRET = "YOUR_GOOGLE_CLIENT_SECRET";
	private static final String APP_CALLBACK = "http://www.videoapp.example/oauth2callback";

	Context context;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/** 0 Vimeo, 1 Dailymotion, 2 VK, 3 Facebook, 4 YouTube. */
	int currentService, loginMode;
	boolean vimeoLoggedIn, dailyLoggedIn, vkLoggedIn, youtubeLoggedIn, facebookLoggedIn, loadError;
	String vimeoUserId, vimeoToken, vimeoSecret, dailyUid, vkUserId, vkAccessToken, youtubeAccessToken,
			youtubeRefreshToken, fbAccessToken, authCode, oauthVerifier, vimeoAuthUrl, loginUrl;
	View vimeoCheckButton, dailyCheckButton, vkCheckButton, youtubeCheckButton, loginIcon, loadingView,
			dailyLoginLayout;
	WebView webView;
	EditText idInput, passwordInput;
	/**
	 * The same consumer gets its request token from refresh, and getSignedResponse signs with
	 * whatever token pair it holds at the time of the call.
	 */
	DefaultOAuthConsumer oauthConsumer = new DefaultOAuthConsumer("YOUR_CONSUMER_KEY", "YOUR_CONSUMER_SECRET");
	DefaultOAuthProvider oauthProvider = new DefaultOAuthProvider("https://vimeo.com/oauth/request_token",
			"https://vimeo.com/oauth/access_token", "https://vimeo.com/oauth/authorize");
	Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
	/**
	 * Both handlers are created with the activity on the main thread, so messages sent from worker
	 * threads are handled there.
	 */
	Handler loginHandler = new AccountHandler(this);
	private final Handler logoutHandler = new AccountLogoutHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account);
		context = this;
		prefs = getSharedPreferences("pref_account", MODE_PRIVATE);
		loginUrl = "https://vimeo.com/log_in";
		vimeoCheckButton = findViewById(R.id.vimeoAccountImg);
		dailyCheckButton = findViewById(R.id.dailyAccountImg);
		vkCheckButton = findViewById(R.id.vkAccountImg);
		youtubeCheckButton = findViewById(R.id.ytAccountImg);
		loginIcon = findViewById(R.id.fbAccountImg);
		loadingView = findViewById(R.id.accountProgressBar);
		dailyLoginLayout = findViewById(R.id.dailyLoginLayout);
		idInput = (EditText) findViewById(R.id.accountIdInput);
		passwordInput = (EditText) findViewById(R.id.accountPassInput);
		webView = (WebView) findViewById(R.id.accountWebView);
		webView.setWebViewClient(new OAuthWebViewClient(this));
		// CookieSyncManager must be created before any code calls its getInstance.
		CookieSyncManager.createInstance(this);

		// Sign-in state comes only from stored keys, and for YouTube it is the refresh token, not
		// the access token, that counts.
		vimeoLoggedIn = prefs.getString("vimeo_token", null) != null;
		dailyLoggedIn = prefs.getString("daily_uid", null) != null;
		vkLoggedIn = prefs.getString("vk_accesstoken", null) != null;
		youtubeLoggedIn = prefs.getString("yt_refreshtoken", null) != null;
		fbAccessToken = prefs.getString("fb_accesstoken", null);
		facebookLoggedIn = fbAccessToken != null;
		// These three arrays are parallel in the order Vimeo, Dailymotion, VK, YouTube, Facebook.
		// That differs from the service numbers, where 3 is Facebook and 4 is YouTube.
		View[] checks = { vimeoCheckButton, dailyCheckButton, vkCheckButton, youtubeCheckButton, loginIcon };
		boolean[] states = { vimeoLoggedIn, dailyLoggedIn, vkLoggedIn, youtubeLoggedIn, facebookLoggedIn };
		int[] rows = { R.id.vimeoAccount, R.id.dailyAccount, R.id.vkAccount, R.id.ytAccount, R.id.fbAccount };
		AccountLoginClickListener listener = new AccountLoginClickListener(this);
		for (int i = 0; i < checks.length; i++) {
			checks[i].setBackgroundResource(states[i] ? R.drawable.account_check_selector : R.drawable.account_check_off_selector);
			findViewById(rows[i]).setOnClickListener(listener);
		}
		findViewById(R.id.accountLogIn).setOnClickListener(listener);
	}

	/** 0: the pages' loading dialog, 1: the Vimeo check's. */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Every id gets the same loading dialog. The ids only pair each showDialog with its
		// dismissDialog, and Activity reuses the dialog it created for an id.
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage(getString(R.string.loading_msg));
		return dialog;
	}

	void loadAuthUrl(String url) {
		// loadError is cleared before each load, and dialog 0 is already up when the page starts
		// loading.
		loadError = false;
		showDialog(0);
		webView.loadUrl(url);
	}

	/** Vimeo: a request token, and the page where it is authorized (runs off the main thread). */
	void refresh() {
		try {
			// retrieveRequestToken makes network calls and returns the authorization page URL. On
			// any Throwable, vimeoAuthUrl falls back to the login page set in onCreate, so it is
			// never left unset.
			vimeoAuthUrl = oauthProvider.retrieveRequestToken(oauthConsumer, APP_CALLBACK);
		} catch (Throwable e) {
			e.printStackTrace();
			vimeoAuthUrl = loginUrl;
		}
	}

	/** Vimeo: the verifier is exchanged for the access token (AccountVerifyRunnable). */
	void fetchAccessToken() {
		// The dialog is shown on the calling thread before the worker starts.
		showDialog(1);
		new Thread(new AccountVerifyRunnable(this)).start();
	}

	String getSignedResponse(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Signing adds the OAuth header and must happen before getInputStream sends the
			// request. Signing errors are rethrown as IOException, so callers handle one exception
			// type.
			oauthConsumer.sign(connection);
		} catch (Exception e) {
			throw new IOException(e);
		}
		return read(connection.getInputStream());
	}

	/** YouTube: the code the web view's redirect carried, exchanged for the tokens (message 4). */
	void exchangeAuthCode() {
		new Thread(new Runnable() {
			public void run() {
				HashMap<String, String> form = new HashMap<String, String>();
				// authCode must already hold the code from the redirect; these five fields form
				// the authorization-code grant.
				form.put("code", authCode);
				form.put("client_id", GOOGLE_CLIENT_ID);
				form.put("client_secret", GOOGLE_CLIENT_SECRET);
				form.put("redirect_uri", APP_CALLBACK);
				form.put("grant_type", "authorization_code");
				JSONObject answer = post("https://accounts.google.com/o/oauth2/token", form);
				if (answer != null) {
					// optString returns an empty string for a missing field, so a 200 reply
					// without tokens still sends message 4.
					youtubeAccessToken = answer.optString("access_token");
					youtubeRefreshToken = answer.optString("refresh_token");
					loginHandler.sendEmptyMessage(4);
				} else {
					signInFailed(0);
				}
			}
		}).start();
	}

	/** A sign-in whose exchange failed: its dialog and the loading view go, and the failure shows. */
	void signInFailed(final int dialogId) {
		// Posted to the main thread because dismissDialog and view changes are called here from
		// worker threads.
		runOnUiThread(new Runnable() {
			public void run() {
				dismissDialog(dialogId);
				loadingView.setVisibility(View.GONE);
				ToastHelper.showToast(getApplicationContext(), getString(R.string.login_fail));
			}
		});
	}

	/** Dailymotion: the name and password (LoginRunnable, then message 1). */
	void loginDailymotion() {
		showDialog(0);
		new Thread(new LoginRunnable(this)).start();
	}

	void requestToken(String url, HashMap<String, String> form) {
		JSONObject answer = post(url, form);
		if (answer != null) {
			// dailyUid becomes an empty string if the reply has no uid.
			dailyUid = answer.optString("uid");
			loginHandler.sendEmptyMessage(1);
		} else {
			// The two runnables run in posting order, so the dialog is dismissed before the
			// failure text is handled.
			runOnUiThread(new DismissDialogRunnable(this));
			runOnUiThread(new AccountSyncTask(this, getString(R.string.login_fail)));
		}
	}

	void loginFacebook() {
		// Requests the user_videos permission, and the outcome goes to AuthListener.
		facebook.authorize(this, new String[] { "user_videos" }, new AuthListener(this));
	}

	void logoutFacebook() {
		final AccountLogoutCallback callback = new AccountLogoutCallback(this);
		new Thread(new Runnable() {
			public void run() {
				try {
					// The reply, or the IOException, reaches the same callback on this worker
					// thread, not the main thread.
					callback.a(facebook.request("me/permissions", new Bundle()), null);
				} catch (IOException e) {
					callback.a(e, null);
				}
			}
		}).start();
	}

	/** The logout's outcome (205 done, 206 failed), shown by the logout handler. */
	void setAccountState(int state) {
		// The state number becomes the message's what, and the handler acts on it on the main
		// thread.
		logoutHandler.sendEmptyMessage(state);
	}

	/** Asks, then forgets the service's sign-in. */
	void showLogoutDialog(final int service, boolean ask) {
		new AlertDialog.Builder(this).setMessage(getString(R.string.logout_msg))
				.setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Rows are indexed by service number, and the Facebook row (3) holds no
						// keys.
						String[][] keys = { { "vimeo_userID", "vimeo_token", "vimeo_secret" }, { "daily_uid" },
								{ "vk_userID", "vk_accesstoken" }, {}, { "yt_accesstoken", "yt_refreshtoken" } };
						prefsEditor = prefs.edit();
						for (String key : keys[service]) {
							prefsEditor.remove(key);
						}
						// commit writes synchronously, so the keys are gone before the check is
						// repainted.
						prefsEditor.commit();
						View[] checks = { vimeoCheckButton, dailyCheckButton, vkCheckButton, null, youtubeCheckButton };
						checks[service].setBackgroundResource(R.drawable.account_check_off_selector);
						// Each &= clears only the chosen service's flag. For service 2, vkLoggedIn
						// &= false gives false, while vimeoLoggedIn &= true keeps its value.
						vimeoLoggedIn &= service != 0;
						dailyLoggedIn &= service != 1;
						vkLoggedIn &= service != 2;
						youtubeLoggedIn &= service != 4;
					}
				}).setNegativeButton(getString(R.string.button_cancel), null).show();
	}

	/** A form POST answered with JSON; null when refused or unreachable. */
	private static JSONObject post(String url, Map<String, String> form) {
		try {
			StringBuilder body = new StringBuilder();
			// HashMap iteration order is unspecified, so the fields may appear in any order. Only
			// values are URL-encoded, so code "4/ab" is sent as code=4%2Fab.
			for (Map.Entry<String, String> field : form.entrySet()) {
				body.append(body.length() > 0 ? "&" : "").append(field.getKey()).append('=')
						.append(URLEncoder.encode(field.getValue(), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// Any status other than 200 yields null without reading the error body.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			return new JSONObject(read(connection.getInputStream()));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// The loop stops at -1, the end of the stream. The bytes are decoded only after all of
		// them are collected, so a multi-byte UTF-8 character split across two reads still decodes
		// whole.
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return bytes.toString("UTF-8");
	}
}
