/*
 * Dialog button listener that only closes the dialog it was clicked in, whatever button index it
 * receives.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class DismissOnClickListener implements DialogInterface.OnClickListener {
    final VideoListAdapter adapter;

    DismissOnClickListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
