/*
 * Item handler for the one-option dialog shown for non-YouTube rows. Choosing that option resets
 * the stored status to "ready", keeping the stored size, and starts a new download. Whatever the
 * choice, the list is then reloaded from storage and redrawn.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class NewDownloadChoiceListener implements DialogInterface.OnClickListener {

    final DownloadListAdapter adapter;
    private final int position;

    NewDownloadChoiceListener(DownloadListAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
          if (which == 0) { // 새로 받기

          VideoUtils.updateDownloadStatus(adapter.context,
              (adapter.items.get(position)).getEmbedUrl(),
              "ready",
              (adapter.items.get(position)).getExtraH());

          adapter.startDownload(position, true);

      }

      adapter.items = VideoUtils.getDownloadList(adapter.context, 0);
      adapter.notifyDataSetChanged();
  }
}
