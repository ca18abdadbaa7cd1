/*
 * Passes each selected page index to PlayerActivity.setNavigationTab; the scroll state and scroll
 * position callbacks do nothing.
 */
package com.pelnolia.videodiscovery;

import android.support.v4.view.ViewPager;

class PageChangeListener
    implements ViewPager.OnPageChangeListener
{

    public void onPageScrollStateChanged(int i)
    {
    }

    public void onPageScrolled(int i, float f, int j)
    {
    }

    public void onPageSelected(int i)
    {
        activity.setNavigationTab(i);
    }

    final PlayerActivity activity;

    PageChangeListener(PlayerActivity playeractivity)
    {
        activity = playeractivity;
    }
}
