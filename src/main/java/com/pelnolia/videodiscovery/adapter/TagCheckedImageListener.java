/*
 * Image-loader callbacks for one row's thumbnail. On success, the progress indicator is hidden and
 * the thumbnail shown if the thumbnail carries a tag. On failure, the row's play time is cleared
 * and the list is redrawn, and start events do nothing.
 */
package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

class TagCheckedImageListener extends SimpleImageLoadingListener {
    final VideoListAdapter adapter;

    private final ViewHolder holder;
    private final int position;

    TagCheckedImageListener(VideoListAdapter adapter, ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Unlike VideoListThumbnailListener, the views are swapped only while the thumbnail still
        // carries a tag.
        if (holder.thumbImage.getTag() != null) {
            holder.loadingProgress.setVisibility(View.GONE);
            holder.thumbImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Indexes items by the position captured when the listener was built, so the row at that
        // index when the failure arrives is the one changed.
        adapter.items.get(position).setPlayTime("");
        adapter.notifyDataSetChanged();
    }
}
