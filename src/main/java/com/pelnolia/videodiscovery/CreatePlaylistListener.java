/*
 * Dialog button handler that creates a playlist from the typed name. On success it makes that
 * playlist the current one, shows its name and reloads bookmarks. An empty name only shows a
 * prompt toast.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.content.DialogInterface;
import android.widget.TextView;

import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.pelnolia.videodiscovery.widget.DialogEditText;

class CreatePlaylistListener implements DialogInterface.OnClickListener {
    private final MyKeyword keyword;
    private final DialogEditText dialogText;

    CreatePlaylistListener(MyKeyword instance, DialogEditText dialogEditText) {
        keyword = instance;
        dialogText = dialogEditText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialogText.getText().toString().length() > 0) {
            // The current time in milliseconds, as a decimal string, is passed as the third
            // argument to createPlaylist.
            if (VideoUtils.createPlaylist(keyword.getBaseContext(), dialogText.getText().toString(), System.currentTimeMillis() + "")) {
                // Reached only when createPlaylist reports success. A false return leaves the
                // current playlist, the label and the keyboard as they were.
                keyword.currentPlaylistName = dialogText.getText().toString();
                keyword.playlistSelectText.setText(keyword.currentPlaylistName);
                keyword.loadBookmarks();
                VideoUtils.hideKeyboard(keyword.getBaseContext(), (TextView) dialogText);
            }
        } else {
            // An empty field creates nothing. The user is asked for a title and the keyboard is
            // hidden.
            ToastHelper.showToast(keyword.getBaseContext(), keyword.getString(R.string.input_playlist_title));
            VideoUtils.hideKeyboard(keyword.getBaseContext(), (TextView) dialogText);
        }
    }
}
