/*
 * Click handler that passes a fixed string to ab.d, calls updateTabSelection with index 2, then
 * moves the view pager to page 2, so the tab state is set before the page changes.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

import com.flurry.android.ab;

class BookmarkTabClickListener implements View.OnClickListener {
    private final MyKeyword keyword;

    BookmarkTabClickListener(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void onClick(View v) {
        ab.d("main - click_main_tab_Bookmark");
        keyword.updateTabSelection(2);
        keyword.viewPager.setCurrentItem(2);
    }
}
