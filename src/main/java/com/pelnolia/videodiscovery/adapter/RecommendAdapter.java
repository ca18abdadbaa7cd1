/*
 * Shows search recommendation rows from a keyword array. setItems gives each position a type, with
 * the first three rows special and the rest plain, then redraws. getView uses the type to pick a
 * background and which of two TextViews is visible. Row text comes from string resources for
 * positions 0 to 3 and from the array after that, and only the last row shows the end line.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolia.videodiscovery.R;

import java.util.Arrays;

public class RecommendAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Dimension resource converted to pixels and cut to an int; applied as the keyword view's top
     * padding on every bind.
     */
    private int marginTop;
    private String[] keywords;
    private int[] types;
    /**
     * Type codes stored in types; 0 marks a plain keyword row.
     */
    private final int TYPE_POPULAR = 1;
    private final int TYPE_CATEGORY = 2;
    private final int TYPE_CHANNEL = 3;

    public RecommendAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
        marginTop = (int) context.getResources().getDimension(R.dimen.recommend_margin_top);
    }

    public void setItems(String[] keywords) {
        // keywords must have at least three entries, or these writes throw
        // ArrayIndexOutOfBoundsException; types always matches keywords in length.
        types = new int[keywords.length];
        Arrays.fill(types, 0);
        types[0] = TYPE_POPULAR;
        types[1] = TYPE_CATEGORY;
        types[2] = TYPE_CHANNEL;

        this.keywords = keywords;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reads keywords, so setItems must run before the list view is shown.
        return keywords.length;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        RecommendViewHolder holder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.recommend_search_row, viewGroup, false);

            holder = new RecommendViewHolder(this);
            holder.keyword = (TextView) view.findViewById(R.id.recommend_keyword);
            holder.keywordOther = (TextView) view.findViewById(R.id.recommend_keyword_other);

            holder.endLine = (ImageView) view.findViewById(R.id.recommend_keyword_end_line);

            view.setTag(holder);
        } else {
            holder = (RecommendViewHolder) view.getTag();
        }

        // 인기추천, 카테고리, 채널추천
        if (types[position] == TYPE_POPULAR) {
            holder.keyword.setBackgroundResource(R.drawable.recommend_popular_selector);
            holder.keyword.setVisibility(View.VISIBLE);
            holder.keywordOther.setVisibility(View.GONE);
        } else if (types[position] == TYPE_CATEGORY) {
            holder.keyword.setBackgroundResource(R.drawable.recommend_category_selector);
            holder.keyword.setVisibility(View.VISIBLE);
            holder.keywordOther.setVisibility(View.GONE);
        } else if (types[position] == TYPE_CHANNEL) {
            holder.keyword.setBackgroundResource(R.drawable.recommend_channel_selector);
            holder.keyword.setVisibility(View.VISIBLE);
            holder.keywordOther.setVisibility(View.GONE);
        } else {
            // Plain rows hide keyword and show keywordOther with its own selector; both views get
            // the same text below, so whichever is visible shows it.
            holder.keywordOther.setBackgroundResource(R.drawable.recommend_other_selector);
            holder.keyword.setVisibility(View.GONE);
            holder.keywordOther.setVisibility(View.VISIBLE);
        }

        // 텍스트
        if (position == 0) {
            // Position 3 is a plain row, yet its text comes from music_chart, not keywords[3].
            // Example with six keywords: types are 1, 2, 3, 0, 0, 0. Rows 0 to 2 use keyword and
            // rows 3 to 5 use keywordOther. Rows 4 and 5 show keywords[4] and keywords[5], and
            // only row 5 shows the end line.
            holder.keyword.setText(context.getString(R.string.hot_recommend));
            holder.keywordOther.setText(context.getString(R.string.hot_recommend));
        } else if (position == 1) {
            holder.keyword.setText(context.getString(R.string.category));
            holder.keywordOther.setText(context.getString(R.string.category));
        } else if (position == 2) {
            holder.keyword.setText(context.getString(R.string.recommend_channel));
            holder.keywordOther.setText(context.getString(R.string.recommend_channel));
        } else if (position == 3) {
            holder.keyword.setText(context.getString(R.string.music_chart));
            holder.keywordOther.setText(context.getString(R.string.music_chart));
        } else {
            holder.keyword.setText(keywords[position]);
            holder.keywordOther.setText(keywords[position]);
        }

        // 마지막 라인 추가
        if (position == getCount() - 1) {
            holder.endLine.setVisibility(View.VISIBLE);
        } else {
            holder.endLine.setVisibility(View.GONE);
        }

        // Only keyword gets this padding; keywordOther's padding is not changed here.
        holder.keyword.setPadding(0, marginTop, 0, 0);

        return view;
    }
}
