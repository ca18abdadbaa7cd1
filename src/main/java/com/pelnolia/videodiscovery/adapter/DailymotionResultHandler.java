/*
 * Reacts to Dailymotion lookup results on the thread whose Looper it was created with. Every
 * message first dismisses the adapter's progress dialog. Then what 100 opens the quality chooser
 * over _dailymotionDirectUrl, and what 101 shows a toast.
 */
package com.pelnolia.videodiscovery.adapter;

import etc.tools.ToastHelper;

import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class DailymotionResultHandler extends Handler {
    final VideoListAdapter adapter;

    DailymotionResultHandler(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        // Dismissed before the switch, so a what value other than 100 or 101 still closes the
        // dialog.
        adapter._progressDialog.dismiss();
        switch (msg.what) {
            // 100 shows the quality choice for dailymotionItems at adapter.tempPosition; 101 reports
            // that caching is unsupported.
            case 100:
                for (int i = 0; i < adapter._dailymotionDirectUrl.size(); i++) {
                }
                adapter.showQualityDialog(adapter._dailymotionDirectUrl, adapter.tempPosition, "Dailymotion");
                break;
            case 101:
                ToastHelper.showToast(adapter.context, adapter.activity.getString(R.string.dont_support_cache));
                adapter._progressDialog.dismiss();
                break;
        }
    }
}
