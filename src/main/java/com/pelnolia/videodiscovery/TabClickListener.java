package com.pelnolia.videodiscovery;

import android.view.View;

/**
 * The main screen's Recommend and Dashboard tabs: a tap shows the tab's page, whose change
 * listener (TabPageChangeListener) highlights the tab.
 */
class TabClickListener implements View.OnClickListener {
    private final MyKeyword keyword;
    private final int page;

    TabClickListener(MyKeyword instance, int page) {
        keyword = instance;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        keyword.viewPager.setCurrentItem(page);
    }
}
