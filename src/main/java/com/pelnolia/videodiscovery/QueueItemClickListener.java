/*
 * Handles taps in the full playlist. With shuffle on, it first sorts playOrder and turns shuffle
 * off. It then sets currentIndex from the tapped position through playOrder, marks that row as
 * selected in fullPlaylistAdapter and redraws it. Finally it moves there with moveToVideo(2) and
 * records the item's embed URL. Unlike the playlist tab listener, it does not stop playback or
 * reset state first.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

import com.data.ContentsDataBox;

import java.util.Collections;

class QueueItemClickListener implements AdapterView.OnItemClickListener {
	final PlayerActivity activity;

    QueueItemClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void onItemClick(AdapterView parent, View view, int position, long id) 
    {
		// Turning shuffle off sorts playOrder back into order before the tapped position is looked
		// up.
		if (activity.shuffleButton.isChecked()) {
			Collections.sort(activity.playOrder);
			activity.shuffleButton.setBackgroundResource(R.drawable.player_shuffle_off_selector);
			activity.shuffleButton.setChecked(false);
		}
		activity.currentIndex = activity.playOrder.get(position);
		activity.fullPlaylistAdapter.setSelectedIndex(activity.playOrder.get(activity.currentIndex));
		activity.fullPlaylistAdapter.notifyDataSetChanged();
        activity.moveToVideo(2);
		activity.currentVideoId = ((ContentsDataBox) activity.videoList.get(activity.playOrder.get(activity.currentIndex))).getEmbedUrl();
    }
}
