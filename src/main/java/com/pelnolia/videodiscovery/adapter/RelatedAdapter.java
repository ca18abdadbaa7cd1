/*
 * Binds related-content entries (ContentsDataBox) to rows with texts, icons, a thumbnail, and add
 * and delete buttons. getView recycles rows through a RelatedViewHolder kept in each row's tag. It
 * sets every text, icon and title color in both branches so a recycled row carries nothing over,
 * and it attaches new click and image listeners bound to that position. The add listener raises
 * pendingPlaylistUpdate, which isPendingPlaylistUpdate exposes, before it opens PlaylistDialog.
 * setItems must run before the first getCount.
 */
package com.pelnolia.videodiscovery.adapter;

import android.app.Activity;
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
import com.pelnolia.videodiscovery.utils.StatusHolder;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import java.util.ArrayList;

public class RelatedAdapter extends BaseAdapter {

    private final String sourceSdcard = "sdcard";
    private final String sourceStream = "stream";

    /**
     * context supplies strings and VideoUtils lookups; activity serves isViewed and starts
     * PlaylistDialog for a result.
     */
    Context context;
    Activity activity;

    private LayoutInflater inflater;
    private RelatedViewHolder holder;
    private int layoutId;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    /**
     * Package-visible so the delete and image listeners can reach entries by position.
     */
    ArrayList items;

    private boolean pendingPlaylistUpdate;

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public void setPendingPlaylistUpdate(boolean isPending) {
        pendingPlaylistUpdate = isPending;
    }

    public boolean isPendingPlaylistUpdate() {
        return pendingPlaylistUpdate;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public RelatedAdapter(Context context, Activity activity, int layoutId) {
        this.layoutId = layoutId;
        this.activity = activity;
        this.context = context;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        imageLoader = ImageLoader.getInstance();

        this.displayOptions = new DisplayImageOptions.Builder()
                .showStubImage(android.R.color.transparent)
                .showImageForEmptyUri(R.drawable.thumb_empty)
                .cacheInMemory().cacheOnDisc().build();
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

    @SuppressWarnings("static-access")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(layoutId, viewGroup, false);

            holder = new RelatedViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (RelatedViewHolder) view.getTag();
        }

        holder.getTitle().setText(((ContentsDataBox) items.get(position)).getContentId());
        // Text is the view_count string, then " : ", then getViewCount().
        holder.getViewCount().setText(context.getString(R.string.view_count) + " : "
                + ((ContentsDataBox) items.get(position)).getViewCount());
        holder.getPublisher().setText(((ContentsDataBox) items.get(position)).getSourceUrl());
        holder.getPlaytime().setText(((ContentsDataBox) items.get(position)).getThumbnailUrl());

        // Cleared when isValidDate rejects the value, so a recycled row keeps no earlier date.
        if (VideoUtils.isValidDate(((ContentsDataBox) items.get(position)).getUploader())) {
            holder.getUploadDate().setText(
                    VideoUtils.formatDate(((ContentsDataBox) items.get(position)).getUploader(),
                            context));
        } else {
            holder.getUploadDate().setText("");
        }

        // Exactly one of the add and delete buttons is visible: the delete button shows when
        // isBookmarked reports the embed URL as bookmarked.
        if (VideoUtils.isBookmarked(context,
                ((ContentsDataBox) items.get(position)).getEmbedUrl())) {
            holder.getAddButton().setVisibility(View.GONE);
            holder.getDeleteButton().setVisibility(View.VISIBLE);
        } else {
            holder.getAddButton().setVisibility(View.VISIBLE);
            holder.getDeleteButton().setVisibility(View.GONE);
        }
        // getSummary(), the parsers' HD mark, must not be null.
        if (((ContentsDataBox) items.get(position)).getSummary().equals("hd")) {
            holder.getHdIcon().setVisibility(View.VISIBLE);
        } else {
            holder.getHdIcon().setVisibility(View.GONE);
        }
        StatusHolder cacheStatus = VideoUtils.getDownloadStatus(context,
                ((ContentsDataBox) items.get(position)).getEmbedUrl());
        // The cache icon needs both an enabled status and the message "success"; message is read
        // only when enabled is true.
        if (cacheStatus.enabled && cacheStatus.message.equals("success")) {
            holder.getCachedIcon().setVisibility(View.VISIBLE);
        } else {
            holder.getCachedIcon().setVisibility(View.GONE);
        }
        if (VideoUtils.isViewed(activity,
                ((ContentsDataBox) items.get(position)).getEmbedUrl())) {
            holder.getWatchCheckIcon().setVisibility(View.VISIBLE);
        } else {
            holder.getWatchCheckIcon().setVisibility(View.GONE);
        }

        // New listeners on every bind replace those left by the entry the recycled row showed
        // before.
        holder.getAddButton().setOnClickListener(new RelatedAddClickListener(this, position));
        holder.getDeleteButton().setOnClickListener(new RelatedDeleteClickListener(this, position));

        imageLoader.displayImage(((ContentsDataBox) items.get(position)).getPlayTime(),
                holder.getThumbnail(),
                this.displayOptions,
                new RelatedImageListener(this, position));

        // Both branches give black exactly when getDate() is "done" and getExtraO() is not "dont",
        // and red otherwise. Examples: "done" with a null extraO is black, "done" with "dont" is
        // red, and a null date is red.
        if ((((ContentsDataBox) items.get(position)).getDate() != null)
                && (((ContentsDataBox) items.get(position)).getExtraO() != null)) {
            if ((((ContentsDataBox) items.get(position)).getDate().equals("done"))
                    && (!((ContentsDataBox) items.get(position)).getExtraO().equals(
                    "dont"))) {
                holder.getTitle().setTextColor(Color.BLACK);
            } else {
                holder.getTitle().setTextColor(Color.RED);
            }
        } else {
            holder.getTitle().setTextColor(
                    "done".equals(((ContentsDataBox) items.get(position)).getDate())
                            ? Color.BLACK : Color.RED);
        }

        return view;
    }
}
