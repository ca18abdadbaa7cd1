/*
 * Plain holder whose public fields RecommendAdapter fills once after inflating a row and reads
 * back through the row's tag.
 */
package com.pelnolia.videodiscovery.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder for a search recommendation row.
 */
class RecommendViewHolder {
    public TextView keyword;
    public TextView keywordOther;

    public ImageView endLine;

    final RecommendAdapter adapter;

    RecommendViewHolder(RecommendAdapter adapter) {
        this.adapter = adapter;
    }
}
