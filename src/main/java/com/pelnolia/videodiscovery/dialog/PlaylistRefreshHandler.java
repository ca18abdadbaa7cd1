/*
 * Receives the load-finished message, sets the dialog's loaded flag so every row hides its
 * progress bar, then redraws the playlist list.
 */
package com.pelnolia.videodiscovery.dialog;

import android.os.Handler;
import android.os.Message;

class PlaylistRefreshHandler extends Handler {

    private final PlaylistDialog dialog;

    PlaylistRefreshHandler(PlaylistDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        dialog.loaded = true;

        dialog.playlistAdapter.notifyDataSetChanged();
    }
}
