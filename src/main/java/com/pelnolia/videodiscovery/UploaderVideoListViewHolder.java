/*
 * Holds one list row's view and looks up its child views lazily for UploaderVideoListAdapter.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class UploaderVideoListViewHolder {

    final UploaderVideoListActivity activity;
    View view;
    ImageView thumbnailImage;
    TextView titleText;
    TextView authorText;
    TextView durationText;
    TextView viewCountText;
    TextView dateText;
    ImageView channelImage;
    ImageView hdBadge;
    ImageView cacheBadge;
    ImageView playlistBadge;
    ImageView favoriteButton;
    ImageView shareButton;
    ImageView downloadButton;
    ImageView deleteButton;
    ImageView moreButton;
    ImageView likeIcon;
    ImageView viewIcon;
    ImageView durationIcon;
    ProgressBar loadingProgress;

    public UploaderVideoListViewHolder(UploaderVideoListActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public ImageView getThumbnailImage() {
        // The first call finds thumb_image in the row and caches it. Later calls, including after
        // the row is recycled for another position, return the cached view without searching
        // again.
        if (thumbnailImage == null)
        {
            thumbnailImage = (ImageView)view.findViewById(R.id.thumb_image);
        }
        return thumbnailImage;
    }

    public TextView getTitleText() {
        // Uses the same lazy lookup for title_text. A null result from findViewById is not cached,
        // so the view is searched for again on the next call.
        if (titleText == null)
        {
            titleText = (TextView)view.findViewById(R.id.title_text);
        }
        return titleText;
    }
}
