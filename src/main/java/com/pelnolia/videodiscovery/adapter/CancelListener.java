/*
 * Dialog button listener that closes its dialog on any click, whichever button was pressed; the
 * adapter reference is only stored.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final FailedDownloadListAdapter adapter;

    CancelListener(FailedDownloadListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton){
        dialog.dismiss();
    }
}
