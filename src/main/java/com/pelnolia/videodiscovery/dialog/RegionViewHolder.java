/*
 * Holds the flag image and label of one region row. They are found once at inflation and kept in
 * the row's tag, so RegionListAdapter can reuse them for recycled views.
 */
package com.pelnolia.videodiscovery.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolia.videodiscovery.R;

class RegionViewHolder {
    final SelectRegionDialog dialog;

    private ImageView flagView;
    private TextView idView;

    public RegionViewHolder(SelectRegionDialog dialog, View baseView) {
        this.dialog = dialog;

        flagView = (ImageView) baseView.findViewById(R.id.region_flag);
        idView = (TextView) baseView.findViewById(R.id.region_id);
    }

    public ImageView getFlagView() {
        return flagView;
    }

    public TextView getIdView() {
        return idView;
    }
}
