/*
 * Handles a two-choice order picker. It shows the chosen label, resets the list to page one with
 * the error and empty views hidden, and reloads through loadSearchPage.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.view.View;

class PublishOrderDialogListener implements DialogInterface.OnClickListener {
    private final String[] orderValues;
    final SearchList list;

    PublishOrderDialogListener(SearchList list, String[] orderValues) {
        this.list = list;
        this.orderValues = orderValues;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        list.viewOrderButton.setText(orderValues[item]);
        list.networkErrorLayout.setVisibility(View.GONE);
        list.emptyLayout.setVisibility(View.GONE);
        list.searchListView.setVisibility(View.VISIBLE);
        list.pageIndex = 1;
        list.firstPage = true;

        // Item 0 clears sortOrder and item 1 sets the published order. Any other index leaves the
        // previous sortOrder in place for the reload.
        if (item == 0) {
            list.sortOrder = "";
        } else if (item == 1) {
            list.sortOrder = "&orderby=published";
        }

        if (list.pageMode == 1) {
            list.loadSearchPage(list.sortOrder, list.keyword);
        } else {
            list.loadSearchPage(list.sortOrder, list.searchKeyword);
        }
    }
}
