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
		// Turning shuffle off sorts indexList back into order before the tapped position is looked
		// up.
		if (activity.shuffleCheckBox.isChecked()) {
			Collections.sort(activity.indexList);
			activity.shuffleCheckBox.setBackgroundResource(R.drawable.player_shuffle_off_selector);
			activity.shuffleCheckBox.setChecked(false);
		}
		activity.currentIndex = activity.indexList.get(position);
		// The queue highlight is moved and redrawn before playback of the new item starts.
		activity.queueAdapter.setCurrentPosition(activity.indexList.get(activity.currentIndex));
		activity.queueAdapter.notifyDataSetChanged();
        PlayerActivity.playItemAt(activity, 2);
		activity.currentUrl = ((ContentsDataBox) activity.contentsList.get(activity.indexList.get(activity.currentIndex))).getEmbedUrl();
    }
}
