/*
 * Handles clicks on the account screen's service rows and on the login button. Every click first
 * needs a network connection. A row whose service is already logged in starts that service's
 * logout. Otherwise the row sets currentService and opens one of three login paths: the web view
 * with an authorization URL, the id/password form, or loginFacebook. The form's login button then
 * calls loginDailymotion once both fields are filled.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

class AccountLoginClickListener implements View.OnClickListener {
    final AccountActivity activity;

    AccountLoginClickListener(AccountActivity a) { super(); activity = a; }

    @Override
    public void onClick(View v) {

        // This check runs before the switch, so with no network every id shows only the toast,
        // including the logout rows and the form's login button.
        if (!VideoUtils.isNetworkAvailable(activity.getApplicationContext())) {
            ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.check_network));
            return;
        }

        switch (v.getId()) {

            case R.id.vimeoAccount: 	// vimeo

                if (activity.vimeoLoggedIn) {
                    // The first argument is the same number this row assigns to currentService
                    // when logging in: 0 here, 2 for vk, 4 for youtube and 1 for dailymotion.
                    activity.showLogoutDialog(0, true);
                } else {

                    activity.currentService = 0;
                    activity.loadingView.setVisibility(View.VISIBLE);

                    Thread thread = new Thread(new RefreshRunnable(AccountLoginClickListener.this));
                    thread.start();

                    // Spins until the RefreshRunnable thread ends, and the click handler does not
                    // return in the meantime. The web view is shown and vimeoAuthUrl is read only
                    // after that thread has finished.
                    while (thread.isAlive()) {}
                    activity.webView.setVisibility(View.VISIBLE);
                    activity.loadAuthUrl(activity.vimeoAuthUrl);
                }
                return;

            case R.id.vkAccount: 		// vk

                if (activity.vkLoggedIn) {
                    activity.showLogoutDialog(2, true);
                } else {
                    activity.currentService = 2;
                    activity.webView.setVisibility(View.VISIBLE);
                    activity.loadingView.setVisibility(View.VISIBLE);

                    activity.loadAuthUrl("http://api.vkontakte.ru/oauth/authorize?client_id=YOUR_VK_APP_ID&scope=audio, video, offline&redirect_uri=http://partner.example&response_type=token");
                }
                return;

            case R.id.ytAccount: 		// youtube

                if (activity.youtubeLoggedIn) {
                    activity.showLogoutDialog(4, true);
                } else {
                    activity.currentService = 4;
                    activity.webView.setVisibility(View.VISIBLE);
                    activity.loadingView.setVisibility(View.VISIBLE);
                    activity.loadAuthUrl("https://accounts.google.com/o/oauth2/auth?response_type=code&"
                            + "scope=https://gdata.youtube.com&"
                            + "access_type=offline&approval_prompt=force&"
                            + "redirect_uri=http://www.videoapp.example/oauth2callback&"
                            + "client_id=YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com&"
                            + "hl=ko&from_login=1&"
                            + "as=YOUR_AS_TOKEN&"
                            + "authuser=0");
                }

                return;

            case R.id.dailyAccount: 	// dailymotion

                if (activity.dailyLoggedIn) {
                    activity.showLogoutDialog(1, true);
                } else {
                    activity.currentService = 1;
                    // Both fields are cleared so the form opens empty; nothing is sent until the
                    // accountLogIn case below.
                    activity.idInput.setText("");
                    activity.passwordInput.setText("");

                    activity.dailyLoginLayout.setVisibility(View.VISIBLE);
                    activity.idInput.requestFocus();
                    VideoUtils.showKeyboard(activity.getApplicationContext(), activity.idInput);
                }

                return;

            case R.id.fbAccount: 		// facebook

                // The Facebook logout does not use showLogoutDialog: it shows dialog 0 and calls
                // logoutFacebook directly.
                if (activity.facebookLoggedIn) {
                    activity.showDialog(0);
                    activity.logoutFacebook();
                    return;
                }

                // Unlike the web-view logins, no web view or loading view is shown here;
                // currentService is set before loginFacebook is called.
                activity.currentService = 3;
                activity.loginFacebook();

                return;

            case R.id.accountLogIn:

                // check : 아이디 비번 체크
                if (!(activity.idInput.getText().length() != 0 & activity.passwordInput.getText().length() != 0)) {
                    // Reached when either field is empty; the single & evaluates both length
                    // checks before the test.
                    ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.account_daily_no_input));
                } else {
                    activity.loginDailymotion();
                }
                break;

        }
    }
}
