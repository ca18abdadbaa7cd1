/*
 * Main-thread handler that ignores the message contents. It hands videoList to the bookmark
 * adapter, invalidates the list so its rows are rebuilt, and dismisses progressDialog.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

class ListRefreshHandler extends Handler {
    private final MyKeyword keyword;

    ListRefreshHandler(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void handleMessage(Message msg) {
        keyword.bookmarkAdapter.setItems(keyword.videoList);
        keyword.bookmarkAdapter.notifyDataSetInvalidated();
        keyword.progressDialog.dismiss();
    }
}
