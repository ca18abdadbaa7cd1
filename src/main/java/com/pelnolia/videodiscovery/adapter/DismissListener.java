/*
 * Dialog button listener that simply dismisses its dialog on any button press; the held adapter is
 * not consulted.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final FailedDownloadListAdapter adapter;

    DismissListener(FailedDownloadListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton){
        dialog.dismiss();
    }
}
