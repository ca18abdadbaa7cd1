/*
 * Opens the owning SearchList's search-type dialog on each click and keeps no state beyond that
 * SearchList reference.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class SearchActionClickListener implements android.view.View.OnClickListener {

    final SearchList searchList;

    SearchActionClickListener(SearchList searchList)
    {
        this.searchList = searchList;
    }

    public void onClick(View view) {
        searchList.showSearchTypeDialog();
    }
}
