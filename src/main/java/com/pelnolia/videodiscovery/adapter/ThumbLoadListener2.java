package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;
import android.view.View;

class ThumbLoadListener2 extends com.e.a.b.a.i {

    final DownloadListAdapter adapter;
    private final DownloadRowHolder holder;
    private final int position;

    ThumbLoadListener2(DownloadListAdapter adapter, DownloadRowHolder holder, int position){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void a() {
        // The tag is the Integer boxed from setTag(position), and equals compares it by value. The
        // spinner therefore changes only while the holder still shows this row.
        if (holder.loadingProgress.getTag().equals(position))
            holder.loadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(Bitmap b) {
        if (holder.loadingProgress.getTag().equals(position))
            holder.loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void a(com.e.a.b.a.a_2 failReason) {
        // A failed load ends the load too (a downloaded video is no image), so the spinner goes.
        a((Bitmap) null);
    }
}
