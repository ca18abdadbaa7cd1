/*
 * Image load callbacks for one video list row. A loaded bitmap swaps the spinner for the
 * thumbnail. A failed load clears the play time of the entry at the stored position and redraws
 * the list.
 */
package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

class VideoListThumbnailListener extends SimpleImageLoadingListener {
    final VideoListAdapter adapter;

    private final ViewHolder holder;
    private final int position;

    VideoListThumbnailListener(VideoListAdapter adapter, ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Hides the placeholder and shows the thumbnail view whenever a bitmap arrives.
        holder.loadingProgress.setVisibility(View.GONE);
        holder.thumbImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The change goes to the adapter's data, not the holder, and notifyDataSetChanged has the
        // list rebind its rows from that data.
        adapter.items.get(position).setPlayTime("");
        adapter.notifyDataSetChanged();
    }
}
