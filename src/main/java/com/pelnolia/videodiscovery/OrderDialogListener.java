package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.view.View;

/**
 * Applies the chosen order and restarts the search from the first result. Item 0 clears the order
 * parameter, item 1 orders by view count, and any higher index orders by publish date.
 */
class OrderDialogListener implements DialogInterface.OnClickListener {
    private final String[] orderValues;
    final SearchList list;

    OrderDialogListener(SearchList list, String[] orderValues) {
        this.list = list;
        this.orderValues = orderValues;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        list.sortLabel.setText(orderValues[item]);
        list.errorView.setVisibility(View.GONE);
        list.emptyView.setVisibility(View.GONE);
        list.contentView.setVisibility(View.VISIBLE);
        // Paging restarts at 1 so the new order is not applied from a mid-list offset.
        list.startIndex = 1;
        list.sortChanged = true;

        if (item == 0) {
            list.sortParam = "";
        } else if (item == 1) {
            list.sortParam = "&orderby=viewCount";
        } else {
            list.sortParam = "&orderby=published";
        }

        // Cleared so a total counted under the previous order is not reused.
        list.totalCount = null;

        // Search mode 1 re-runs searchQuery; any other mode re-runs altQuery.
        if (list.searchMode == 1) {
            SearchList.searchPageWithOrder(list, list.sortParam, list.searchQuery, list.searchOption);
        } else {
            SearchList.searchPageWithOrder(list, list.sortParam, list.altQuery, list.searchOption);
        }
    }
}
