/*
 * Ties one thumbnail load to the row holder and position it was started for. List rows are reused,
 * so the spinner changes only while the holder's progress tag still equals this position. A load
 * for a row that now shows another item leaves that row's spinner alone.
 */
package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.data.ContentsDataBox;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

/**
 * Thumbnail loading listener for SearchResultAdapter
 */
class SearchResultThumbnailListener extends SimpleImageLoadingListener {
	final SearchResultAdapter owner;
	private final ItemViewHolder holder;
	private final int position;

	SearchResultThumbnailListener(SearchResultAdapter owner, ItemViewHolder holder, int position) {
		this.owner = owner;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// The tag must be set before loading starts. equals compares it with the boxed int
		// position, so a tag of another type never matches.
		if (holder.loadingProgress.getTag().equals(position)) {
			holder.loadingProgress.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		if (holder.loadingProgress.getTag().equals(position)) {
			holder.loadingProgress.setVisibility(View.GONE);
		}
	}

	/**
	 * A failed load clears the item's play time at this position and refreshes the list.
	 */
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason reason) {
		((ContentsDataBox) owner.items.get(position)).setPlayTime("");
		// The whole list rebinds, so the row at this position is drawn again from its changed
		// item.
		owner.notifyDataSetChanged();
	}
}
