/*
 * Handles the YouTube button on one playlist row. With a signed-in YouTube account and a network,
 * it marks that row's progress bar visible, records the row as the dialog's selectedIndex and
 * starts the remote load. Without a network it only shows a toast. Without an account it shows a
 * toast, opens AccountActivity and finishes the dialog.
 */
package com.pelnolia.videodiscovery.dialog;

import android.content.Intent;
import android.view.View;

import com.pelnolia.videodiscovery.AccountActivity;
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.utils.VideoSources;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

class PlaylistItemClickListener implements View.OnClickListener {

    final PlaylistAdapter adapter;
    private final int position;

    PlaylistItemClickListener(PlaylistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (VideoSources.isYoutubeLoggedIn(adapter.dialog
                .getApplicationContext())) {
            // 프로그래스 보여줌

            if (VideoUtils.isNetworkAvailable(adapter.dialog
                    .getApplicationContext())) {

                // The list is redrawn before the load starts so the row's spinner appears; the
                // adapter reads this visibility constant while loaded is false.
                adapter.dialog.checkedStates.set(position, View.VISIBLE);
                adapter.notifyDataSetChanged();

                // This must be set before loading, because the load's posted update removes and
                // replaces the row at selectedIndex.
                adapter.dialog.selectedIndex = position;
                adapter.dialog.loadPlaylistsRemote();
            } else {
                ToastHelper.showToast(adapter.dialog
                        .getApplicationContext(), adapter.dialog.getString(
                        R.string.check_network));
            }
        } else {
            ToastHelper.showToast(adapter.dialog
                    .getApplicationContext(), adapter.dialog.getString(
                    R.string.playlist_need_youtube_account));
            // The dialog finishes right after starting the login screen, so the user does not
            // return to this dialog afterwards.
            Intent intentLogin = new Intent(adapter.dialog,
                    AccountActivity.class);
            adapter.dialog.startActivity(intentLogin);
            adapter.dialog.finish();
        }
    }
}
