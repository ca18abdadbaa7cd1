/*
 * Dialog button listener whose click handler takes no action, whatever button index it receives.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class NoOpCancelListener implements DialogInterface.OnClickListener {
    final VideoListAdapter adapter;

    NoOpCancelListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
