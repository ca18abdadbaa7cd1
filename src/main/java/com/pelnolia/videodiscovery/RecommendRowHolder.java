/*
 * Finds one recommend row's word text, add and delete buttons and back layout once, when the row
 * is first inflated, and attaches a RowBackClickListener to the back layout at that time.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class RecommendRowHolder
{
    final ContentQuickAddActivity activity;

    public TextView wordText;
    public ImageView addButton;
    public ImageView deleteButton;
    private LinearLayout backLayout;

    public RecommendRowHolder(ContentQuickAddActivity activity, View view)
    {
        this.activity = activity;

        wordText = (TextView) view.findViewById(R.id.word);
        addButton = (ImageView) view.findViewById(R.id.add_recommend_keyword);
        deleteButton = (ImageView) view.findViewById(R.id.delete_recommend_keyword);
        backLayout = (LinearLayout) view.findViewById(R.id.button_back);
        backLayout.setOnClickListener(new RowBackClickListener(this));
    }

    /**
     * Takes the same ids that the adapter's getView and onClick use; any other id returns null, so
     * callers must pass one of the two button ids.
     */
    public ImageView getButton(int id)
    {
        if (id == R.id.add_recommend_keyword) {
            return addButton;
        } else if (id == R.id.delete_recommend_keyword) {
            return deleteButton;
        } else {
            return null;
        }
    }

    public TextView getWordText()
    {
        return wordText;
    }
}
