/*
 * Reacts to SEND_ACTION broadcasts for VideoDownloadList and ignores other actions. The message
 * extra decides between an error toast and an update of the failure counter and adapter modes.
 * Every matching broadcast ends with refreshAllLists.
 */
package com.pelnolia.videodiscovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

class VideoDownloadListReceiver extends BroadcastReceiver {

    final VideoDownloadList list;

    VideoDownloadListReceiver(VideoDownloadList list)
    {
        this.list = list;
    }

    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.pelnolia.videodiscovery.SEND_ACTION")) {
            String message = intent.getStringExtra("message");
            if (message.startsWith("error")) {
                message = message.replace("error", "");
                ToastHelper.logWarn("2345", (new StringBuilder(" 552 ")).append(intent.getBooleanExtra("limited", false)).toString());
                // The limited extra defaults to false. When true the toast shows
                // limited_space_msg, otherwise dont_support_cache.
                if (intent.getBooleanExtra("limited", false))
                {
                    ToastHelper.showToast(list.context, list.getString(R.string.limited_space_msg));
                } else
                {
                    ToastHelper.showToast(list.context, list.getString(R.string.dont_support_cache));
                }
            } else
            {
                // The label gains the failed count in parentheses, so 2 failures give
                // "<download_fail>(2)", while zero shows the plain label.
                if (VideoUtils.getFailedCount(list.context) != 0)
                {
                    list.failButton.setText((new StringBuilder(String.valueOf(list.getString(R.string.download_fail)))).append("(").append(VideoUtils.getFailedCount(list.context)).append(")").toString());
                } else
                {
                    list.failButton.setText(list.getString(R.string.download_fail));
                }
                // Only messages starting with "new" reset allAdapter's share mode and
                // failAdapter's pending action, and only for adapters already created.
                if (list.allAdapter != null && message.startsWith("new"))
                    list.allAdapter.setShareMode(false);
                if (list.failAdapter != null && message.startsWith("new"))
                    list.failAdapter.setActionPending(false);
            }
            list.refreshAllLists();
        }
    }
}
