/*
 * Caches the views of one channel page list row, so findViewById runs once per row view rather
 * than on every bind. Callers fetch an image or text view by a small numeric code through
 * getImageView and getTextView, and get the button strip and progress bar through their own
 * getters. Image codes and text codes are separate values within 1 to 19.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class ChannelPageRowHolder
{
	final YoutubeChannelsDetailActivity activity;
	
    /**
     * Each of these is null if the inflated layout lacks its id, since findViewById returns null
     * then.
     */
    private ImageView thumbImage,downloadButton,shareButton, bookmarkButton, playButton, bookmarkDeleteButton, dontSupport,downloadingView,restartButton,errorView,hdIcon,viewedVideoCover,cachedIcon,playlistBookmarkButton;;
    private TextView titleText,viewCountText, uploadDateText,playTimeText,publisherText;
    
    private ProgressBar loadingProgress;
    private LinearLayout buttonBack;
    
    /**
     * All lookups happen here against the given row view, so one holder serves that one view.
     */
    public ChannelPageRowHolder(final YoutubeChannelsDetailActivity activity, View view) 
    {
    	this.activity = activity;
    	
        this.thumbImage = (ImageView) view.findViewById(R.id.thumb_image);
        
        this.downloadButton = (ImageView) view.findViewById(R.id.download_button);
        this.shareButton = (ImageView) view.findViewById(R.id.share_button);
        this.bookmarkButton = (ImageView) view.findViewById(R.id.bookmark_button);
        
        this.playButton = (ImageView) view.findViewById(R.id.play_button);
        
        this.bookmarkDeleteButton = (ImageView) view.findViewById(R.id.bookmark_delete_button);
        
        this.dontSupport = (ImageView) view.findViewById(R.id.dont_support);
        
        this.titleText = (TextView) view.findViewById(R.id.title_text);
        this.viewCountText = (TextView) view.findViewById(R.id.view_count_text);
        
        this.uploadDateText = (TextView) view.findViewById(R.id.upload_date_text);
        this.playTimeText = (TextView) view.findViewById(R.id.play_time_text);
        this.publisherText = (TextView) view.findViewById(R.id.publisher_text);
        this.downloadingView = (ImageView) view.findViewById(R.id.downloading_view);
        this.restartButton = (ImageView) view.findViewById(R.id.restart_button);

        this.loadingProgress = (ProgressBar) view.findViewById(R.id.loading_progress);
    	this.errorView = (ImageView) view.findViewById(R.id.error_view);
        this.hdIcon = (ImageView) view.findViewById(R.id.hd_icon);
        this.viewedVideoCover = (ImageView) view.findViewById(R.id.viewed_video_cover);
        
        this.cachedIcon = (ImageView) view.findViewById(R.id.cached_icon);
        this.playlistBookmarkButton = (ImageView) view.findViewById(R.id.playlist_bookmark_button);

        this.buttonBack = (LinearLayout) view.findViewById(R.id.button_back);
    }
    
    /**
     * Codes 1 to 10 and 16 to 19 select image slots, while 11 to 15 belong to getTextView. For
     * example, getImageView(7) returns bookmarkDeleteButton and getImageView(16) returns hdIcon.
     */
    public ImageView getImageView(int id)
    {
    	ImageView image = null;
    	
    	if(id == 1)//Default_thumbnail
    		image = thumbImage;
    	else if(id == 2)//Download button
    		image = downloadButton;
    	else if(id == 3)//Share button
    		image = shareButton;
    	else if(id == 4)//Book mark button
    		image = bookmarkButton;
    	else if(id == 5)//Play button
    		image = playButton;
    	else if(id == 6)//Download ing view.
    		image = downloadingView;
    	else if(id == 7)//Book mark delete button //Bookmarked icon.
    		image = bookmarkDeleteButton;
    	else if(id == 8)//Don't support icon.
    		image = dontSupport;
    	else if(id == 9)//Restart button
    		image = restartButton;
    	else if(id == 10)//Err icon.
    		image = errorView;
    	else if(id == 16)//HD icon.
    		image = hdIcon;
    	else if(id == 17)//Viewed video cover.
    		image = viewedVideoCover;
    	else if(id == 18)//Cached icon.
    		image = cachedIcon;
    	else if(id == 19)//playlistBookmarkButton
    		image = playlistBookmarkButton;

    	// Any other code, including the text codes 11 to 15, falls through and returns null, so
    	// callers must pass a valid image code.
    	return image;
    }
    
    
    public LinearLayout getButtonBack()
    {
    	return this.buttonBack;
    }
    
    public ProgressBar getLoadingProgress()
    {
    	return this.loadingProgress;
    }
    
    /**
     * Codes 11 to 15 select the title, view count, upload date, play time and publisher texts in
     * that order, e.g. 14 returns playTimeText.
     */
    public TextView getTextView(int id)
    {
    	TextView text = null;
    	
    	if(id == 11)//Title
    		text = titleText;
    	else if(id == 12)//viewCountText
    		text = viewCountText;
    	else if(id == 13)//Upload date
    		text = uploadDateText;
    	else if(id == 14)//Play time
    		text = playTimeText;
    	else if(id == 15)//Publisher
    		text = publisherText;

    	// Null for any code outside 11 to 15, including every image code.
    	return text;
    }
}
