/*
 * Handles the empty message CacheDeleteRunnable sends once a cached video has been deleted, and
 * rebuilds the download screen on the adapter's thread.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Runs on the thread that built the adapter after a cache delete. It reloads the list,
 * updates the fail label and closes the progress dialog.
 */
class RefreshHandler extends Handler{

    final DownloadListAdapter adapter;

    RefreshHandler(DownloadListAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {

          adapter.setItems(VideoUtils.getDownloadList(adapter.context, 0));

          // With zero failures the label is the bare text; otherwise the count is appended, so 3
          // failures gives the label followed by "(3)".
          if (VideoUtils.getFailedCount(adapter.context) == 0) {

              adapter.statusText.setText(adapter.context
                  .getString(R.string.download_fail));

          } else {
              adapter.statusText.setText(adapter.context
                  .getString(R.string.download_fail)
                  + "("
                  + VideoUtils.getFailedCount(adapter.context) + ")");
          }

          // setItems has already switched these views; this check repeats that switch and also
          // redraws the rows when the list isn't empty.
          if (adapter.getCount() == 0) {
              adapter.listView.setVisibility(View.GONE);
              adapter.emptyLayout.setVisibility(View.VISIBLE);
          } else {
              adapter.listView.setVisibility(View.VISIBLE);
              adapter.emptyLayout.setVisibility(View.GONE);
              adapter.notifyDataSetChanged();
          }
          // Dismissed last, so the dialog stays up for the whole reload.
          adapter.progressDialog.dismiss();
      }
  }
