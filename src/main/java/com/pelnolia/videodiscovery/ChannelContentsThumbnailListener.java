/*
 * Handles image loading for one row of the channel contents list. When the thumbnail loads, it
 * hides the row's progress view and shows image view 1. When loading fails, it clears the play
 * time of that row's video.
 */
package com.pelnolia.videodiscovery;

import android.graphics.Bitmap;
import android.view.View;

import com.data.ContentsDataBox;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

class ChannelContentsThumbnailListener extends SimpleImageLoadingListener
{
	private final ChannelPageRowHolder holder;
	/**
	 * Index into adapter.activity.videoList, fixed when the listener is made for the row.
	 */
	private final int position;
	final ChannelContentsAdapter adapter;
	
	ChannelContentsThumbnailListener(final ChannelContentsAdapter adapter, 
			int position, ChannelPageRowHolder holder)
	{
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) 
	{
		holder.getLoadingProgress().setVisibility(View.GONE);
		holder.getImageView(1).setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) 
	{
		((ContentsDataBox) adapter.activity.videoList.get(position)).setPlayTime("");
	}
}
