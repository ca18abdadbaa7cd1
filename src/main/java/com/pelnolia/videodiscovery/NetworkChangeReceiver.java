/*
 * Watches network change broadcasts. When the reported state contains "disconnect" and the current
 * item's extraB is "stream", it sets PlayerActivity.keepRetry so the recovery path resumes
 * playback from the saved position.
 */
package com.pelnolia.videodiscovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.data.ContentsDataBox;

import etc.tools.ToastHelper;

class NetworkChangeReceiver extends BroadcastReceiver
{

    public void onReceive(Context context, Intent intent)
    {
        try
        {
            String s = intent.getStringExtra("networkInfo");
            // Each part is the text after the first "type" or "state" up to the next comma,
            // lower-cased. For example, "type: WIFI, state: DISCONNECTED, ..." gives ": wifi" and
            // ": disconnected". A null extra or a missing marker throws, and the catch below
            // swallows it.
            String s1 = s.split("type")[1].split(",")[0].toLowerCase();
            String s2 = s.split("state")[1].split(",")[0].toLowerCase();
            if(s2.contains("disconnect"))
            {
                String s3 = (new StringBuilder("\uB124\uD2B8\uC6CC\uD06C \uBCC0\uACBD \uAC10\uC9C0 \uC815\uBCF4 \uCD94\uCD9C ")).append(s1).append("___").append(s2).toString();
                ToastHelper.logWarn("kkt", s3);
                // Only "stream" items are flagged. The progress tick and onPrepared act on
                // keepRetry.
                if(((ContentsDataBox)activity.videoList.get((Integer)activity.playOrder.get(activity.currentIndex))).getExtraB().equals("stream"))
                {
                    activity.keepRetry = true;
                    String s4 = (new StringBuilder("\uC138\uC158\uBCC0\uACBD\uC644\uB8CC - !! -> ")).append(activity.keepRetry).toString();
                    ToastHelper.logWarn("kkt", s4);
                }
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    final PlayerActivity activity;

    NetworkChangeReceiver(PlayerActivity playeractivity)
    {
        activity = playeractivity;
    }
}
