/*
 * Feeds the category spinner of RecommendContentsList with labels chosen by that list's type.
 * getCount rebuilds items from scratch on every call, and getView and getTextAt then read strings
 * from that rebuilt list by position, so they depend on getCount having run first. Each spinner
 * row keeps a SpinnerViewHolder in its tag, so recycled rows skip the id lookup.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.data.FeedCatalog;

import java.util.ArrayList;

/**
 * 由来リストのコンテンツ欄のカテゴリを含んでいるスピナーを管理するアダプタ
 */
class CategorySpinnerAdapter extends BaseAdapter {

    /**
     * 由来スピナーに表示する文字列
     */
    ArrayList items = new ArrayList();
    /**
     * {@link RecommendContentsList}のオブジェクト
     */
    final RecommendContentsList contentsList;

    /**
     * @param contentsList {@link RecommendContentsList}のオブジェクトはここで
     *                     {@link #contentsList}に入れられる
     */
    CategorySpinnerAdapter(RecommendContentsList contentsList) {
        this.contentsList = contentsList;
    }

    /**
     * 由来スピナーに表示されている項目を持ってくる関数
     *
     * @param position スピナーの{@link #items}から読みたい文字列の位置
     * @return 由来スピナーから読まれてきている項目
     */
    public String getTextAt(int position) {
        // Reads from items as last rebuilt by getCount; before the first getCount call items is
        // empty and any position throws IndexOutOfBoundsException.
        return (String) items.get(position);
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
    public int getCount() {
        // Clearing first keeps repeated calls from appending duplicates, and the type is read
        // fresh on each call.
        items.clear();
        // Three cases: "recommend" lists every YouTube feed name and then "Vimeo Staff Picks"
        // last, so three feed names give a count of 4 with the Vimeo label at position 3;
        // "category" lists categoryNames; any other type string lists the channel feed names.
        if (contentsList.type.equals("recommend")) {
            for (int i = 0; i < FeedCatalog.youtubeFeedNames.length; i++) {
                items.add(FeedCatalog.youtubeFeedNames[i]);
            }
            items.add("Vimeo Staff Picks");

        } else if (!contentsList.type.equals("category")) {
            for (int i = 0; i < FeedCatalog.channelFeedNames.length; i++) {
                items.add(FeedCatalog.channelFeedNames[i]);
            }
        } else {
            for (int i = 0; i < contentsList.categoryNames.length; i++) {
                items.add(contentsList.categoryNames[i]);
            }
        }
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View spinnerView = convertView;
        SpinnerViewHolder spinnerViewHolder;

        if (spinnerView == null) {
            spinnerView = contentsList.getLayoutInflater().inflate(R.layout.row_recommend_spinner, null);
            spinnerViewHolder = new SpinnerViewHolder(contentsList, spinnerView);
            spinnerView.setTag(spinnerViewHolder);
        } else {
            spinnerViewHolder = (SpinnerViewHolder) spinnerView.getTag();
        }

        spinnerViewHolder.getTextView().setText((CharSequence) items.get(position));
        return spinnerView;
    }
}
