/*
 * Listens for the app's SEND_ACTION broadcast, toasts a storage or cache error when the message
 * starts with "error", and redraws the channel video list. Once registered, it can refresh
 * download state shown in the rows.
 */
package com.pelnolia.videodiscovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

class ErrorBroadcastReceiver extends BroadcastReceiver {
    final YoutubeChannelsDetailActivity activity;

    ErrorBroadcastReceiver(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored completely.
        if (intent.getAction().equals("com.pelnolia.videodiscovery.SEND_ACTION")) {
            String message = intent.getStringExtra("message");
            if (message.startsWith("error")) {
                message.replace("error", "");
                ToastHelper.logWarn("2345", " 1418 " + intent.getBooleanExtra("limited", false));
                // The "limited" extra (false by default) decides between the low-space toast and
                // the unsupported-cache toast.
                if (intent.getBooleanExtra("limited", false)) {
                    ToastHelper.showToast(this.activity.context, this.activity.getString(R.string.limited_space_msg));
                } else {
                    ToastHelper.showToast(this.activity.context, this.activity.getString(R.string.dont_support_cache));
                }
            }
            // The list is redrawn for every SEND_ACTION broadcast, error or not.
            this.activity.channelAdapter.notifyDataSetChanged();
        }
    }
}
