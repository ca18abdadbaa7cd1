/*
 * Fetches the sub-playlists of one YouTube playlist on a worker thread and splices them into the
 * dialog's playlist list through the handler. Both the fetched list and the item being built are
 * stored in dialog fields that the posted runnable reads later.
 */
package com.pelnolia.videodiscovery.dialog;

import com.data.PlaylistItem;
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

/**
 * Runs off the main thread. It posts to the handler the replacement of the row at selectedIndex with
 * the fetched playlists, then always signals the handler.
 */
class PlaylistLoadRunnable implements Runnable {

    private final PlaylistDialog dialog;
    private final String playlistId;

    PlaylistLoadRunnable(PlaylistDialog dialog, String playlistId) {
        this.dialog = dialog;
        this.playlistId = playlistId;
    }

    @Override
    public void run() {
        // Called before the feed query, which appends dialog.accessToken to the playlist id.
        dialog.requestRefreshedToken();

        // do in thread
        if (dialog.accountManager.loadV2Feed(playlistId
                + dialog.accessToken, dialog.getApplicationContext())) {
            // tempList is a dialog field, and the posted runnable reads it later on the handler's
            // thread rather than a local copy.
            dialog.tempList = dialog.accountManager.getBoxList();
            dialog.handler.post(new Runnable() {
                @Override
                public void run() {
                    // The clicked row and its checkedStates entry are removed together so both
                    // lists stay aligned by position.
                    dialog.playlists.remove(dialog.selectedIndex);
                    dialog.checkedStates.remove(dialog.selectedIndex);

                    for (int i = 0; i < dialog.tempList.size(); i++) {
                        ToastHelper.logWarn("212", dialog.tempList.get(i).getExtraM());

                        // Each fetched entry becomes an unselected PlaylistItem. Its name is the
                        // playlist string plus the content id, its extra is the embed URL, its
                        // value is null, and its id comes from getExtraM.
                        dialog.currentPlaylist = new PlaylistItem();
                        dialog.currentPlaylist.setName(
                                dialog.getString(R.string.playlist_youtube_pl) + " "
                                        + dialog.tempList.get(i).getContentId());
                        dialog.currentPlaylist.setExtra(dialog.tempList.get(i)
                                .getEmbedUrl());
                        dialog.currentPlaylist.setValue(null);
                        dialog.currentPlaylist.setId(dialog.tempList.get(i).getExtraM());
                        dialog.currentPlaylist.setSelected(false);

                        // For type 6 every new item is appended to the end of the list.
                        if (dialog.type == 6) {
                            ToastHelper.logWarn("225", dialog.playlists.size()
                                    + " -Thread 전체 플레이리스트 갯수- ");
                            ToastHelper.logWarn("225",
                                    VideoUtils
                                            .getPlaylists(dialog.getBaseContext()).size()
                                            + " -Thread 데이터베이스에 저장된 플레이리스트 갯수 - ");

                            dialog.playlists.add(dialog.playlists.size(),
                                    dialog.currentPlaylist);
                        } else {
                            // Otherwise each item is inserted at the stored playlist count plus 6.
                            // All items in the loop use the same index, so later items end up
                            // ahead of earlier ones. For example, 4 stored playlists put every new
                            // item at index 10.
                            dialog.playlists.add(
                                    VideoUtils.getPlaylists(dialog
                                            .getBaseContext()).size()
                                            + 6, dialog.currentPlaylist);
                        }
                    }
                }
            });
        }

        // This is sent after the post, so on the same looper the list update runs before
        // handleMessage sets loaded and redraws. It is sent even when the feed fails, which still
        // hides the spinners.
        dialog.handler.sendEmptyMessage(0);
    }
}
