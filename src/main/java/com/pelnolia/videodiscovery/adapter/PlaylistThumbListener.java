package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;

/**
 * None of the callbacks act, so unlike PlaylistImageListener the item's getPlayTime() value is
 * never cleared.
 */
class PlaylistThumbListener
        implements com.e.a.b.a.c {
    final PlaylistThumbAdapter adapter;

    PlaylistThumbListener(PlaylistThumbAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Bitmap bitmap) {
    }

    @Override
    public void a(com.e.a.b.a.a_2 failReason) {
    }

    @Override
    public void b() {
    }
}
