/*
 * Cancel handler for the resume-or-new dialog; it only dismisses the dialog, so the row keeps its
 * paused or failed status.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class RestartCancelListener implements DialogInterface.OnClickListener{

    final DownloadListAdapter adapter;

    RestartCancelListener(DownloadListAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();

   }
  }
