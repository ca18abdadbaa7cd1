/*
 * On a confirm click, deletes every stored keyword and then reloads the drag-sort list so it shows
 * the emptied store.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class ClearAllConfirmListener implements DialogInterface.OnClickListener
{
    final DragSortActivity activity;

    ClearAllConfirmListener(DragSortActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // The delete must finish before reloadList, which reads the store again.
        VideoUtils.deleteAllKeywords(activity.getBaseContext());
        activity.reloadList();
    }
}
