package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;

import com.data.ContentsDataBox;

/**
 * Thumbnail loading listener for SearchResultAdapter
 */
class ThumbnailLoadListener2 extends com.e.a.b.a.i {
	final SearchResultAdapter owner;
	private final ItemViewHolder holder;
	private final int position;

	ThumbnailLoadListener2(SearchResultAdapter owner, ItemViewHolder holder, int position) {
		this.owner = owner;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void a() {
		// The tag check skips updates when the holder has since been rebound to another position.
		// 0 is VISIBLE and 8 is GONE.
		if (holder.loadingProgress.getTag().equals(position)) {
			holder.loadingProgress.setVisibility(0);
		}
	}

	@Override
	public void a(Bitmap bitmap) {
		if (holder.loadingProgress.getTag().equals(position)) {
			holder.loadingProgress.setVisibility(8);
		}
	}

	/**
	 * The overload taking a reason clears the item's play time at this position and refreshes the
	 * list.
	 */
	@Override
	public void a(com.e.a.b.a.a_2 reason) {
		((ContentsDataBox) owner.items.get(position)).setPlayTime("");
		owner.notifyDataSetChanged();
	}
}
