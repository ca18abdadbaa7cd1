package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.view.View;

/**
 * Two-way sort: item 0 sends sort=0 and every other index sends sort=1.
 */
class SortNumberDialogListener implements DialogInterface.OnClickListener {
    private final String[] sortValues;
    final SearchList list;

    SortNumberDialogListener(SearchList list, String[] sortValues) {
        this.list = list;
        this.sortValues = sortValues;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        list.sortLabel.setText(sortValues[item]);
        list.errorView.setVisibility(View.GONE);
        list.emptyView.setVisibility(View.GONE);
        list.contentView.setVisibility(View.VISIBLE);
        // Reset before the search call, which receives this startIndex, so the request always
        // begins at 1.
        list.startIndex = 1;
        list.sortChanged = true;

        if (item == 0) {
            list.sortParam = "&sort=0";
        } else {
            list.sortParam = "&sort=1";
        }

        // Search mode 1 re-runs searchQuery; any other mode re-runs altQuery.
        if (list.searchMode == 1) {
            SearchList.searchPageWithSort(list, list.sortParam, list.searchQuery, list.startIndex);
        } else {
            SearchList.searchPageWithSort(list, list.sortParam, list.altQuery, list.startIndex);
        }
    }
}
