/*
 * A dialog button listener whose click handler takes no action of its own.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class SearchPlaylistErrorOkListener implements DialogInterface.OnClickListener {
    final SearchList list;

    SearchPlaylistErrorOkListener(SearchList list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
