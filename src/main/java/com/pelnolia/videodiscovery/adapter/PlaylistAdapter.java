/*
 * Binds a list of ContentsDataBox entries to playlist rows. setItems must run before the list view
 * first calls getCount, which reads the list's size. getView recycles rows through a
 * PlaylistViewHolder kept in each row's tag. It fills the texts and toggles the HD, cache, watched
 * and unsupported icons from the entry's fields, then passes the thumbnail URL to the shared
 * ImageLoader. When a thumbnail fails to load, the row's PlaylistImageListener blanks that entry's
 * playTime and redraws, so the row is bound again with an empty URL.
 */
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
import com.pelnolia.videodiscovery.utils.VideoUtils;

import java.util.ArrayList;

import etc.tools.ToastHelper;

public class PlaylistAdapter extends BaseAdapter {

    private final String sourceSdcard = "sdcard";
    private final String sourceStream = "stream";
    private Context context;
    private LayoutInflater inflater;
    private int layoutId;
    /**
     * Starts at 0, so the first row is drawn highlighted until setSelectedIndex picks another; a
     * change shows only after refresh or another redraw.
     */
    private int selectedIndex = 0;
    private PlaylistViewHolder holder;
    private ImageLoader imageLoader;
    private String currentUrl;
    private DisplayImageOptions displayOptions;
    private String filter = null;

    /**
     * Package-visible so PlaylistImageListener can clear a failed entry's playTime; it holds
     * ContentsDataBox objects, cast at every use.
     */
    ArrayList items;

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setSelectedIndex(final int index) {
        selectedIndex = index;
    }

    public void setFilter(final String filter) {
        this.filter = filter;
    }

    public PlaylistAdapter(final Context context, final int layoutId) {
        this.layoutId = layoutId;
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = ImageLoader.getInstance();
        // Rows show a transparent stub while a thumbnail loads and thumb_empty when the URL is
        // empty; images are cached in memory and on disc.
        displayOptions = new DisplayImageOptions.Builder()
                .showStubImage(android.R.color.transparent)
                .showImageForEmptyUri(R.drawable.thumb_empty)
                .cacheInMemory().cacheOnDisc().build();
    }

    public void setItems(final ArrayList items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return position;
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public View getView(final int position, final View view, final ViewGroup viewGroup) {
        View result;
        if (view == null) {
            result = inflater.inflate(layoutId, viewGroup, false);
            holder = new PlaylistViewHolder(result);
            result.setTag(holder);
        } else {
            result = view;
            holder = (PlaylistViewHolder) result.getTag();
        }
        holder.getPublisher().setText(((ContentsDataBox) items.get(position)).getSourceUrl());
        holder.getTitle().setText(((ContentsDataBox) items.get(position)).getContentId());
        holder.getPlaytime()
                .setText(((ContentsDataBox) items.get(position)).getThumbnailUrl());
        ToastHelper.logWarn("110", ((ContentsDataBox) items.get(position)).getUploader() + "");
        // The date text is cleared when isValidDate rejects getUploader(), so a recycled row never
        // keeps the previous entry's date; each visibility below is likewise set in both branches
        // for the same reason.
        if (VideoUtils.isValidDate(((ContentsDataBox) items.get(position)).getUploader())) {
            holder.getTime().setText(
                    VideoUtils.formatDate(((ContentsDataBox) items.get(position)).getUploader(),
                            context));
        } else {
            holder.getTime().setText("");
        }
        // getExtraB() must be non-null here. Because it also drives the cache-icon test below, an
        // entry with "hd" shows the HD icon but no cache icon, and one with "sdcard" the reverse.
        if (((ContentsDataBox) items.get(position)).getExtraB().equals("hd")) {
            holder.getHdIcon().setVisibility(View.VISIBLE);
        } else {
            holder.getHdIcon().setVisibility(View.GONE);
        }
        // The cache icon appears only when getExtraB(), where the player keeps each entry's source,
        // equals "sdcard". Local and Sns items get the memory drawable; all others get the cached
        // one.
        if (((ContentsDataBox) items.get(position)).getExtraB().equals(sourceSdcard)) {
            holder.getCachedIcon().setVisibility(View.VISIBLE);
            if (((ContentsDataBox) items.get(position)).getQuality()
                    .equals("Local")
                    || ((ContentsDataBox) items.get(position)).getQuality().equals(
                    "Sns")) {
                holder.getCachedIcon().setBackgroundResource(R.drawable.player_memory);
            } else {
                holder.getCachedIcon().setBackgroundResource(R.drawable.thumb_cached);
            }
        } else {
            holder.getCachedIcon().setVisibility(View.GONE);
        }
        if (VideoUtils.isViewed(context,
                ((ContentsDataBox) items.get(position)).getEmbedUrl())) {
            holder.getWatchCheckIcon().setVisibility(View.VISIBLE);
        } else {
            holder.getWatchCheckIcon().setVisibility(View.GONE);
        }
        // The selected row's title gets an opaque ARGB color; every other row is reset to black so
        // a recycled row loses an earlier highlight.
        if (position == selectedIndex) {
            holder.getTitle().setTextColor(Color.parseColor("#ff3c8cac"));
        } else {
            holder.getTitle().setTextColor(Color.BLACK);
        }
        // Only "YouTube" entries can show this icon, and only when getDate() and getExtraO() are
        // both non-null and are not date "done" with extraO other than "dont". Example: "done"
        // with "dont" shows it; a null date hides it.
        if (((ContentsDataBox) items.get(position)).getQuality().equals("YouTube")) {
            if ((((ContentsDataBox) items.get(position)).getDate() != null)
                    && (((ContentsDataBox) items.get(position)).getExtraO() != null)) {
                if ((((ContentsDataBox) items.get(position)).getDate().equals("done"))
                        && (!((ContentsDataBox) items.get(position)).getExtraO().equals(
                        "dont"))) {
                    holder.getDontSupportIcon().setVisibility(View.GONE);
                } else {
                    holder.getDontSupportIcon().setVisibility(View.VISIBLE);
                }
            } else {
                holder.getDontSupportIcon().setVisibility(View.GONE);
            }
        } else {
            holder.getDontSupportIcon().setVisibility(View.GONE);
        }
        // getPlayTime() holds the thumbnail URL given to the loader.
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

        // The listener is made per row and keeps the position, so a failure clears the entry bound
        // at that position.
        imageLoader.displayImage(currentUrl,
                holder.getThumbnail(), displayOptions, new PlaylistImageListener(this, position));

        return result;
    }
}
