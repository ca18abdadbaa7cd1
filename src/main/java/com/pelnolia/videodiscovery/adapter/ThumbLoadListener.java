/*
 * Receives ImageLoader callbacks for one grid cell and acts only while the cell's progress bar is
 * still tagged with the position the load began for. Success swaps the progress bar for the
 * thumbnail. Failure sets that position's videos entry back to 1, so the next getView for the
 * position requests it again.
 */
package com.pelnolia.videodiscovery.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.data.VideoItem;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class ThumbLoadListener implements ImageLoadingListener {
    private final KeywordGridViewHolder holder;
    private final int position;
    final KeywordGridAdapter adapter;

    ThumbLoadListener(KeywordGridAdapter adapter, KeywordGridViewHolder holder, int position)
    {
    	this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view)
    {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap){
        // getView stored the position as an Integer tag, so equals with Integer.valueOf compares
        // values rather than references.
        if ((this.holder.progressBar.getTag() != null) && (this.holder.progressBar.getTag().equals(Integer.valueOf(this.position))))
        {
            this.holder.progressBar.setVisibility(View.GONE);
            this.holder.thumb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {
        if ((this.holder.progressBar.getTag() != null) && (this.holder.progressBar.getTag().equals(Integer.valueOf(this.position)))){

        	if(adapter.itemMap.get(adapter.keys.get(position)) != null){
        		((VideoItem) (adapter.itemMap.get(adapter.keys.get(position)))).getDescription();
        	}
            // mark as pending so the thumbnail is requested again
            ((VideoItem) adapter.videos.get(this.position)).setAgeRating(1);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view)
    {
    }
}
