/*
 * Removes the swiped row. Its title goes to selectedKeyword and is deleted from storage; on
 * success the adapter row and its check state are removed and keywordItems is reloaded, otherwise
 * a failure toast shows and the list stays as it is.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import com.data.VideoItem;
import com.mobeta.android.dslv.DragSortListView;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class DragSortRemoveHandler implements DragSortListView.RemoveListener
{
    final DragSortActivity activity;

    DragSortRemoveHandler(DragSortActivity activity)
    {
        this.activity = activity;
    }

    public void remove(int i)
    {
        // Both lookups use index i before the removal shifts the rows below it.
        String item = (String) activity.adapter.getItem(i);
        activity.selectedKeyword = ((VideoItem) activity.keywordItems.get(i)).getTitle();

        if (VideoUtils.deleteKeyword(activity.getBaseContext(), activity.selectedKeyword)) {
            activity.listView = activity.getDragSortListView();

            activity.adapter.remove(item);
            activity.listView.removeCheckState(i);

            activity.keywordItems = VideoUtils.getKeywordItems(activity.getBaseContext());
        } else {
            ToastHelper.showToast(activity.getBaseContext(), activity.getString(R.string.delete_dash_keyword_fail));
        }
    }
}
