/*
 * Dialog button listener whose tap closes its dialog, whichever button was pressed.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class VideoListDismissDialogListener implements DialogInterface.OnClickListener {
    final VideoListAdapter adapter;

    VideoListDismissDialogListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
