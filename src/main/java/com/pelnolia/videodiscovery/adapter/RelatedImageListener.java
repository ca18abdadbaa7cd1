package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;

import com.data.ContentsDataBox;

/**
 * position indexes adapter.items as it stood when the row was bound. The item must still be there
 * when a callback runs.
 */
class RelatedImageListener
        implements com.e.a.b.a.c {
    final RelatedAdapter adapter;
    private final int position;

    RelatedImageListener(RelatedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Bitmap bitmap) {
    }

    @Override
    public void a(com.e.a.b.a.a_2 failReason) {
        // Clear the thumbnail URL that failed and redraw the list
        ((ContentsDataBox) this.adapter.items.get(this.position)).setPlayTime("");
        // The redraw reruns getView, which reads the emptied getPlayTime() value for this row.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void b() {
    }
}
