/*
 * Chooses which sort dialog SearchList shows when its search button is clicked, based on
 * searchList.searchType and on whether an account is linked.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class SearchButtonClickListener implements android.view.View.OnClickListener {

    final SearchList searchList;

    SearchButtonClickListener(SearchList searchList)
    {
        this.searchList = searchList;
    }

    @Override
    public void onClick(View view) {
        // With a linked account, types 10 to 14 each get a dialog. Without one only 10, 12 and 13
        // do, so type 11 or 14 does nothing until an account is linked. Any other type is ignored
        // in both cases.
        if (VideoUtils.isAccountLinked(searchList.getBaseContext())) {
            if (searchList.searchType == 10) {
                searchList.showSortDialogWithRelevance();
            } else if (searchList.searchType == 11) {
                searchList.displaySortOptions();
            } else if (searchList.searchType == 12) {
                searchList.showSortDialogWithLike();
            } else if (searchList.searchType == 13) {
                searchList.showSortDialogNoLike();
            } else if (searchList.searchType == 14) {
                searchList.showLengthSortDialog();
            }
        } else if (searchList.searchType == 10) {
            searchList.showSortDialogWithRelevance();
        } else if (searchList.searchType == 12) {
            searchList.showSortDialogWithLike();
        } else if (searchList.searchType == 13) {
            searchList.showSortDialogNoLike();
        }
    }
}
