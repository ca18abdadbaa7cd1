/*
 * Negative-button handler for the cache-delete prompt: it only dismisses the dialog, leaving the
 * download and its cached file as they were.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener{

    final DownloadListAdapter adapter;

    DeleteCancelListener(DownloadListAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

    }
}
