/*
 * Finishes an account login on the thread whose Looper the handler was built on, with one message
 * type per service. For what values 0, 1, 2 and 4, it saves that service's credentials in the
 * activity's preferences, sets its logged-in flag and switches its check button to the checked
 * drawable. After the switch, every message, including a what value with no case, resets loginMode
 * to 5, hides the login and loading views and shows the login-complete toast. The credential
 * fields read here must be filled on the activity before the message is sent.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import etc.tools.ToastHelper;

class AccountHandler extends Handler
{
    final AccountActivity activity;

    AccountHandler(AccountActivity activity)
    {
        // The no-argument Handler constructor binds to the constructing thread's Looper, so the
        // view changes in handleMessage run on that thread.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what) {
            case 0:        //vimeo validate
                activity.vimeoLoggedIn = true;
                // A fresh editor is taken for each login, and commit writes the keys synchronously
                // before the button changes.
                activity.prefsEditor = activity.prefs.edit();
                activity.prefsEditor.putString("vimeo_userID", activity.vimeoUserId);
                activity.prefsEditor.putString("vimeo_token", activity.vimeoToken);
                activity.prefsEditor.putString("vimeo_secret", activity.vimeoSecret);
                activity.prefsEditor.commit();
                activity.vimeoCheckButton.setBackgroundResource(R.drawable.account_check_selector);

                // Dialog id 1 is closed here, while the daily and YouTube cases close id 0 and the
                // VK case closes none.
                activity.dismissDialog(1);
                break;
            case 1:
                activity.dailyLoggedIn = true;
                activity.prefsEditor = activity.prefs.edit();
                activity.prefsEditor.putString("daily_uid", activity.dailyUid);
                activity.prefsEditor.commit();
                activity.dailyCheckButton.setBackgroundResource(R.drawable.account_check_selector);

                activity.dismissDialog(0);
                break;
            case 2:
                activity.vkLoggedIn = true;
                activity.prefsEditor = activity.prefs.edit();
                activity.prefsEditor.putString("vk_userID", activity.vkUserId);
                activity.prefsEditor.putString("vk_accesstoken", activity.vkAccessToken);
                activity.prefsEditor.commit();
                activity.vkCheckButton.setBackgroundResource(R.drawable.account_check_selector);
                break;
            case 4:
                activity.youtubeLoggedIn = true;
                activity.prefsEditor = activity.prefs.edit();
                activity.prefsEditor.putString("yt_accesstoken", activity.youtubeAccessToken);
                activity.prefsEditor.putString("yt_refreshtoken", activity.youtubeRefreshToken);
                activity.prefsEditor.commit();
                activity.youtubeCheckButton.setBackgroundResource(R.drawable.account_check_selector);

                activity.dismissDialog(0);
                break;
        }
        // Runs after any case, so a what value such as 3 still clears the loading state and shows
        // the toast.
        activity.loginMode = 5;
        activity.dailyLoginLayout.setVisibility(View.GONE);
        activity.loadingView.setVisibility(View.GONE);
        ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.login_complete));
    }
}
