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
		// Turning shuffle off sorts indexList back into order before the tapped position is looked
		// up in it.
		if (activity.shuffleCheckBox.isChecked()) {
			Collections.sort(activity.indexList);
			activity.shuffleCheckBox.setBackgroundResource(R.drawable.player_shuffle_off_selector);
			activity.shuffleCheckBox.setChecked(false);
		}

		// The current video is stopped and reset before the tapped item is played.
		activity.videoView.stopPlayback();
		activity.resetVideo();
		activity.currentIndex = activity.indexList.get(position);
		PlayerActivity.playItemAt(activity, 2);
		activity.currentUrl = ((ContentsDataBox) activity.contentsList.get(activity.indexList.get(activity.currentIndex))).getEmbedUrl();
	}
}
