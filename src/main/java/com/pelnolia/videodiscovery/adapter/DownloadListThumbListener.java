/*
 * Shows and hides a download row's thumbnail spinner as the image loader reports start, completion
 * and failure, acting only while the row's view still shows the position the listener was made
 * for.
 */
package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

class DownloadListThumbListener extends SimpleImageLoadingListener {

    final DownloadListAdapter adapter;
    private final DownloadRowHolder holder;
    private final int position;

    DownloadListThumbListener(DownloadListAdapter adapter, DownloadRowHolder holder, int position){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The spinner's tag holds the position the view last drew; a recycled view now bound to
        // another row has a different tag, so a stale load leaves it alone. position is boxed to
        // Integer for equals.
        if (holder.loadingProgress.getTag().equals(position))
            holder.loadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap b) {
        if (holder.loadingProgress.getTag().equals(position))
            holder.loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failed load ends the load too (a downloaded video is no image), so the spinner goes.
        onLoadingComplete(imageUri, view, null);
    }
}
