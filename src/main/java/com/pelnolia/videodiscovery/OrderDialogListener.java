/*
 * Handles a three-choice order picker. It shows the chosen label, resets the list to its first
 * page with the error and empty views hidden, maps the choice to an orderby query fragment, and
 * reloads through loadSearchTypePage.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.view.View;

class OrderDialogListener implements DialogInterface.OnClickListener {
    private final String[] orderValues;
    final SearchList list;

    OrderDialogListener(SearchList list, String[] orderValues) {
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

        // Item 0 is the default order with an empty fragment, item 1 is viewCount, and any other
        // index, such as 2, is published.
        if (item == 0) {
            list.sortOrder = "";
        } else if (item == 1) {
            list.sortOrder = "&orderby=viewCount";
        } else {
            list.sortOrder = "&orderby=published";
        }

        list.nextPageToken = null;

        // pageMode 1 reloads with keyword and other modes use searchKeyword; uploadDate is passed
        // either way, and nextPageToken was cleared just above.
        if (list.pageMode == 1) {
            list.loadSearchTypePage(list.sortOrder, list.keyword, list.uploadDate);
        } else {
            list.loadSearchTypePage(list.sortOrder, list.searchKeyword, list.uploadDate);
        }
    }
}
