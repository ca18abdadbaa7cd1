/*
 * Runs in the background in one of two modes chosen by the append flag. With append false, it adds
 * every ContentsDataBox in the given list to the named playlist and reports what 2. With append
 * true, it loads the next feed page and reports 1 on success or 3 on failure. Results go to
 * list.playbackHandler.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

import java.util.ArrayList;

class PlaylistFetchTask implements Runnable {
    private final boolean append;
    private final ArrayList items;
    private final String listName;
    final SearchList list;

    PlaylistFetchTask(SearchList list, boolean extend, ArrayList playlist, String optName) {
        this.list = list;
        append = extend;
        items = playlist;
        listName = optName;
    }

    @Override
    public void run() {
        Message msg = new Message();

        if (!append) {
            // Each element is cast to ContentsDataBox, so the list must hold only that type. The
            // log lines before each add record the item's fields.
            for (int i = 0; i < items.size(); i++) {
                ToastHelper.logWarn("2", "1749 : ------------------------------");
                ToastHelper.logWarn("2", "1749 : " + ((ContentsDataBox) items.get(i)).getExtraS());
                ToastHelper.logWarn("2", "1749 : " + ((ContentsDataBox) items.get(i)).getSourceUrl());
                ToastHelper.logWarn("2", "1749 : " + ((ContentsDataBox) items.get(i)).getExtraQ());
                ToastHelper.logWarn("2", "1749 : ------------------------------");
                VideoUtils.addToPlaylist(list.getBaseContext(), (ContentsDataBox) items.get(i), listName);
            }

            msg.what = 2;
        } else {
            // For example, nextPageUrl "base?x=1" with unusedIndex 16 gives
            // "base?x=1&start-index=16".
            String result = list.nextPageUrl + "&start-index=" + list.unusedIndex;
            if (list.feedLoader.loadFeedWithStatus(result, list.getBaseContext())) {
                msg.what = 1;
            } else {
                int cause = list.feedLoader.getStatus();

                // Status 1 skips the debug log but still reports what 3.
                if (cause != 1) {
                    ToastHelper.logDebug("999", "playlist2 parse err : " + cause);
                }

                msg.what = 3;
            }
        }

        list.playbackHandler.sendMessage(msg);
    }
}
