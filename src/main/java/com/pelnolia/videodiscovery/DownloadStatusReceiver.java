/*
 * Listens for the app's SEND_ACTION broadcast and shows a toast when the message extra starts with
 * "error". The limited extra chooses between the low-space and unsupported-cache messages. For
 * every matching broadcast, error or not, it refreshes the list's video adapter.
 */
package com.pelnolia.videodiscovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

class DownloadStatusReceiver extends BroadcastReceiver {
    final SearchList list;

    DownloadStatusReceiver(SearchList list) {
        this.list = list;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.pelnolia.videodiscovery.SEND_ACTION")) {
            String message = intent.getStringExtra("message");

            if (message.startsWith("error")) {
                message = message.replace("error", "");

                ToastHelper.logWarn("2345", " 1938 " + intent.getBooleanExtra("limited", false));

                // The limited extra defaults to false, so a broadcast without it gets the
                // unsupported-cache toast.
                if (intent.getBooleanExtra("limited", false)) {
                    ToastHelper.showToast(list.context, list.getString(R.string.limited_space_msg));
                } else {
                    ToastHelper.showToast(list.context, list.getString(R.string.dont_support_cache));
                }
            }

            // This runs for error and non-error messages alike, so the adapter redraws after each
            // matching broadcast.
            list.videoAdapter.notifyDataSetChanged();
        }
    }
}
