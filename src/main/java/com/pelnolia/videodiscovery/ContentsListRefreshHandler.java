/*
 * Handler that, on any message, closes the contents list's progress dialog and opens the quality
 * choice using the activity's hdCapable flag.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

class ContentsListRefreshHandler extends Handler {
    ContentsListRefreshHandler(RecommendContentsList recommendcontentslist) {
        super();
        activity = recommendcontentslist;
    }

    public void handleMessage(Message message) {
        // The message content is ignored. The handler runs on the looper of the thread that
        // created it.
        activity.progressDialog.dismiss();
        activity.showQualityChoice(activity.hdCapable);
    }

    final RecommendContentsList activity;
}
