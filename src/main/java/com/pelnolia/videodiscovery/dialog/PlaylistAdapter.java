/*
 * List adapter that draws the dialog's playlists, one row per entry. It reads playlistCounts and
 * checkedStates at the same position as playlists, so those lists are kept in step with it. Each
 * row shows the name, an optional video count, and a progress bar that follows the dialog's loaded
 * flag. The extra button appears only on the row whose name equals the YouTube playlist string.
 * That button gets a new PlaylistItemClickListener bound to the row's position.
 */
package com.pelnolia.videodiscovery.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelnolia.videodiscovery.R;

class PlaylistAdapter extends BaseAdapter {

    final PlaylistDialog dialog;

    PlaylistAdapter(PlaylistDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return dialog.playlists.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        PlaylistViewHolder holder;

        // A holder is inflated and cached only for new rows; recycled views reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = dialog.getLayoutInflater().inflate(
                    R.layout.row_playlist, null);
            holder = new PlaylistViewHolder(dialog, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PlaylistViewHolder) convertView.getTag();
        }

        // The counts list may be shorter than playlists, and rows past its end get a blank count
        // instead of an index error. For example, 3 counts and 5 playlists leave rows 3 and 4
        // blank.
        if (dialog.playlistCounts.size() > position) {
            holder.getCountView().setText(
                    dialog.playlistCounts.get(position) + " videos");
        } else {
            holder.getCountView().setText("");
        }

        holder.getTitleView().setText(
                dialog.playlists.get(position).getName());

        // IF IS YOUTUBE PLAYLIST, FOR load new videos.
        if (dialog.playlists.get(position).getName()
                .equals(dialog.getString(R.string.playlist_youtube_plist))) {
            holder.getYoutubeButton().setVisibility(View.VISIBLE);
        } else {
            holder.getYoutubeButton().setVisibility(View.GONE);
        }

        // While loaded is false, checkedStates holds a View visibility constant per row, so only a
        // row whose load was started shows its spinner. Once loaded is set, every spinner is
        // hidden.
        if (dialog.loaded) {
            holder.getProgressBar().setVisibility(View.GONE);
        } else {
            if (dialog.checkedStates != null) {
                holder.getProgressBar().setVisibility(
                        dialog.checkedStates.get(position));
            } else {
                holder.getProgressBar().setVisibility(View.GONE);
            }
        }

        // A new listener is set on every bind because a recycled row can now stand for a different
        // position.
        holder.getYoutubeButton().setOnClickListener(
                new PlaylistItemClickListener(this, position));

        return convertView;
    }

}
