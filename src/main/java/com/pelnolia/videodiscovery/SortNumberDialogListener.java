/*
 * Handles a two-choice sort picker. It shows the label, resets paging to page one with the error
 * and empty views hidden, and reloads through loadVideoList.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.view.View;

class SortNumberDialogListener implements DialogInterface.OnClickListener {
    private final String[] sortValues;
    final SearchList list;

    SortNumberDialogListener(SearchList list, String[] sortValues) {
        this.list = list;
        this.sortValues = sortValues;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        list.viewOrderButton.setText(sortValues[item]);
        list.networkErrorLayout.setVisibility(View.GONE);
        list.emptyLayout.setVisibility(View.GONE);
        list.searchListView.setVisibility(View.VISIBLE);
        list.pageIndex = 1;
        list.firstPage = true;

        // Item 0 gives sort=0 and every other index gives sort=1.
        if (item == 0) {
            list.sortOrder = "&sort=0";
        } else {
            list.sortOrder = "&sort=1";
        }

        if (list.pageMode == 1) {
            // pageIndex is passed explicitly and was already reset to 1 above.
            list.loadVideoList(list.sortOrder, list.keyword, list.pageIndex);
        } else {
            list.loadVideoList(list.sortOrder, list.searchKeyword, list.pageIndex);
        }
    }
}
