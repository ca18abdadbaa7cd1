/*
 * On any message, restores the action bar title to the cached-video string, refreshes every list
 * and dismisses the progress dialog.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

class VideoDownloadListHandler extends Handler {

    final VideoDownloadList list;

    VideoDownloadListHandler(VideoDownloadList list)
    {
        this.list = list;
    }

    public void handleMessage(Message msg) {
        list.getSupportActionBar().setTitle(list.getString(R.string.cached_video));
        list.refreshAllLists();
        list.progressDialog.dismiss();
    }
}
