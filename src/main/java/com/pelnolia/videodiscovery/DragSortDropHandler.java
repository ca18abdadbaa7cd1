/*
 * Applies a drag-and-drop reorder. The move is first written to storage using the dragged item's
 * title, and only when that succeeds are the adapter entry and its check state moved and
 * keywordItems reloaded in the new order.
 */
package com.pelnolia.videodiscovery;

import com.mobeta.android.dslv.DragSortListView;
import com.data.VideoItem;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class DragSortDropHandler implements DragSortListView.DropListener
{
    final DragSortActivity activity;

    DragSortDropHandler(DragSortActivity activity)
    {
        this.activity = activity;
    }

    public void drop(int from, int to)
    {
        // Dropping an item where it started skips the storage write.
        if (from == to) {
            return;
        }

        // The title is read while index from still points at the dragged item, before the adapter
        // changes.
        if (VideoUtils.moveKeyword(activity.getBaseContext(), ((VideoItem) activity.keywordItems.get(from)).getTitle(), from, to)) {
            DragSortListView dslv = activity.getDragSortListView();

            String dubs = (String) activity.adapter.getItem(from);
            activity.adapter.remove(dubs);
            activity.adapter.insert(dubs, to);
            dslv.moveCheckState(from, to);

            activity.keywordItems = VideoUtils.getKeywordItems(activity.getBaseContext());

            for (int i = 0; i < activity.keywordItems.size(); i++) {

            }
        }
    }
}
