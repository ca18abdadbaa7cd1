package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.view.View;

/**
 * Maps the chosen item to a sort key and searches again from index 1. Any index of 2 or higher
 * sorts by recent.
 */
class RelevanceDialogListener implements DialogInterface.OnClickListener {
    private final String[] sortValues;
    final SearchList list;

    RelevanceDialogListener(SearchList list, String[] sortValues) {
        this.list = list;
        this.sortValues = sortValues;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        list.sortLabel.setText(sortValues[item]);
        list.errorView.setVisibility(View.GONE);
        list.emptyView.setVisibility(View.GONE);
        list.contentView.setVisibility(View.VISIBLE);
        // Paging restarts at 1 so the new sort begins at the first result.
        list.startIndex = 1;
        list.sortChanged = true;

        if (item == 0) {
            list.sortParam = "&sort=relevance";
        } else if (item == 1) {
            list.sortParam = "&sort=visited";
        } else {
            list.sortParam = "&sort=recent";
        }

        // Search mode 1 re-runs searchQuery; any other mode re-runs altQuery.
        if (list.searchMode == 1) {
            list.searchWithSortType(list.sortParam, list.searchQuery);
        } else {
            list.searchWithSortType(list.sortParam, list.altQuery);
        }
    }
}
