package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.view.View;

/**
 * Applies the chosen order and searches again from index 1.
 */
class PublishOrderDialogListener implements DialogInterface.OnClickListener {
    private final String[] orderValues;
    final SearchList list;

    PublishOrderDialogListener(SearchList list, String[] orderValues) {
        this.list = list;
        this.orderValues = orderValues;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        list.sortLabel.setText(orderValues[item]);
        list.errorView.setVisibility(View.GONE);
        list.emptyView.setVisibility(View.GONE);
        list.contentView.setVisibility(View.VISIBLE);
        list.startIndex = 1;
        list.sortChanged = true;

        // Only items 0 and 1 are mapped. Any other index keeps whatever sortParam was set before,
        // so the label and the query can disagree.
        if (item == 0) {
            list.sortParam = "";
        } else if (item == 1) {
            list.sortParam = "&orderby=published";
        }

        // Unlike the other order dialog, this one leaves totalCount as it was.
        if (list.searchMode == 1) {
            SearchList.searchPage(list, list.sortParam, list.searchQuery);
        } else {
            SearchList.searchPage(list, list.sortParam, list.altQuery);
        }
    }
}
