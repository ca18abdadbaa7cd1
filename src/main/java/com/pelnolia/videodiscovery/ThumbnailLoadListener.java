/*
 * Tracks one thumbnail request made by RecommendContentsAdapter.getView for a given row holder and
 * list position. Because rows are recycled, the holder's progress bar tag carries the position the
 * row currently shows, and start and completion only touch the progress bar while that tag still
 * equals this listener's position.
 */
package com.pelnolia.videodiscovery;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

/**
 * 由来リストのアイテムのサムネイル読み込み状況に応じて
 * 読み込み中表示を切り替えるリスナー
 */
class ThumbnailLoadListener extends SimpleImageLoadingListener {

    final RecommendContentsAdapter adapter;
    /**
     * 由来アイテムのレイアウトビュー
     */
    private final ContentsRowHolder holder;
    /**
     * 由来リストに乗せている由来アイテムの位置
     */
    private final int position;

    /**
     * 由来ビューを更新するために
     * {@link #holder}と
     * 由来リストにおける由来アイテムの{@link #position}が要される
     *
     * @param contentsRowHolder 由来リストに乗せられている由来アイテムのビュー
     * @param position          由来アイテムの位置
     */
    ThumbnailLoadListener(RecommendContentsAdapter adapter, ContentsRowHolder contentsRowHolder, int position) {
        this.adapter = adapter;
        this.holder = contentsRowHolder;
        this.position = position;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        if (holder.getProgressBar().getTag().equals(position)) {
            holder.getProgressBar().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (holder.getProgressBar().getTag().equals(position)) {
            holder.getProgressBar().setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // On failure the item's play time, which getView passes as the image URI, is set to "" and
        // the list refreshed, so the next bind requests an empty URI for that row.
        adapter.RCL.contents.get(position).setPlayTime("");
        adapter.notifyDataSetChanged();
    }

}
