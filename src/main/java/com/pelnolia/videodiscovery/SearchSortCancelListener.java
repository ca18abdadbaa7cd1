/*
 * Cancel button listener for the sort dialog; it only dismisses the dialog and changes no setting.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class SearchSortCancelListener implements DialogInterface.OnClickListener {
    final SearchList list;

    SearchSortCancelListener(SearchList list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
