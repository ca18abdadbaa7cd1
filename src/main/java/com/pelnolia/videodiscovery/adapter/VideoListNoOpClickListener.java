/*
 * Dialog button listener with an empty onClick, for a button that needs a listener but no action.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class VideoListNoOpClickListener implements DialogInterface.OnClickListener {
    final VideoListAdapter adapter;

    VideoListNoOpClickListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
