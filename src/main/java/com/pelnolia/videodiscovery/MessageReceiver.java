/*
 * Reacts to a broadcast by refreshing PlayerActivity's playlist with the intent's "key" extra. It
 * also refreshes the related list when the current item's quality is "YouTube" or "Dailymotion".
 */
package com.pelnolia.videodiscovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.data.ContentsDataBox;

import etc.tools.ToastHelper;

class MessageReceiver extends BroadcastReceiver
{

    public void onReceive(Context context, Intent intent)
    {
        // String.valueOf turns a missing extra into "null" for the log, so this line cannot fail.
        // The null check below decides whether anything is refreshed.
        String s = (new StringBuilder(String.valueOf(intent.getStringExtra("message")))).append(" : msg").toString();
        ToastHelper.logWarn("kkt", s);
        if(intent.getStringExtra("message") != null)
        {
            String s1 = intent.getStringExtra("key");
            activity.refreshPlaylist(s1);
            if(((ContentsDataBox)activity.videoList.get((Integer)activity.playOrder.get(activity.currentIndex))).getQuality().equals("YouTube") || ((ContentsDataBox)activity.videoList.get((Integer)activity.playOrder.get(activity.currentIndex))).getQuality().equals("Dailymotion"))
                activity.refreshRelatedList(s1);
        }
    }

    final PlayerActivity activity;

    MessageReceiver(PlayerActivity playeractivity)
    {
        activity = playeractivity;
    }
}
