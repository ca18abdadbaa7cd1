/*
 * Shows and hides a row's loading spinner while the image loader fetches that row's thumbnail.
 * Each listener remembers the position it was created for and acts only while the spinner's tag
 * still equals it. getView retags the spinner on every bind, so a load started before its view was
 * recycled leaves the new row's spinner alone.
 */
package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

class ThumbnailLoadListener extends SimpleImageLoadingListener {
	final CacheListAdapter adapter;
	private final CacheRowHolder holder;
	private final int position;

	ThumbnailLoadListener(final CacheListAdapter adapter, final CacheRowHolder holder, final int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// The tag holds an Integer, and equals boxes position, so a tag of 7 checked against
		// position 3 is false and the spinner is left as it is.
		if (this.holder.loadingProgress.getTag().equals(this.position)) {
			this.holder.loadingProgress.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
		if (this.holder.loadingProgress.getTag().equals(this.position)) {
			this.holder.loadingProgress.setVisibility(View.GONE);
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// A failed load ends the load too (a downloaded video is no image), so the spinner goes.
		onLoadingComplete(imageUri, view, null);
	}
}
