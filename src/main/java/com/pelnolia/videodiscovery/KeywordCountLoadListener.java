package com.pelnolia.videodiscovery;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Listener for video thumbnails. Shows hidden counter view after the load is finished.
 * If loading fails, the thumbnail URL is cleared and the item is marked for reloading.
 */
class KeywordCountLoadListener implements ImageLoadingListener {

    /**
     * Holder with thumbnail and counter views.
     */
    private final KeywordRowHolder holder;

    /**
     * Reference to owning adapter.
     */
    final KeywordListAdapter adapter;

    /**
     * Position of the item in the list.
     */
    private final int position;

    /**
     * Create listener for video thumbnails.
     *
     * @param a    Outer class reference.
     * @param h    Holder for thumbnail ImageView.
     * @param p    Position in the list.
     */
    KeywordCountLoadListener(final KeywordListAdapter a, final KeywordRowHolder h, final int p) {
        adapter = a;
        holder = h;
        position = p;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }
    @Override
    public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
        // Acts only if the holder still shows this row, judged by the progress bar tag that
        // getView sets.
        if (holder.getProgressBar().getTag() != null && holder.getProgressBar().getTag().equals(position)) {
            holder.getProgressBar().setVisibility(View.GONE);
            holder.getImageView(5).setVisibility(View.VISIBLE);
            if(adapter.activity.showCount){
                holder.getTextView(2).setVisibility(View.VISIBLE);
                // countSuffix lives on the activity, so every row shares it: " channels" in mode
                // 2, " videos" below 4, and empty from 4 up.
                if(adapter.activity.bigKeyword == 2){
                    adapter.activity.countSuffix = " channels";
                }else if(adapter.activity.bigKeyword < 4){
                    adapter.activity.countSuffix = " videos";
                }else{
                    adapter.activity.countSuffix = "";
                }
                // A count of exactly 1000000 gets a "+" after the formatted number. Any other
                // value is shown as is.
                if(Integer.valueOf(adapter.activity.keywordDataMap.get(adapter.activity.keywords.get(position)).getViewCount()) == 1000000){
                    holder.getTextView(2).setText(VideoUtils.formatCount(adapter.activity.keywordDataMap.get(adapter.activity.keywords.get(position)).getViewCount()) + "+" + adapter.activity.countSuffix);
                }else{
                    holder.getTextView(2).setText(VideoUtils.formatCount(adapter.activity.keywordDataMap.get(adapter.activity.keywords.get(position)).getViewCount()) + adapter.activity.countSuffix);
                }
            }
        }
    }
    @Override
    public void onLoadingFailed(String imageUri, View view, final FailReason failReason) {
        if (holder.getProgressBar().getTag() != null && holder.getProgressBar().getTag().equals(position)) {
            // Clearing the URL and going back to 1 lets the adapter's getView start keywordTask
            // for this row again once it meets a null thumbnail URL.
            adapter.activity.keywordDataMap.get(adapter.activity.keywords.get(position)).setThumbnailUrl(null);
            adapter.activity.keywordDataMap.get(adapter.activity.keywords.get(position)).setAgeRating(1);
        }
    }
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
