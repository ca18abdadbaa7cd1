/*
 * Pauses or resumes the downloads in items, then sends empty message 0 to list.timerHandler.
 * Pausing marks each item "pause" and deactivates it in the download service, and resuming marks
 * it "ready" and starts it again. An item reaches the service only when updateDownloadStatus
 * returns true.
 */
package com.pelnolia.videodiscovery;

import com.data.ContentsDataBox;

import java.util.ArrayList;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class VideoDownloadListResumeRunnable implements Runnable {

    final VideoDownloadList list;
    private final boolean pause;
    private final ArrayList items;

    VideoDownloadListResumeRunnable(VideoDownloadList list, boolean pause, ArrayList items)
    {
        this.list = list;
        this.pause = pause;
        this.items = items;
    }

    public void run() {
        if (pause)
        {
            for (int i = 0; i < items.size(); i++)
                if (VideoUtils.updateDownloadStatus(list.context, ((ContentsDataBox)items.get(i)).getEmbedUrl(), "pause", ((ContentsDataBox)items.get(i)).getExtraH()))
                    list.app.getDownloadService().setActive(((ContentsDataBox)items.get(i)).getEmbedUrl(), false);

        } else
        {
            // YouTube-quality items get buildDownloadIntent(..., false) and others get true. The
            // loop index is passed as the start id, and onStartCommand is called directly on this
            // runnable's thread.
            for (int i = 0; i < items.size(); i++)
                if (VideoUtils.updateDownloadStatus(list.context, ((ContentsDataBox)items.get(i)).getEmbedUrl(), "ready", "0"))
                    if (((ContentsDataBox)items.get(i)).getQuality().equals("YouTube"))
                        list.app.getDownloadService().onStartCommand(list.buildDownloadIntent(items, i, false), 2, i);
                    else
                        list.app.getDownloadService().onStartCommand(list.buildDownloadIntent(items, i, true), 2, i);
        }
        list.timerHandler.sendEmptyMessage(0);
    }
}
