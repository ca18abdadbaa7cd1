/*
 * On any message, hides the loading indicator, appends the content loader's latest items to
 * activity.videos and refreshes the adapter. Appending keeps earlier pages in the list.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

class UploaderVideoListHandler extends Handler {

    final UploaderVideoListActivity activity;

    UploaderVideoListHandler(UploaderVideoListActivity activity)
    {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        activity.hideLoading();
        activity.videos.addAll(activity.contentLoader.getItems());

        activity.videoAdapter.notifyDataSetChanged();
    }
}
