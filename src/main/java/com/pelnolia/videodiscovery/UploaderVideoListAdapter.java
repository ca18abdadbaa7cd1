/*
 * Feeds UploaderVideoListActivity's videos list into a list view. The count and every row are read
 * straight from activity.videos, so the adapter keeps no copy and must be told through refresh or
 * notifyDataSetChanged after that list changes.
 */
package com.pelnolia.videodiscovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.data.ContentsDataBox;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

class UploaderVideoListAdapter extends BaseAdapter {

    final UploaderVideoListActivity activity;
    private LayoutInflater inflater;
    private int layoutId;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private Context context;
    private UploaderVideoListViewHolder holder;

    public UploaderVideoListAdapter(UploaderVideoListActivity activity, Context context, int layout) {
        this.activity = activity;
        layoutId = layout;
        this.context = context;
        inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
        imageLoader = ImageLoader.getInstance();
        // While an image loads the row shows a transparent stub, and an empty URI shows
        // thumb_empty. Images are cached in memory and on disk.
        displayOptions = (new DisplayImageOptions.Builder()).showStubImage(android.R.color.transparent).showImageForEmptyUri(R.drawable.thumb_empty).cacheInMemory().cacheOnDisc().build();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return activity.videos.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the ContentsDataBox, and getItemId returns 0 for
        // every row. Callers wanting the data index activity.videos.
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated without attaching to the parent and gets its holder stored as the
        // tag. A recycled row reuses that tag, so view lookups happen once per row view.
        if (convertView == null)
        {
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new UploaderVideoListViewHolder(activity, convertView);
            convertView.setTag(holder);
        } else
        {
            holder = (UploaderVideoListViewHolder)convertView.getTag();
        }
        // The title shows the box's getContentId value, and the thumbnail is loaded from its
        // getPlayTime value.
        holder.getTitleText().setText(((ContentsDataBox)activity.videos.get(position)).getContentId());
        imageLoader.displayImage(((ContentsDataBox)activity.videos.get(position)).getPlayTime(), holder.getThumbnailImage(), displayOptions);
        return convertView;
    }
}
