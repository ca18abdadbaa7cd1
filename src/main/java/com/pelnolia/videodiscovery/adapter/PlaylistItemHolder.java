/*
 * Caches the thumbnail, title and play-time views of one row inflated by PlaylistThumbAdapter,
 * which keeps the holder as the row's tag so a recycled row skips repeated view searches.
 */
package com.pelnolia.videodiscovery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolia.videodiscovery.R;

/**
 * View holder for a playlist thumbnail row.
 *
 * Each view is looked up on first use and cached afterwards.
 */
class PlaylistItemHolder {
    /**
     * The inflated row that every lookup searches; it is set once, in the constructor.
     */
    View rootView;

    ImageView thumbnail;
    TextView title;
    TextView playtime;

    public PlaylistItemHolder(View rootView) {
        this.rootView = rootView;
    }

    public ImageView getThumbnail() {
        // If the layout lacks the id, findViewById returns null and the search repeats on each
        // call.
        if (this.thumbnail == null) {
            this.thumbnail = (ImageView) rootView
                    .findViewById(R.id.playlistThumbnail);
        }

        return this.thumbnail;
    }

    public TextView getTitle() {
        if (this.title == null) {
            this.title = (TextView) rootView
                    .findViewById(R.id.playlistTitle);
        }

        return this.title;
    }

    public TextView getPlaytime() {
        if (this.playtime == null) {
            this.playtime = (TextView) rootView
                    .findViewById(R.id.playlistPlaytime);
        }

        return this.playtime;
    }
}
