/*
 * Click listener on a recommend row's back layout, holding that row's holder; its onClick makes no
 * change.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class RowBackClickListener implements View.OnClickListener
{
    final RecommendRowHolder holder;

    RowBackClickListener(RecommendRowHolder holder)
    {
        this.holder = holder;
    }

    public void onClick(View v)
    {
    }
}
