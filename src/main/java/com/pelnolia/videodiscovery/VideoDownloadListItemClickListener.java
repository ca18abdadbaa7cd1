/*
 * Opens a downloaded item chosen from a VideoDownloadList dialog. When the external-player setting
 * is on, it takes the item from group 0 through allAdapter.getDataBox or from group 2 through
 * failAdapter.getBox. It then launches a VIEW intent: a vnd.youtube: URI built from the embed URL
 * when quality is "YouTube", otherwise the item's title parsed as a URI. When the setting is off,
 * it hands group and child to list.openPlayer.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.data.ContentsDataBox;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class VideoDownloadListItemClickListener implements android.content.DialogInterface.OnClickListener {

    final VideoDownloadList list;
    private final int group;
    private final int child;

    VideoDownloadListItemClickListener(VideoDownloadList list, int group, int child)
    {
        this.list = list;
        this.group = group;
        this.child = child;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (VideoUtils.isExternalPlayerEnabled(list.context))
        {
            // waitingResult is set before the item is looked up or any intent is started.
            list.waitingResult = true;
            ContentsDataBox cdb = null;
            if (list.allAdapter != null && group == 0)
                cdb = list.allAdapter.getDataBox(child);
            else
            if (list.failAdapter != null && group == 2)
                cdb = list.failAdapter.getBox(child);
            if (cdb.getQuality().equals("YouTube"))
            {
                Intent i = new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder("vnd.youtube:")).append(cdb.getEmbedUrl()).toString()));
                list.startActivity(i);
                VideoUtils.applyOpenTransition(list);
            } else
            {
                Intent i = new Intent("android.intent.action.VIEW", Uri.parse(cdb.getTitle()));
                list.startActivity(i);
                VideoUtils.applyOpenTransition(list);
            }
        } else
        {
            list.openPlayer(group, child);
        }
    }
}
