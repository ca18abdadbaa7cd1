/*
 * Holds the recommend_text TextView of one spinner row, found once so CategorySpinnerAdapter can
 * relabel recycled rows through getTextView.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.TextView;

class SpinnerViewHolder {

    final RecommendContentsList contentsList;
    private TextView textView;

    public SpinnerViewHolder(RecommendContentsList contentsList, View spinnerView) {
        this.contentsList = contentsList;
        textView = (TextView) spinnerView.findViewById(R.id.recommend_text);
    }

    public TextView getTextView() {
        return textView;
    }
}
