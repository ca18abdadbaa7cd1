/*
 * Reacts only to a failed thumbnail load for one PlaylistAdapter row; the other three callbacks do
 * nothing.
 */
package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.data.ContentsDataBox;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class PlaylistImageListener
        implements ImageLoadingListener {
    final PlaylistAdapter adapter;
    /**
     * Captured when the row is bound; if the list changes before the callback fires, it names
     * whatever entry then sits at that index.
     */
    private final int position;

    PlaylistImageListener(PlaylistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Clear the thumbnail URL that failed and redraw the list
        ((ContentsDataBox) this.adapter.items.get(this.position)).setPlayTime("");
        // After the redraw, getView hands the loader "" for this entry, which shows thumb_empty
        // instead of trying the URL again.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
