/*
 * Handles a four-choice sort picker. It shows the chosen label, resets the list to page one with
 * the error and empty views hidden, and reloads through loadChannelList with a sort query
 * fragment.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.view.View;

class SortDialogListener implements DialogInterface.OnClickListener {
    private final String[] sortValues;
    final SearchList list;

    SortDialogListener(SearchList list, String[] sortValues) {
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

        // Item 0 is relevant, item 1 is most_played, item 2 is newest, and any other index is
        // most_liked.
        if (item == 0) {
            list.sortOrder = "&sort=relevant";
        } else if (item == 1) {
            list.sortOrder = "&sort=most_played";
        } else if (item == 2) {
            list.sortOrder = "&sort=newest";
        } else {
            list.sortOrder = "&sort=most_liked";
        }

        // pageMode 1 reloads with keyword; other modes use searchKeyword.
        if (list.pageMode == 1) {
            list.loadChannelList(list.sortOrder, list.keyword);
        } else {
            list.loadChannelList(list.sortOrder, list.searchKeyword);
        }
    }
}
