/*
 * Flips the checked flag of one fixed row position on the intro activity, then refreshes the
 * adapter so that row redraws with its on or off colors.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class IntroCategoryToggleListener implements View.OnClickListener
{
    final IntroCategoryAdapter adapter;

    private final int position;

    IntroCategoryToggleListener(IntroCategoryAdapter adapter, int position)
    {
        this.adapter = adapter;

        this.position = position;
    }

    public void onClick(View v)
    {
        if (adapter.activity.checkedFlags[position] == true) {
            adapter.activity.checkedFlags[position] = false;
        } else {
            adapter.activity.checkedFlags[position] = true;
        }

        adapter.refresh();
    }
}
