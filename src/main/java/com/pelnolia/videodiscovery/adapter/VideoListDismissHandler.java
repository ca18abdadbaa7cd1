/*
 * Handler that closes the adapter's progress dialog on any message it gets, on the thread whose
 * looper it was created with.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Handler;
import android.os.Message;

class VideoListDismissHandler extends Handler {
    final VideoListAdapter adapter;

    VideoListDismissHandler(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        adapter._progressDialog.dismiss();
    }
}
