/*
 * Caches the four child views of one playlist row. They are looked up once when the row is
 * inflated, so PlaylistAdapter can rebind recycled rows without repeated findViewById calls. The
 * holder is stored in the row's tag and read back by the adapter.
 */
package com.pelnolia.videodiscovery.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnolia.videodiscovery.R;

class PlaylistViewHolder {
    final PlaylistDialog dialog;

    private TextView titleView;
    private ProgressBar progressBar;
    private Button youtubeButton;
    private TextView countView;

    public PlaylistViewHolder(PlaylistDialog dialog, View baseView) {
        this.dialog = dialog;

        // The casts require row_playlist to define these ids with these widget types. A mismatch
        // throws ClassCastException here when the holder is built.
        titleView = (TextView) baseView.findViewById(R.id.playlist_title);
        progressBar = (ProgressBar) baseView
                .findViewById(R.id.playlistProgress);
        youtubeButton = (Button) baseView
                .findViewById(R.id.playlistYoutubeList);
        countView = (TextView) baseView.findViewById(R.id.playlist_in_video_count);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getCountView() {
        return countView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public Button getYoutubeButton() {
        return youtubeButton;
    }
}
