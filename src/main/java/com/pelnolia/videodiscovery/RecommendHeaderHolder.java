/*
 * Holds a recommend list sticky header's category text, found once when the header view is first
 * inflated.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.TextView;

class RecommendHeaderHolder
{
    final ContentQuickAddActivity activity;
    TextView categoryText;

    public RecommendHeaderHolder(ContentQuickAddActivity activity, View view)
    {
        this.activity = activity;
        categoryText = (TextView) view.findViewById(R.id.category_text);
    }

    public TextView getCategoryText()
    {
        return categoryText;
    }
}
