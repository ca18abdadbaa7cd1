/*
 * Deletes the cached video for each given ContentsDataBox by its embed URL and reports progress
 * after each delete. When all are done it sends empty message 0 to list.cacheHandler.
 */
package com.pelnolia.videodiscovery;

import com.data.ContentsDataBox;

import java.util.ArrayList;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class VideoDownloadListCacheRunnable implements Runnable {

    final VideoDownloadList list;
    private final ArrayList items;

    VideoDownloadListCacheRunnable(VideoDownloadList list, ArrayList items)
    {
        this.list = list;
        this.items = items;
    }

    public void run() {
        for (int i = 0; i < items.size(); i++)
        {
            VideoUtils.deleteCachedVideo(list.getBaseContext(), ((ContentsDataBox)items.get(i)).getEmbedUrl());
            // The progress index is zero-based and is posted after the delete, so three items
            // report 0/3, 1/3 and 2/3.
            list.postStreamingPrompt(i, items.size());
        }

        list.cacheHandler.sendEmptyMessage(0);
    }
}
