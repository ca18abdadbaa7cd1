/*
 * Swaps a row's progress bar for its thumbnail once the image loads. On failure it blanks that
 * video's thumbnail URL in the list.
 */
package com.pelnolia.videodiscovery;

import android.graphics.Bitmap;
import android.view.View;

import com.data.ContentsDataBox;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

/**
 * Used for non-playlist rows. Its constructor takes the holder before the position, unlike
 * ChannelContentsThumbnailListener.
 */
class ThumbnailLoadWithProgressListener extends SimpleImageLoadingListener
{	
	private final ChannelPageRowHolder holder;
	private final int position;
	final ChannelContentsAdapter adapter;
	
	ThumbnailLoadWithProgressListener(final ChannelContentsAdapter adapter,
			ChannelPageRowHolder holder, int position)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	/**
	 * Reverses what getView set before the load: the progress bar is hidden and image 1 is shown.
	 */
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) 
	{
		holder.getLoadingProgress().setVisibility(View.GONE);
		holder.getImageView(1).setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) 
	{
		//Loading is started.	
	}
	
	/**
	 * On failure the progress bar stays visible and an empty URL is stored for this position. A
	 * later getView then finds a non-null URL and calls displayImage with the empty string.
	 */
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) 
	{
		((ContentsDataBox) adapter.activity.videoList.get(position)).setPlayTime("");
	}
}
