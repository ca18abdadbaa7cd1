/*
 * Supplies the intro's detail grid, with one row per detailNames entry, colored on or off from the
 * matching checkedFlags entry. Each bound image gets an IntroCategoryToggleListener for its
 * position, which flips the flag and calls refresh so getView recolors the rows. checkedFlags must
 * be at least as long as detailNames.
 */
package com.pelnolia.videodiscovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

class IntroCategoryAdapter extends BaseAdapter
{
    final IntroPageActivity activity;

    private LayoutInflater inflater;
    private int layoutResId;
    /**
     * Holds the holder of the row bound last; getView reassigns it on every call.
     */
    private IntroGroupHolder holder;

    public IntroCategoryAdapter(IntroPageActivity activity, int groupRowLayoutResId)
    {
        super();
        this.activity = activity;

        layoutResId = groupRowLayoutResId;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    final void refresh()
    {
        notifyDataSetChanged();
    }

    public String getItemName(int position)
    {
        return null;
    }

    public int getCount()
    {
        // The row count follows detailNames only, so that array decides the grid size.
        return activity.detailNames.length;
    }

    public Object getItem(int i)
    {
        String nameItem = getItemName(i);
        return nameItem;
    }

    public long getItemId(int position)
    {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null) {
            // New rows are inflated without being attached to the parent, tagged with their holder
            // and given a fixed height from intro_detail_height; recycled rows reuse the tagged
            // holder and keep that height.
            convertView = inflater.inflate(layoutResId, parent, false);
            holder = new IntroGroupHolder(convertView);
            convertView.setTag(holder);

            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    (int) activity.getResources().getDimension(R.dimen.intro_detail_height));

            convertView.setLayoutParams(params);

        } else {
            holder = (IntroGroupHolder) convertView.getTag();
        }

        if (activity.checkedFlags[position] == true) {
            holder.getNameText().setTextColor(activity.getResources().getColor(R.color.intro_cate_on));
            holder.getImageView().setBackgroundResource(R.drawable.interest2_on_selector);
        } else {
            holder.getNameText().setTextColor(activity.getResources().getColor(R.color.intro_cate_off));
            holder.getImageView().setBackgroundResource(R.drawable.interest2_off_selector);
        }

        holder.getNameText().setText(activity.detailNames[position]);
        // A new listener is set on each bind, so a recycled view always toggles the position it
        // currently shows.
        holder.getImageView().setOnClickListener(new IntroCategoryToggleListener(this, position));

        return convertView;
    }
}
