package com.pelnolia.videodiscovery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.data.ContentsDataBox;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelnolia.videodiscovery.R;

import java.util.ArrayList;

public class PlaylistThumbAdapter extends BaseAdapter {

    private final String sourceSdcard = "sdcard";
    private final String sourceStream = "stream";

    private Context context;
    private LayoutInflater inflater;
    private ArrayList items;
    private int layoutId;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex is called and the list
     * redraws.
     */
    private int selectedIndex = 0;

    private PlaylistItemHolder holder;
    private ImageLoader imageLoader;
    private String currentUrl;

    private DisplayImageOptions displayOptions;

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public PlaylistThumbAdapter(Context context, int layoutId) {
        this.layoutId = layoutId;
        this.context = context;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        imageLoader = ImageLoader.getInstance();

        // Same options as PlaylistAdapter: a transparent stub while loading, thumb_empty for an
        // empty URL, and memory and disc caching.
        this.displayOptions = new DisplayImageOptions.Builder()
                .showStubImage(android.R.color.transparent)
                .showImageForEmptyUri(R.drawable.thumb_empty)
                .cacheInMemory().cacheOnDisc().build();
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The view parameter is reused as the result, so one variable is returned for both new
            // and recycled rows.
            view = this.inflater.inflate(layoutId, viewGroup, false);

            holder = new PlaylistItemHolder(view);
            view.setTag(holder);
        } else {
            holder = (PlaylistItemHolder) view.getTag();
        }

        holder.getTitle().setText(((ContentsDataBox) items.get(position)).getContentId());
        holder.getPlaytime().setText(((ContentsDataBox) items.get(position)).getThumbnailUrl());

        if (position == selectedIndex) {
            holder.getTitle().setTextColor(Color.parseColor("#ff3c8cac"));
        } else {
            // Unselected titles are reset to white, which also clears a highlight left on a
            // recycled row.
            holder.getTitle().setTextColor(Color.WHITE);
        }

        currentUrl = ((ContentsDataBox) items.get(position)).getPlayTime();

        // Local and SNS items point to files on the device
        boolean isLocal = ((ContentsDataBox) items.get(position)).getQuality().equals("Local");
        if (((ContentsDataBox) items.get(position)).getQuality().equals("Sns") | isLocal) {
            if (currentUrl != null && !currentUrl.equals("")) {
                currentUrl = "file://" + currentUrl;
            } else {
                currentUrl = "";
            }
        }

        imageLoader.displayImage(currentUrl,
                holder.getThumbnail(),
                this.displayOptions,
                new PlaylistThumbListener(this));

        return view;
    }
}
