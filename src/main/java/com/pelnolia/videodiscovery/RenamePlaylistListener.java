/*
 * Dialog button handler that renames the current playlist to the typed name. It proceeds only when
 * no playlist already has that name. It renames the playlist, then its videos' entries, and adopts
 * the new name and reloads bookmarks only if both succeed. A name that already exists shows a
 * duplicate toast unless it is the current name. The keyboard is hidden on every path.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.content.DialogInterface;
import android.widget.TextView;

import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.pelnolia.videodiscovery.widget.DialogEditText;

class RenamePlaylistListener implements DialogInterface.OnClickListener {
    private final MyKeyword keyword;
    private final DialogEditText dialogText;

    RenamePlaylistListener(MyKeyword instance, DialogEditText dialogEditText) {
        keyword = instance;
        dialogText = dialogEditText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!VideoUtils.playlistExists(keyword.getBaseContext(), dialogText.getText().toString())) {
            // If renamePlaylist succeeds but renamePlaylistVideos returns false,
            // currentPlaylistName and the label keep the old name.
            if (VideoUtils.renamePlaylist(keyword.getBaseContext(), keyword.currentPlaylistName, dialogText.getText().toString())) {
                if (VideoUtils.renamePlaylistVideos(keyword.getBaseContext(), keyword.currentPlaylistName, dialogText.getText().toString())) {
                    keyword.currentPlaylistName = dialogText.getText().toString();
                    keyword.playlistSelectText.setText(keyword.currentPlaylistName);
                    keyword.loadBookmarks();
                }
            }
        } else {
            // Retyping the current name does nothing visible. For example, renaming "Music" to
            // "Music" finds that the name exists but matches the current one, so no toast appears.
            if (!(keyword.currentPlaylistName.equals(dialogText.getText().toString()))) {
                ToastHelper.showToast(keyword.getBaseContext(), keyword.getString(R.string.playlist_duplication));
            }
        }

        VideoUtils.hideKeyboard(keyword.getBaseContext(), (TextView) dialogText);
    }
}
