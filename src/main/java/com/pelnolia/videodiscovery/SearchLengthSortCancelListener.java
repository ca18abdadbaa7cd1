/*
 * Cancel button listener for the length sort dialog; it only dismisses the dialog.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class SearchLengthSortCancelListener implements DialogInterface.OnClickListener {
    final SearchList list;

    SearchLengthSortCancelListener(SearchList list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
