/*
 * Tapping a suggestion writes its text into the quick-add search box and submits the query at
 * once, because setQuery gets true.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

class QuickAddSuggestionClickListener
    implements AdapterView.OnItemClickListener
{

    QuickAddSuggestionClickListener(ContentQuickAddActivity activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        activity.searchView.setQuery((CharSequence)activity.searchAdapter.getItem(i), true);
    }

    final ContentQuickAddActivity activity;
}
