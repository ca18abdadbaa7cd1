package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.content.DialogInterface;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class DeleteKeywordListener implements DialogInterface.OnClickListener
{
    final DragSortActivity activity;

    private final String keyword;

    DeleteKeywordListener(DragSortActivity activity, String keyword)
    {
        this.activity = activity;
        this.keyword = keyword;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // The stored title is looked up from the given keyword and kept in selectedKeyword before
        // the delete. A failed delete shows a toast; a done one shows the list without the item.
        activity.selectedKeyword = VideoUtils.findKeywordTitle(activity.getBaseContext(), keyword);

        if (!VideoUtils.deleteKeyword(activity.getBaseContext(), activity.selectedKeyword)) {
            ToastHelper.showToast(activity.getBaseContext(), activity.getString(R.string.delete_dash_keyword_fail));
        } else {
            activity.reloadList();
        }
    }
}
