package com.pelnolia.videodiscovery;

import android.widget.CompoundButton;

/**
 * Handler to react to filter checkbox selection change.
 */
class SearchFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Reference to hosting activity.
     */
    final SearchList activity;

    /**
     * Create SearchFilterCheckListener.
     *
     * @param a Hosting activity
     */
    SearchFilterCheckListener(final SearchList a) {
        super();
        activity = a;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView,
                                 final boolean isChecked) {
        // While ready is false, a change only sets ready to true and searches nothing. After that,
        // engineType 1 uses youtubeKey and any other value uses vimeoKey.
        if(activity.headerUpdating) {
            if (activity.pageMode == 1) {
                activity.updateKeyword(isChecked, activity.keyword);
            } else {
                activity.updateKeyword(isChecked, activity.searchKeyword);
            }
        }else{
            activity.headerUpdating = true;
        }
    }
}
