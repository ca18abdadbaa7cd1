/*
 * Handles a tap on the two items of showDownloadOptions, restart (index 0) and new download (index
 * 1). Both reset the row's status to "ready" with size "0" and then call startDownload. Restart
 * applies only to YouTube rows and passes newFlag false. A new download passes true, sets
 * restarting so "ing" rows draw 0%, and redraws.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class FailedDownloadChoiceListener implements DialogInterface.OnClickListener {
    final FailedDownloadListAdapter adapter;

    private final int position;

    FailedDownloadChoiceListener(FailedDownloadListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton){
        if(whichButton == 0){
            if(((ContentsDataBox) adapter.contents.get(position)).getQuality().equals("YouTube")){
                VideoUtils.updateDownloadStatus(adapter.context, ((ContentsDataBox) adapter.contents.get(position)).getEmbedUrl(), "ready", "0");
                adapter.startDownload(position, false);
            }
        }else if(whichButton == 1){
            VideoUtils.updateDownloadStatus(adapter.context, ((ContentsDataBox) adapter.contents.get(position)).getEmbedUrl(), "ready", "0");
            adapter.startDownload(position, true);
            adapter.restarting = true;
            adapter.notifyDataSetChanged();
        }
    }
}
