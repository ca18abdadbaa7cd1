package com.pelnolia.videodiscovery;

import android.support.v4.view.bw;

class PageChangeListener
    implements bw
{

    public void b(int i)
    {
    }

    public void a(int i, float f, int j)
    {
    }

    /**
     * Only page selection is passed on to the activity, and the other two callbacks do nothing.
     */
    public void a(int i)
    {
        activity.setNavigationTab(i);
    }

    final PlayerActivity activity;

    PageChangeListener(PlayerActivity playeractivity)
    {
        activity = playeractivity;
    }
}
