/*
 * On click, asks VideoUtils.removeFromPlaylist to drop the row's embed URL with list argument 1.
 * Only on success does it toast delete_bookmark and redraw, which lets getView re-check
 * isBookmarked. The entry itself stays in the adapter's items.
 */
package com.pelnolia.videodiscovery.adapter;

import etc.tools.ToastHelper;

import android.view.View;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class RelatedDeleteClickListener
        implements View.OnClickListener {
    final RelatedAdapter adapter;
    private final int position;

    RelatedDeleteClickListener(RelatedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (VideoUtils.removeFromPlaylist(this.adapter.context, ((ContentsDataBox) this.adapter.items.get(this.position)).getEmbedUrl(), 1)) {
            ToastHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.delete_bookmark));
            this.adapter.refresh();
        }
    }
}
