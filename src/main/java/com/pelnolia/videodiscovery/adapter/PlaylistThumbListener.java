/*
 * Implements every ImageLoadingListener callback as a no-op, so loads started by
 * PlaylistThumbAdapter behave as with no listener; unlike PlaylistImageListener, it leaves a
 * failed entry's playTime as it is.
 */
package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class PlaylistThumbListener
        implements ImageLoadingListener {
    final PlaylistThumbAdapter adapter;

    PlaylistThumbListener(PlaylistThumbAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
