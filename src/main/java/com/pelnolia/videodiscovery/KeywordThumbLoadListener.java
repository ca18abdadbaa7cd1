package com.pelnolia.videodiscovery;

import android.graphics.Bitmap;
import android.view.View;

import com.data.ContentsDataBox;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Holds one row's holder and position. Its callbacks act only while the holder's progress bar tag
 * still equals that position, so a holder reused for another row is left alone.
 */
class KeywordThumbLoadListener implements ImageLoadingListener {

    /**
     * Holder with progress and thumbnail views.
     */
    private final ChannelRowHolder holder;

    /**
     * Reference to owning adapter.
     */
    final ChannelListAdapter owner;

    /**
     * Position of the item in the list.
     */
    private final int position;

    /**
     * Create listener for video thumbnails.
     *
     * @param l    Outer class reference.
     * @param h    Holder for thumbnail ImageView.
     * @param p    Position in the list.
     */
    KeywordThumbLoadListener(final ChannelListAdapter l, final ChannelRowHolder h, final int p) {
        owner = l;
        holder = h;
        position = p;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }
    @Override
    public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
        if (holder.getProgressBar().getTag() != null && holder.getProgressBar().getTag().equals(position)) {
            if (holder.getProgressBar().getTag().equals(position)) {
                holder.getProgressBar().setVisibility(View.GONE);
                holder.getImageView(5).setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void onLoadingFailed(String imageUri, View view, final FailReason failReason) {
        // On failure, the content item at positionMap[position][0] gets an empty play time and
        // type 1. positionMap turns the row position into a contentList index.
        if (holder.getProgressBar().getTag() != null && holder.getProgressBar().getTag().equals(position)) {
            ((ContentsDataBox) owner.keywordList.channelDataMap.get(owner.keywordList.channels[position][0])).setPlayTime("");
            ((ContentsDataBox) owner.keywordList.channelDataMap.get(owner.keywordList.channels[position][0])).setType(1);
        }
    }
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
