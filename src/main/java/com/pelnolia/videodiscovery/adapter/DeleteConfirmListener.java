/*
 * Positive-button handler for the cache-delete prompt. It first tells the download service to stop
 * this download, then hands the id to the adapter, which shows a progress dialog and deletes the
 * cached file on a worker thread.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener{

    final DownloadListAdapter adapter;
    private final String contentId;

    DeleteConfirmListener(DownloadListAdapter adapter,String contentId){
        this.adapter = adapter;
        this.contentId = contentId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

          adapter.app.getDownloadService()
              .setActive(contentId,
                  false);
          adapter.deleteCache(contentId);
      }
  }
