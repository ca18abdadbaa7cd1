/*
 * Page-change listener for the pager that keeps MyKeyword's tab state in step with the visible
 * page. Each selection calls updateTabSelection. Page 0 sets recommendTabSelected and refills the
 * recommend adapter with localized categories. Page 1 sets dashboardSelected. Page 2 clears
 * dashboardSelected, hides the bookmark views and starts a bookmark load unless one is already
 * running. Each of these pages also passes a fixed string to ab.d. Scroll callbacks are ignored.
 */
package com.pelnolia.videodiscovery;

import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.flurry.android.ab;
import com.pelnolia.videodiscovery.utils.CategoryLabels;
import etc.tools.ToastHelper;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    private final MyKeyword keyword;

    TabPageChangeListener(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {}

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {}

    @Override
    public void onPageSelected(int position) {
        keyword.updateTabSelection(position);

        if(position == 0){
            ab.d("main - click_main_tab_recommend");

            keyword.recommendTabSelected = true;

            // The refill and the loading-view check are skipped while the recommend adapter is
            // null.
            if(keyword.recommendAdapter != null){
                keyword.recommendAdapter.setItems(CategoryLabels.getLocalizedCategories(keyword.getBaseContext()));

                if(keyword.loadingView.getVisibility() == RelativeLayout.VISIBLE){
                    keyword.loadingView.setVisibility(RelativeLayout.GONE);
                }
            }

        } else if(position == 1){
            ab.d("main - click_main_tab_dashboard");

            if(keyword.loadingView.getVisibility() == RelativeLayout.VISIBLE){
                keyword.loadingView.setVisibility(RelativeLayout.GONE);
            }

            // Only page 2 clears dashboardSelected, so moving from page 1 to page 0 leaves it
            // true. While it is true, ListUpdateHandler skips its work.
            keyword.dashboardSelected = true;

        } else if (position == 2) {
            ab.d("main - click_main_tab_Bookmark");

            // Both views must exist before their layouts are touched, so a selection before setup
            // only updates the flags.
            if((keyword.bookmarkListView != null) && (keyword.bookmarkAdapter != null)){
                keyword.bookmarkListView.setVisibility(ListView.GONE);

                keyword.emptyListLayout.setVisibility(RelativeLayout.GONE);
                keyword.errorNetworkLayout.setVisibility(RelativeLayout.GONE);
            }

            keyword.dashboardSelected = false;

            // tracing code
            if(!keyword.bookmarkLoading){
                ToastHelper.logWarn("14", "1354");
                // bookmarkLoading is cleared by ListUpdateHandler, so selecting this page again
                // while a load is running does not start another one.
                keyword.loadBookmarks();
            }
        }
    }
}
