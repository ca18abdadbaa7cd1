/*
 * Handles taps in the player's playlist tab. It stops the current video and resets playback state.
 * It then maps the tapped row through playOrder to a new currentIndex, moves there with
 * moveToVideo(2) and records that item's embed URL, so currentVideoId matches the item being
 * loaded.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

import com.data.ContentsDataBox;

import java.util.Collections;

class PlayListItemClickListener implements AdapterView.OnItemClickListener {
	final PlayerActivity activity;

    PlayListItemClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Turning shuffle off sorts playOrder back into order before the tapped position is looked
		// up in it.
		if (activity.shuffleButton.isChecked()) {
			Collections.sort(activity.playOrder);
			activity.shuffleButton.setBackgroundResource(R.drawable.player_shuffle_off_selector);
			activity.shuffleButton.setChecked(false);
		}

		activity.videoView.stopPlayback();
		activity.resetPlaybackState();
		activity.currentIndex = activity.playOrder.get(position);
		activity.moveToVideo(2);
		activity.currentVideoId = ((ContentsDataBox) activity.videoList.get(activity.playOrder.get(activity.currentIndex))).getEmbedUrl();
	}
}
