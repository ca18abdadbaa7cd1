/*
 * Dialog button handler that reads the playlist name in playlistSelectText and the
 * playlistCheckBox state at click time, not when the dialog was built, and passes both to
 * MyKeyword.saveAsPlaylistDialog.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class ConfirmSaveListener implements DialogInterface.OnClickListener {
    private final MyKeyword keyword;

    ConfirmSaveListener(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        keyword.saveAsPlaylistDialog(keyword.playlistSelectText.getText().toString(), keyword.playlistCheckBox.isChecked());
    }
}
