/*
 * Dialog button handler that only closes its dialog, so one instance can serve any button.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

/**
 * Dismisses the dialog whichever button index arrives.
 */
class VideoListCloseDialogListener implements DialogInterface.OnClickListener {
    final VideoListAdapter adapter;

    VideoListCloseDialogListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
