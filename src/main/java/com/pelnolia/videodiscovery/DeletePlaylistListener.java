/*
 * Dialog button handler that deletes the playlist whose name is shown in playlistSelectText. It
 * checks that the playlist exists before deleting, and both a missing playlist and a failed delete
 * show the same failure toast. After a successful delete it picks a new current playlist, shows
 * its name and reloads bookmarks.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.content.DialogInterface;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class DeletePlaylistListener implements DialogInterface.OnClickListener {
    private final MyKeyword keyword;

    DeletePlaylistListener(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (VideoUtils.playlistExists(keyword.getBaseContext(), keyword.playlistSelectText.getText().toString())) {
            if (VideoUtils.deletePlaylist(keyword.getBaseContext(), keyword.playlistSelectText.getText().toString())) {
                ToastHelper.showToast(keyword.getBaseContext(), keyword.getString(R.string.playlist_delete_success));

                // 최신 플레이 리스트가 있으면 다시뛰움
                if (VideoUtils.getPlaylists(keyword.getBaseContext()).size() > 0) {
                    // The first entry returned by getPlaylists becomes current. getPlaylists is
                    // queried again here, separately from the size check.
                    keyword.currentPlaylistName = VideoUtils.getPlaylists(keyword.getBaseContext()).get(0).getName();

                } else {
                    // With no playlists left, the label falls back to the localized playlist_local
                    // string.
                    keyword.currentPlaylistName = keyword.getString(R.string.playlist_local);
                }

                keyword.playlistSelectText.setText(keyword.currentPlaylistName);
                keyword.loadBookmarks();

            } else {
                ToastHelper.showToast(keyword.getBaseContext(), keyword.getString(R.string.playlist_delete_fail));
            }
        } else {
            ToastHelper.showToast(keyword.getBaseContext(), keyword.getString(R.string.playlist_delete_fail));
        }
    }
}
