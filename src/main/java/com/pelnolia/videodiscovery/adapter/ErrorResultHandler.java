/*
 * On any message, closes the adapter's progress dialog and opens the Vimeo quality dialog for
 * whatever adapter.vimeoUrl holds at that moment.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Handler;
import android.os.Message;

class ErrorResultHandler extends Handler {
    final VideoListAdapter adapter;

    ErrorResultHandler(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        adapter._progressDialog.dismiss();
        adapter.showVimeoQualityDialog(adapter.vimeoUrl);
    }
}
