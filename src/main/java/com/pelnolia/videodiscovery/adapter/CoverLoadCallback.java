/*
 * Image-loader listener that shows a row's loading spinner when a cover load starts and hides it
 * when the load completes or fails. Each step acts only while the spinner's tag still equals the
 * position this callback was created for.
 */
package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

class CoverLoadCallback extends SimpleImageLoadingListener {
    final FailedDownloadListAdapter adapter;

    private final FailedDownloadRowHolder holder;

    private final int position;

    CoverLoadCallback(FailedDownloadListAdapter adapter, FailedDownloadRowHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view){
        // Rows can be reused, so a callback for position 3 arriving after the holder's tag became
        // 5 leaves that spinner untouched.
        if(holder.loadingProgress.getTag().equals(position)){
            holder.loadingProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage){
        // Same position check as on start, so only the row that began this load hides its spinner.
        if(holder.loadingProgress.getTag().equals(position)){
            holder.loadingProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failed load ends the load too (a downloaded video is no image), so the spinner goes.
        onLoadingComplete(imageUri, view, null);
    }
}
