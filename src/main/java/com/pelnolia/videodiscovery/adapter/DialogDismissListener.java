/*
 * Cancel handler for the single-option new-download dialog; it only dismisses the dialog, so the
 * row keeps its stored status.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final DownloadListAdapter adapter;

    DialogDismissListener(DownloadListAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
