/*
 * Caches the child views of one list row, looked up once by id from the inflated row so an adapter
 * can rebind recycled rows without repeating findViewById. getImageView and getTextView expose
 * most of these views through one shared integer numbering, and getProgressBar and getButtonBack
 * return the remaining two. The row must come from a layout that holds these ids, since
 * findViewById returns null for an absent id and leaves that field null.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class ContentsRowHolder {

    public ImageView thumbnail;
    public ImageView downloadButton;
    public ImageView shareButton;
    public ImageView bookmarkButton;
    public ImageView playButton;
    public ImageView bookmarkDeleteButton;
    public ImageView dontSupportIcon;
    public TextView titleText;
    public TextView viewCountText;
    public TextView uploadDateText;
    public TextView playTimeText;
    public TextView publisherText;
    public ImageView downloadingView;
    public ImageView restartButton;
    public ProgressBar loadingProgress;
    public ImageView errorView;
    public ImageView hdIcon;
    public ImageView viewedVideoCover;
    public ImageView cachedIcon;
    public TextView subscriberCountText;
    public LinearLayout buttonBack;
    final RecommendContentsList contentsList;

    /**
     * v must be the inflated row root; RecommendContentsAdapter creates the holder once per
     * inflated row and stores it as that row's tag for reuse.
     */
    public ContentsRowHolder(RecommendContentsList contentsList, View v) {
        this.contentsList = contentsList;
        thumbnail = (ImageView) v.findViewById(R.id.thumb_image);
        downloadButton = (ImageView) v.findViewById(R.id.download_button);
        shareButton = (ImageView) v.findViewById(R.id.share_button);
        bookmarkButton = (ImageView) v.findViewById(R.id.bookmark_button);
        playButton = (ImageView) v.findViewById(R.id.play_button);
        bookmarkDeleteButton = (ImageView) v.findViewById(R.id.bookmark_delete_button);
        dontSupportIcon = (ImageView) v.findViewById(R.id.dont_support); // Dont support
        titleText = (TextView) v.findViewById(R.id.title_text); // Title
        viewCountText = (TextView) v.findViewById(R.id.view_count_text); // View count
        uploadDateText = (TextView) v.findViewById(R.id.upload_date_text); // Date
        playTimeText = (TextView) v.findViewById(R.id.play_time_text); // Play time
        publisherText = (TextView) v.findViewById(R.id.publisher_text); // Publisher
        downloadingView = (ImageView) v.findViewById(R.id.downloading_view); // Download view
        restartButton = (ImageView) v.findViewById(R.id.restart_button); // Reload icon
        loadingProgress = (ProgressBar) v.findViewById(R.id.loading_progress); // Loading progress
        errorView = (ImageView) v.findViewById(R.id.error_view);
        hdIcon = (ImageView) v.findViewById(R.id.hd_icon);
        viewedVideoCover = (ImageView) v.findViewById(R.id.viewed_video_cover);
        cachedIcon = (ImageView) v.findViewById(R.id.cached_icon);
        subscriberCountText = (TextView) v.findViewById(R.id.subscriber_count_text); // subscriber count
        buttonBack = (LinearLayout) v.findViewById(R.id.button_back); // Buttons
    }

    /**
     * Image numbers are 1 to 11, 17 and 18; numbers 12 to 16 and 19 belong to getTextView, so
     * passing one of those here, or any unlisted number, returns null and a caller chaining
     * setVisibility on the result would throw NullPointerException.
     */
    public ImageView getImageView(int i) {
        ImageView r = null;
        if (i == 1) { // thumbnail
            r = thumbnail;
        } else if (i == 2) { // download_btn
            r = downloadButton;
        } else if (i == 3) { // share_btn
            r = shareButton;
        } else if (i == 4) { // bookmark_btn
            r = bookmarkButton;
        } else if (i == 5) { // play_btn
            r = playButton;
        } else if (i == 6) { // download_pro
            r = downloadingView;
        } else if (i == 7) { // bookmark_dele_btn
            r = bookmarkDeleteButton;
        } else if (i == 8) { // dont support
            r = dontSupportIcon;
        } else if (i == 9) { // replay
            r = restartButton;
        } else if (i == 10) { // error view
            r = errorView;
        } else if (i == 11) { // hd icon
            r = hdIcon;
        } else if (i == 17) { // viewed video cover
            r = viewedVideoCover;
        } else if (i == 18) { // cached icon
            r = cachedIcon;
        }
        return r;
    }

    /**
     * RecommendContentsAdapter stores the row's current position in this bar's tag, and
     * ThumbnailLoadListener compares against that tag before showing or hiding the bar.
     */
    public ProgressBar getProgressBar() {
        return loadingProgress;
    }

    public LinearLayout getButtonBack() {
        return buttonBack;
    }

    /**
     * Continues the numbering of getImageView with 12 to 16 and 19; an image number or any other
     * value returns null.
     */
    public TextView getTextView(int i) {
        TextView r = null;
        if (i == 12) { // title
            r = titleText;
        } else if (i == 13) { // view count
            r = viewCountText;
        } else if (i == 14) { // date
            r = uploadDateText;
        } else if (i == 15) { // play_time
            r = playTimeText;
        } else if (i == 16) { // publisher
            r = publisherText;
        } else if (i == 19) { // subscriber count
            r = subscriberCountText;
        }
        return r;
    }
}
