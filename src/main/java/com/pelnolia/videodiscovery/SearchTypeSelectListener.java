/*
 * Applies a choice from the search engine dialog. It maps the chosen index to a searchType code,
 * shows or hides the order buttons for that code, relabels searchTypeButton and restarts the
 * search through performSearch. Index 3 is accepted only when isAsciiOnly passes for the current
 * keyword; otherwise a toast appears and no search runs. firstPage and pageIndex are reset before
 * performSearch, and SearchResultHandler uses firstPage and searchType to decide how results
 * replace the list.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.content.DialogInterface;
import android.view.View;

import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Handler to react to search engine selection from dialog.
 */
class SearchTypeSelectListener implements DialogInterface.OnClickListener {
    /**
     * Reference to hosting activity.
     */
    final SearchList activity;

    /**
     * Reference to array of search engine names.
     */
    private final String[] options;

    /**
     * Create SearchTypeSelectListener.
     *
     * @param a       Hosting activity
     * @param choices Array of search engine names
     */
    SearchTypeSelectListener(final SearchList a,
                             final String[] choices) {
        activity = a;
        options = choices;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // confirm starts true, so every index except 3 skips the keyword check.
        boolean confirm = true;
        if(which == 3) {
            // For index 3 the buttons are switched before the check. The view order button
            // therefore stays hidden even when the choice is rejected and searchType is unchanged.
            activity.viewOrderButton.setVisibility(View.GONE);
            activity.viewOrderIcon.setVisibility(View.GONE);
            activity.timeOrderButton.setVisibility(View.VISIBLE);
            activity.timeOrderIcon.setVisibility(View.VISIBLE);
            if (activity.pageMode == 1) {
                // getBytes() uses the platform default charset. keyword is checked when pageMode
                // is 1 and searchKeyword otherwise, the same choice made before performSearch
                // below.
                confirm = activity.isAsciiOnly(activity.keyword.getBytes(), activity.keyword.getBytes().length);
            } else {
                confirm = activity.isAsciiOnly(activity.searchKeyword.getBytes(), activity.searchKeyword.getBytes().length);
            }
        }
        if(confirm) {
            // Paging restarts here. pageIndex 1 and firstPage true make the next result replace
            // the list, and all three layouts stay hidden until the result handler shows one.
            activity.pageIndex = 1;
            activity.firstPage = true;
            activity.emptyLayout.setVisibility(View.GONE);
            activity.networkErrorLayout.setVisibility(View.GONE);
            activity.searchListView.setVisibility(View.GONE);
            // Indexes map to searchType codes as 0 to 10, 1 to 15, 2 to 16, 3 to 12, 4 to 13, 5 to
            // 11 and 6 to 14. Only 0 shows all four order controls; 1, 2 and 6 hide all four; 3, 4
            // and 5 show just the time order pair. An index above 6 keeps the old searchType.
            if (which == 0) {
                com.flurry.android.ab.d("search youtube event");
                activity.viewOrderButton.setVisibility(View.VISIBLE);
                activity.viewOrderIcon.setVisibility(View.VISIBLE);
                activity.timeOrderButton.setVisibility(View.VISIBLE);
                activity.timeOrderIcon.setVisibility(View.VISIBLE);
                activity.searchType = 10;
            } else if (which == 3) {
                com.flurry.android.ab.d("search vimeo event");
                activity.viewOrderButton.setVisibility(View.GONE);
                activity.viewOrderIcon.setVisibility(View.GONE);
                activity.timeOrderButton.setVisibility(View.VISIBLE);
                activity.timeOrderIcon.setVisibility(View.VISIBLE);
                activity.searchType = 12;
                activity.viewOrderButton.setText(activity.getString(R.string.time_order_all));
            } else if (which == 4) {
                com.flurry.android.ab.d("search dailymotion event");
                activity.viewOrderButton.setVisibility(View.GONE);
                activity.viewOrderIcon.setVisibility(View.GONE);
                activity.timeOrderButton.setVisibility(View.VISIBLE);
                activity.timeOrderIcon.setVisibility(View.VISIBLE);
                activity.searchType = 13;
                activity.viewOrderButton.setText(activity.getString(R.string.time_order_all));
            } else if (which == 5) {
                activity.viewOrderButton.setVisibility(View.GONE);
                activity.viewOrderIcon.setVisibility(View.GONE);
                activity.timeOrderButton.setVisibility(View.VISIBLE);
                activity.timeOrderIcon.setVisibility(View.VISIBLE);
                activity.searchType = 11;
                activity.viewOrderButton.setText(activity.getString(R.string.time_order_all));
            } else if (which == 6) {
                activity.viewOrderButton.setVisibility(View.GONE);
                activity.viewOrderIcon.setVisibility(View.GONE);
                activity.timeOrderButton.setVisibility(View.GONE);
                activity.timeOrderIcon.setVisibility(View.GONE);
                // Index 6 needs both stored preference values. If either is null, a toast is shown
                // and the method returns before searching and before dialog.dismiss(), leaving
                // pageIndex 1, firstPage true and the three layouts hidden.
                activity.vkUserId = activity.pref.getString("vk_userID", null);
                activity.vkAccessToken = activity.pref.getString("vk_accesstoken", null);
                if (!(activity.vkUserId != null & activity.vkAccessToken != null)) {
                    ToastHelper.showToast(activity.getBaseContext(), activity.getString(R.string.vk_not_login));
                    return;
                }
                activity.searchType = 14;
                activity.viewOrderButton.setText(activity.getString(R.string.time_order_all));
            } else if (which == 1) {
                com.flurry.android.ab.d("search youtube_channel event");
                activity.viewOrderButton.setVisibility(View.GONE);
                activity.viewOrderIcon.setVisibility(View.GONE);
                activity.timeOrderButton.setVisibility(View.GONE);
                activity.timeOrderIcon.setVisibility(View.GONE);
                activity.searchType = 15;
                activity.viewOrderButton.setText(activity.getString(R.string.time_order_all));
            } else if (which == 2) {
                com.flurry.android.ab.d("search youtube_playlist event");
                activity.viewOrderButton.setVisibility(View.GONE);
                activity.viewOrderIcon.setVisibility(View.GONE);
                activity.timeOrderButton.setVisibility(View.GONE);
                activity.timeOrderIcon.setVisibility(View.GONE);
                activity.searchType = 16;
            }
            // Index 3 takes its label from a string resource rather than from options[3].
            if (which == 3) {
                activity.searchTypeButton.setText(activity.getString(R.string.search_engine_type_vimoe));
            } else {
                activity.searchTypeButton.setText(options[which]);
            }
            if (activity.pageMode == 1) {
                activity.performSearch(activity.keyword);
            } else {
                activity.performSearch(activity.searchKeyword);
            }
        }else {
            // A rejected index 3 leaves searchType, paging and the layouts as they were, apart
            // from the order buttons switched above.
            ToastHelper.showToast(activity.context, activity.getString(R.string.dont_support_vimeo_korean));
        }
        // Every path except the index 6 early return ends here by closing the dialog.
        dialog.dismiss();
    }
}
