/*
 * Watches an AccountActivity's login WebView and pulls credentials out of URLs, branching on
 * activity.currentService. Service 2 reads an access token and user id from the finished URL.
 * Service 4 takes a code from the callback URL, and service 0 takes an OAuth verifier as the page
 * starts. Each capture hides the view and hands off to the activity through a loginHandler
 * message, exchangeAuthCode or fetchAccessToken. Load errors only set the activity's loadError
 * flag.
 */
package com.pelnolia.videodiscovery;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class OAuthWebViewClient extends WebViewClient {
    final AccountActivity activity;

    OAuthWebViewClient(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Dialog 0 is dismissed on every finished page, before any service check.
        activity.dismissDialog(0);

        if (activity.currentService == 2) {
            if (url.contains("access_token")) {
                // The URL is split on & on the assumption that the token is in the first pair and
                // user_id in the third. For example, a URL ending "access_token=abc&x=1&user_id=7"
                // yields "abc" and "7".
                String[] user = url.split("&");
                activity.vkAccessToken = user[0].split("access_token=")[1];    // access token
                activity.vkUserId = user[2].split("user_id=")[1];     // user id

                view.setVisibility(View.GONE);
                view.clearView();

                Message msg = activity.loginHandler.obtainMessage();
                msg.what = 2;
                activity.loginHandler.sendMessage(msg);
            }
        } else if (activity.currentService == 4) {
            if (url.startsWith("http://www.videoapp.example/oauth2callback")) {
                view.setVisibility(View.GONE);
                view.clearView();

                Uri uri = Uri.parse(url);
                activity.authCode = uri.getQueryParameter("code");
                activity.exchangeAuthCode();
            }
        }

        // Cookie sync stops and the cache is cleared after every finished page, whatever the
        // service.
        CookieSyncManager.getInstance().stopSync();
        view.clearCache(true);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        if (activity.currentService == 0) {
            if (url.contains("oauth_verifier")) {
                Uri uri = Uri.parse(url);
                activity.oauthVerifier = uri.getQueryParameter("oauth_verifier");
                view.clearView();
                view.setVisibility(View.GONE);

                activity.fetchAccessToken();
            }

            // back to the login page when the vimeo mobile home page opens
            if (url.equals("http://vimeo.com/m/")) {
                view.clearView();
                view.loadUrl(activity.loginUrl);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.loadError = true;
        view.clearView();
        view.setFocusable(false);

        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}
