/*
 * Item handler for the resume-or-new dialog, which only YouTube rows reach. Either choice resets
 * the stored status to "ready" with the stored size and starts the download; resume passes false
 * and new passes true to startDownload.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class DownloadChoiceListener implements DialogInterface.OnClickListener{

    final DownloadListAdapter adapter;
    private final int position;

    DownloadChoiceListener(DownloadListAdapter adapter,int position){

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

          if (which == 0) { // 이어 받기
              // Repeats the YouTube check made in showRestartDialog, so resume does nothing for
              // any other source.
              if (adapter.items.get(position).getQuality().equals(
                  "YouTube")) {
              VideoUtils.updateDownloadStatus(adapter.context,
                  (adapter.items.get(position)).getEmbedUrl(),
                  "ready",
                  (adapter.items.get(position)).getExtraH());

              adapter.startDownload(position, false);
              }
          } else if (which == 1) { // 새로 받기

              VideoUtils.updateDownloadStatus(adapter.context,
                  (adapter.items.get(position)).getEmbedUrl(),
                  "ready",
                  (adapter.items.get(position)).getExtraH());

              adapter.startDownload(position, true);
          }

          // Reloaded after either choice so the row shows the status that was just written.
          adapter.items = VideoUtils.getDownloadList(adapter.context, 0);
          adapter.notifyDataSetChanged();
      }
  }
