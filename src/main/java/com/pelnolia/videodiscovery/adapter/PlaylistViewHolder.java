/*
 * Gives PlaylistAdapter the nine views of one row; the adapter keeps the holder as the row's tag
 * and reuses it when the list recycles the row, so each id is searched once per row.
 */
package com.pelnolia.videodiscovery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolia.videodiscovery.R;

/**
 * View holder for a playlist row.
 *
 * Each view is looked up on first use and cached afterwards.
 */
class PlaylistViewHolder {
    /**
     * Every getter searches this row. PlaylistAdapter uses all nine results with no null check, so
     * the layout passed to it should contain every id.
     */
    View rootView;

    ImageView thumbnail;
    ImageView cachedIcon;
    ImageView hdIcon;
    ImageView watchCheckIcon;
    ImageView dontSupportIcon;
    TextView title;
    TextView playtime;
    TextView publisher;
    TextView time;

    public PlaylistViewHolder(View rootView) {
        this.rootView = rootView;
    }

    public ImageView getThumbnail() {
        // Uses the same id as PlaylistItemHolder's thumbnail lookup.
        if (this.thumbnail == null) {
            this.thumbnail = (ImageView) rootView
                    .findViewById(R.id.playlistThumbnail);
        }

        return this.thumbnail;
    }

    public ImageView getCachedIcon() {
        // PlaylistAdapter sets both the visibility and the background drawable of this icon, so a
        // recycled row gets both reset.
        if (this.cachedIcon == null) {
            this.cachedIcon = (ImageView) rootView
                    .findViewById(R.id.playlistCached);
        }

        return this.cachedIcon;
    }

    public ImageView getHdIcon() {
        if (this.hdIcon == null) {
            this.hdIcon = (ImageView) rootView
                    .findViewById(R.id.playlistHd);
        }

        return this.hdIcon;
    }

    public ImageView getWatchCheckIcon() {
        if (this.watchCheckIcon == null) {
            this.watchCheckIcon = (ImageView) rootView
                    .findViewById(R.id.playlistWatchChk);
        }

        return this.watchCheckIcon;
    }

    public ImageView getDontSupportIcon() {
        // PlaylistAdapter shows this icon only for some YouTube entries, based on getDate() and
        // getExtraO().
        if (this.dontSupportIcon == null) {
            this.dontSupportIcon = (ImageView) rootView
                    .findViewById(R.id.dontSupportContents);
        }

        return this.dontSupportIcon;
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

    public TextView getPublisher() {
        if (this.publisher == null) {
            this.publisher = (TextView) rootView
                    .findViewById(R.id.playlistPublisher);
        }

        return this.publisher;
    }

    public TextView getTime() {
        // Receives the formatted upload date, or "" when the date is not valid.
        if (this.time == null) {
            this.time = (TextView) rootView
                    .findViewById(R.id.playlistTime);
        }

        return this.time;
    }
}
