/*
 * Holds the header views of one list section, found once in the constructor, so callers reach the
 * word text, the total layout and the matching icon without repeated lookups.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ContentHeaderHolder
{
    final ContentQuickAddActivity activity;

    private ImageView hotIcon;
    private ImageView categoryIcon;
    private ImageView channelIcon;
    private TextView wordText;
    private LinearLayout totalLayout;

    public ContentHeaderHolder(ContentQuickAddActivity activity, View view)
    {
        this.activity = activity;

        wordText = (TextView) view.findViewById(R.id.word);
        hotIcon = (ImageView) view.findViewById(R.id.header_contents_icon_hot);
        categoryIcon = (ImageView) view.findViewById(R.id.header_contents_icon_category);
        channelIcon = (ImageView) view.findViewById(R.id.header_contents_icon_channel);
        totalLayout = (LinearLayout) view.findViewById(R.id.total_layout_contents_left);
    }

    /**
     * Matches a drawable id, not a view id. The hot and category drawables select their own icons,
     * and any other id, unknown ones included, falls through to the channel icon.
     */
    public ImageView getIconFor(int recId)
    {
        if (recId == R.drawable.contents_hot_icon) {
            return hotIcon;
        } else if (recId == R.drawable.contents_category_icon) {
            return categoryIcon;
        } else {
            return channelIcon;
        }
    }

    public TextView getWordText()
    {
        return wordText;
    }

    public LinearLayout getTotalLayout()
    {
        return totalLayout;
    }
}
