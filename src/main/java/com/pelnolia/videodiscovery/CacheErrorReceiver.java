/*
 * Listens for SEND_ACTION broadcasts about the recommended contents list. A message that starts
 * with "error" shows a toast: lack of space when the "limited" extra is true, unsupported cache
 * otherwise.
 */
package com.pelnolia.videodiscovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

class CacheErrorReceiver extends BroadcastReceiver {

    final RecommendContentsList owner;

    CacheErrorReceiver(RecommendContentsList owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {
        // Broadcasts with any other action are ignored and trigger no refresh.
        if (paramIntent.getAction().equals("com.pelnolia.videodiscovery.SEND_ACTION")) {
            String msg = paramIntent.getStringExtra("message");

            if (msg.startsWith("error")) {
                msg = msg.replace("error", "");

                ToastHelper.logWarn("2345", " 1573 " + paramIntent.getBooleanExtra("limited", false));

                if (paramIntent.getBooleanExtra("limited", false)) {
                    ToastHelper.showToast(owner.activityContext, owner.getString(R.string.limited_space_msg));
                } else {
                    ToastHelper.showToast(owner.activityContext, owner.getString(R.string.dont_support_cache));
                }
            }

            // This runs whether or not the message was an error, so every SEND_ACTION broadcast
            // redraws the list.
            owner.contentsAdapter.notifyDataSetChanged();
        }
    }

}
