/*
 * Reacts to the keyword toggle on the contents list. Checking it saves the list's keyword through
 * VideoUtils.addKeyword, and unchecking deletes it. A toast appears only when the call reports
 * success. While the activity's isCheckUpdating flag is set, toggle changes are ignored entirely.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.content.Context;
import android.widget.CompoundButton;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class ContentsListKeywordCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    ContentsListKeywordCheckListener(RecommendContentsList recommendcontentslist) {
        super();
        activity = recommendcontentslist;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        if (!activity.isCheckUpdating)
            if (flag) {
                // With no loaded contents, the keyword is saved with an empty play time. Otherwise
                // the first item's play time is passed, which assumes contents holds an element
                // whenever the adapter count is nonzero.
                if (activity.contentsAdapter.getCount() == 0) {
                    if (VideoUtils.addKeyword(activity.activityContext, activity.keyword, "", activity.type, activity.keyword, null)) {
                        Context context = activity.activityContext;
                        String s1 = activity.activityContext.getString(R.string.add_keyword);
                        ToastHelper.showToast(context, s1);
                    }
                } else {
                	// The keyword serves as both the stored key and the display title, with the
                	// list's type as its kind.
                	String s = activity.keyword;
                	String s1 = ((ContentsDataBox) activity.contents.get(0)).getPlayTime();
                	String s2 = activity.type;
                	String s3 = activity.keyword;
                    if (VideoUtils.addKeyword(activity.activityContext, s, s1, s2, s3, null)) {
                        Context context1 = activity.activityContext;
                        String s4 = activity.activityContext.getString(R.string.add_keyword);
                        ToastHelper.showToast(context1, s4);
                    }
                }
            } else if (VideoUtils.deleteKeyword(activity.activityContext, activity.keyword)) {
                Context context2 = activity.activityContext;
                String s2 = activity.activityContext.getString(R.string.delete_keyword);
                ToastHelper.showToast(context2, s2);
            }
    }

    final RecommendContentsList activity;
}
