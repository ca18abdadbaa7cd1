/*
 * Supplies the rows of the quick-add activity's category guide list, with one row per entry in the
 * category labels for the activity's current language. Rows 0 to 2 take the place of the first
 * three labels: each shows a fixed string and its own icon. Later rows show the label at their own
 * index and no icon. The single row whose index equals selectedIndex is drawn with the selected
 * background and text colors; every other row gets the non-selected pair.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelnolia.videodiscovery.utils.CategoryLabels;

class CategoryGuideAdapter extends BaseAdapter
{
    /**
     * Only stores the index, with no range check. Row colors change the next time getView binds a
     * row, and an index outside the rows leaves no row highlighted.
     */
    public void setSelectedIndex(int i)
    {
        selectedIndex = i;
    }

    public int getCount()
    {
        // The label array is fetched again on every call, so a change of activity.language changes
        // the row count. Three of those rows show fixed strings instead of their labels.
        return CategoryLabels.getCategoriesForLanguage(activity.getBaseContext(), activity.language).length;
    }

    public Object getItem(int i)
    {
        // Nothing is exposed per item; getView builds each row from its index alone.
        return null;
    }

    public long getItemId(int i)
    {
        return 0L;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        ContentHeaderHolder contentheaderholder;
        // Views are recycled. A new view gets a holder stored in its tag, and a reused view gets
        // its holder back from the tag. So every branch below must set all three icons and both
        // colors, or a recycled row would keep the state of the row it showed before.
        if(view == null)
        {
            view = activity.getLayoutInflater().inflate(R.layout.recommend_list_category_row, null);
            contentheaderholder = new ContentHeaderHolder(activity, view);
            view.setTag(contentheaderholder);
        } else
        {
            contentheaderholder = (ContentHeaderHolder)view.getTag();
        }
        // Exactly one icon is visible in rows 0, 1 and 2 (hot, category, channel), and none from
        // row 3 on.
        if(i == 0)
        {
            contentheaderholder.getIconFor(R.drawable.contents_hot_icon).setVisibility(View.VISIBLE);
            contentheaderholder.getIconFor(R.drawable.contents_category_icon).setVisibility(View.GONE);
            contentheaderholder.getIconFor(R.drawable.contents_channel_icon).setVisibility(View.GONE);
        } else
        if(i == 1)
        {
            contentheaderholder.getIconFor(R.drawable.contents_hot_icon).setVisibility(View.GONE);
            contentheaderholder.getIconFor(R.drawable.contents_category_icon).setVisibility(View.VISIBLE);
            contentheaderholder.getIconFor(R.drawable.contents_channel_icon).setVisibility(View.GONE);
        } else
        if(i == 2)
        {
            contentheaderholder.getIconFor(R.drawable.contents_hot_icon).setVisibility(View.GONE);
            contentheaderholder.getIconFor(R.drawable.contents_category_icon).setVisibility(View.GONE);
            contentheaderholder.getIconFor(R.drawable.contents_channel_icon).setVisibility(View.VISIBLE);
        } else
        {
            contentheaderholder.getIconFor(R.drawable.contents_hot_icon).setVisibility(View.GONE);
            contentheaderholder.getIconFor(R.drawable.contents_category_icon).setVisibility(View.GONE);
            contentheaderholder.getIconFor(R.drawable.contents_channel_icon).setVisibility(View.GONE);
        }
        // With five labels, for example, rows 0 to 2 show the three fixed strings and rows 3 and 4
        // show labels[3] and labels[4].
        if(i == 0)
            contentheaderholder.getWordText().setText(activity.getString(R.string.quick_add_hot_recommend));
        else
        if(i == 1)
            contentheaderholder.getWordText().setText(activity.getString(R.string.quick_add_category));
        else
        if(i == 2)
            contentheaderholder.getWordText().setText(activity.getString(R.string.quick_add_recommend_channel));
        else
            contentheaderholder.getWordText().setText(CategoryLabels.getCategoriesForLanguage(activity.getBaseContext(), activity.language)[i]);
        if(selectedIndex == i)
        {
            contentheaderholder.getTotalLayout().setBackgroundColor(activity.getResources().getColor(R.color.contents_guaid_left_select_color));
            contentheaderholder.getWordText().setTextColor(activity.getResources().getColor(R.color.contents_guaid_left_select_text_color));
        } else
        {
            contentheaderholder.getTotalLayout().setBackgroundColor(activity.getResources().getColor(R.color.contents_guaid_left_non_select_color));
            contentheaderholder.getWordText().setTextColor(activity.getResources().getColor(R.color.contents_guaid_left_non_select_text_color));
        }
        return view;
    }

    public CategoryGuideAdapter(ContentQuickAddActivity activity)
    {
        super();
        this.activity = activity;
        // The first row starts out highlighted.
        selectedIndex = 0;
    }

    final ContentQuickAddActivity activity;
    /**
     * Compared with each row's index in getView to choose the selected or non-selected colors.
     */
    int selectedIndex;
}
