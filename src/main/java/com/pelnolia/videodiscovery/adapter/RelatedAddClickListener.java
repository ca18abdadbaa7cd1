/*
 * On click, raises the adapter's pending-playlist flag and then starts PlaylistDialog for a result
 * from the adapter's activity, with request code 6 and extras type 1 and relatedIndex set to this
 * row's position.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.Intent;
import android.view.View;

import com.pelnolia.videodiscovery.dialog.PlaylistDialog;

class RelatedAddClickListener
        implements View.OnClickListener {
    final RelatedAdapter adapter;
    private final int position;

    RelatedAddClickListener(RelatedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.setPendingPlaylistUpdate(true);
        Intent intent = new Intent(this.adapter.activity, PlaylistDialog.class);
        intent.putExtra("type", 1);
        intent.putExtra("relatedIndex", this.position);
        this.adapter.activity.startActivityForResult(intent, 6);
    }
}
