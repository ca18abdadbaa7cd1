package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

/**
 * Button handler with an empty body; clicking it runs nothing here.
 */
class NoOpClickListener2 implements DialogInterface.OnClickListener {
    final VideoListAdapter adapter;

    NoOpClickListener2(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
