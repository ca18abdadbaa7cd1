/*
 * Serves the detail activity's shared chartItems and boxMap to the chart list, building each row
 * on demand. getView both draws a row and drives the lookup: a row whose box has no value from
 * getPlayTime yet shows a spinner and, the first time it is drawn, asks the activity for a
 * background load; once that value is set, a redraw shows it as the cover image. The helpers and
 * getItem read the same list by position.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.data.ChartEntry;
import com.data.ContentsDataBox;

/**
 * The chart's songs: rank, title and artist, with the YouTube video found for "title artist" once
 * it is resolved. Each row's box in boxMap carries its state: 1 waits for a search, 2 is being
 * searched, 9 holds a playable video.
 */
class MusicChartDetailAdapter extends BaseAdapter {
    final MusicChartDetailActivity activity;

    MusicChartDetailAdapter(MusicChartDetailActivity activity) {
        this.activity = activity;
    }

    String getTitleAt(int position) {
        return activity.chartItems.get(position).getTitle();
    }

    String getArtistAt(int position) {
        // The artist text comes from the entry's url field, the same value the row's singer label
        // shows.
        return activity.chartItems.get(position).getUrl();
    }

    @Override
    public int getCount() {
        return activity.chartItems.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.chartItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row from the list is reused as is; otherwise a fresh row is inflated
        // unattached, because the list attaches it itself.
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.row_music_chart_detail, parent, false);
        ChartEntry entry = activity.chartItems.get(position);
        // The box is found by the entry's count value, not by position, so boxMap must hold a box
        // under every entry's count.
        ContentsDataBox box = activity.boxMap.get(entry.getCount());
        ((TextView) row.findViewById(R.id.rank)).setText(entry.getCount());
        ((TextView) row.findViewById(R.id.music_title)).setText(entry.getTitle());
        ((TextView) row.findViewById(R.id.singer)).setText(entry.getUrl());
        ImageView cover = (ImageView) row.findViewById(R.id.music_cover);
        // A non-null getPlayTime value is the cover image's address; having one marks the row
        // ready (type 9) and hides the spinner.
        if (box.getPlayTime() != null) {
            box.setType(9);
            row.findViewById(R.id.progress_circle).setVisibility(View.GONE);
            activity.imageLoader.displayImage(box.getPlayTime(), cover, activity.imageOptions);
        } else {
            row.findViewById(R.id.progress_circle).setVisibility(View.VISIBLE);
            cover.setImageResource(R.drawable.thumb_empty);
            // Only type 1 starts a load, and switching to 2 first means redraws of the same row
            // while its search is pending don't start a second one.
            if (box.getType() == 1) {
                box.setType(2);
                activity.loadChartInBackground(entry.getCount(), position);
            }
        }
        return row;
    }
}
