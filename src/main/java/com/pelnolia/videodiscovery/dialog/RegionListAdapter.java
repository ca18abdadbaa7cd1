/*
 * List adapter for the region picker, with one row per entry of the dialog's regions table and the
 * flag at the same index in flagResources. The row text is the region's first column. When not in
 * option mode, the row at selectedPosition also gets the "now" message appended.
 */
package com.pelnolia.videodiscovery.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelnolia.videodiscovery.R;

class RegionListAdapter extends BaseAdapter {

    final SelectRegionDialog dialog;

    RegionListAdapter(SelectRegionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return dialog.regions.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RegionViewHolder holder;

        if (convertView == null) {
            convertView = dialog.getLayoutInflater().inflate(
                    R.layout.row_region_list, null);
            holder = new RegionViewHolder(dialog, convertView);
            convertView.setTag(holder);
        } else {
            holder = (RegionViewHolder) convertView.getTag();
        }

        // selectedPosition stays 0 when no region matched, so in that case the first row is the
        // one marked as current.
        if (position == dialog.selectedPosition && !dialog.optionMode) {
            holder.getIdView()
                    .setText(
                            dialog.regions[position][0]
                                    + " "
                                    + dialog.getString(R.string.region_now_msg));
        } else {
            holder.getIdView().setText(dialog.regions[position][0]);
        }

        // flagResources needs at least as many entries as regions, or this index throws for the
        // last rows.
        holder.getFlagView().setBackgroundResource(
                dialog.flagResources[position]);
        return convertView;
    }

}
