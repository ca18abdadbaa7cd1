package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;
import android.view.View;

class ThumbnailLoadListener3 extends com.e.a.b.a.i {
    final VideoListAdapter adapter;

    private final ViewHolder holder;
    private final int position;

    ThumbnailLoadListener3(VideoListAdapter adapter, ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void a(Bitmap loadedImage) {
        // Hides the placeholder and shows the thumbnail view whenever this overload receives a
        // bitmap.
        holder.loadingProgress.setVisibility(View.GONE);
        holder.thumbImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(com.e.a.b.a.a_2 failReason) {
        // Clears the play time at the captured position, then redraws.
        adapter.items.get(position).setPlayTime("");
        adapter.notifyDataSetChanged();
    }
}
