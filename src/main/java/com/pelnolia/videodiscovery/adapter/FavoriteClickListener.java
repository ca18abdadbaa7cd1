/*
 * Removes one item from playlist 1 when its dialog button is clicked. It then reloads the
 * adapter's items, shows either the list or the empty view, offers to delete the item's cache file
 * if one exists, and redraws the list.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;
import android.view.View;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class FavoriteClickListener implements DialogInterface.OnClickListener {
    final VideoListAdapter adapter;

    private final ContentsDataBox item;

    FavoriteClickListener(VideoListAdapter adapter, ContentsDataBox item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = item.getEmbedUrl();
        boolean result = VideoUtils.removeFromPlaylist(adapter.context, url, 1);
        // When the removal returns false, nothing else happens, and the list and views stay as
        // they were.
        if (result) {
            adapter.reloadItems();
            if (adapter.items.size() > 0) {
                adapter.listView.setVisibility(View.VISIBLE);
                adapter.emptyView.setVisibility(View.GONE);
            } else {
                adapter.listView.setVisibility(View.GONE);
                adapter.emptyView.setVisibility(View.VISIBLE);
            }

            // The URL was read before the reload, so the cache check still works after the item
            // has left items.
            if (VideoUtils.isCacheFileExists(adapter.context, url)) {
                adapter.confirmDeleteCache(url);
            }

            adapter.notifyDataSetChanged();
        }
    }
}
