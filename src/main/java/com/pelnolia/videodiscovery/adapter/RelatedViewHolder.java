/*
 * Gives RelatedAdapter the eleven views of one related row. The adapter keeps the holder as the
 * row's tag, so each id is searched once per row rather than on every bind.
 */
package com.pelnolia.videodiscovery.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolia.videodiscovery.R;

/**
 * View holder for a related contents row.
 *
 * Each view is looked up on first use and cached afterwards.
 */
class RelatedViewHolder {
    /**
     * Every getter searches this row. RelatedAdapter uses every result with no null check, so the
     * row layout should contain all eleven ids.
     */
    View rootView;

    ImageView thumbnail;
    ImageView cachedIcon;
    ImageView hdIcon;
    ImageView watchCheckIcon;
    TextView title;
    TextView viewCount;
    TextView uploadDate;
    TextView publisher;
    TextView playtime;
    Button addButton;
    Button deleteButton;

    public RelatedViewHolder(View rootView) {
        this.rootView = rootView;
    }

    public ImageView getThumbnail() {
        // The shared ImageLoader draws thumbnails into this view.
        if (this.thumbnail == null) {
            this.thumbnail = (ImageView) rootView
                    .findViewById(R.id.relatedThumbnail);
        }

        return this.thumbnail;
    }

    public ImageView getCachedIcon() {
        if (this.cachedIcon == null) {
            this.cachedIcon = (ImageView) rootView
                    .findViewById(R.id.relatedCached);
        }

        return this.cachedIcon;
    }

    public ImageView getHdIcon() {
        if (this.hdIcon == null) {
            this.hdIcon = (ImageView) rootView
                    .findViewById(R.id.relatedHd);
        }

        return this.hdIcon;
    }

    public ImageView getWatchCheckIcon() {
        if (this.watchCheckIcon == null) {
            this.watchCheckIcon = (ImageView) rootView
                    .findViewById(R.id.relatedWatchChk);
        }

        return this.watchCheckIcon;
    }

    public TextView getTitle() {
        // Also carries the status color, black or red, which RelatedAdapter sets on every bind.
        if (this.title == null) {
            this.title = (TextView) rootView
                    .findViewById(R.id.relatedTitle);
        }

        return this.title;
    }

    public TextView getViewCount() {
        // Receives the view_count label joined with the entry's count.
        if (this.viewCount == null) {
            this.viewCount = (TextView) rootView
                    .findViewById(R.id.relatedViewcount);
        }

        return this.viewCount;
    }

    public TextView getUploadDate() {
        // Receives the formatted upload date, or "" when the date is not valid.
        if (this.uploadDate == null) {
            this.uploadDate = (TextView) rootView
                    .findViewById(R.id.relatedUploaddate);
        }

        return this.uploadDate;
    }

    public TextView getPublisher() {
        if (this.publisher == null) {
            this.publisher = (TextView) rootView
                    .findViewById(R.id.relatedPublisher);
        }

        return this.publisher;
    }

    public TextView getPlaytime() {
        if (this.playtime == null) {
            this.playtime = (TextView) rootView
                    .findViewById(R.id.relatedPlaytime);
        }

        return this.playtime;
    }

    public Button getAddButton() {
        // RelatedAdapter keeps exactly one of this button and the delete button visible, and gives
        // each a new click listener on every bind.
        if (this.addButton == null) {
            this.addButton = (Button) rootView
                    .findViewById(R.id.relatedAdd);
        }

        return this.addButton;
    }

    public Button getDeleteButton() {
        if (this.deleteButton == null) {
            this.deleteButton = (Button) rootView
                    .findViewById(R.id.relatedDel);
        }

        return this.deleteButton;
    }
}
