/*
 * Dialog listener that advances to the next video. At the last index with repeat off, it shows a
 * no-next toast instead. Otherwise it calls moveToVideo(0) and records the new item's embed URL.
 * Either way, the play button goes back to its play image.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

import com.data.ContentsDataBox;

import etc.tools.ToastHelper;

class NextVideoDialogListener implements DialogInterface.OnClickListener {
	final PlayerActivity activity;

    NextVideoDialogListener(PlayerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void onClick(DialogInterface dialog, int which)
    {
		if (activity.currentIndex == activity.videoList.size()-1 && !activity.repeatButton.isChecked()) {
			ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.player_no_next));
		} else {
			activity.moveToVideo(0);
			// currentVideoId is read after playItemAt, so it follows whatever currentIndex that call
			// left.
			activity.currentVideoId = ((ContentsDataBox) activity.videoList.get(activity.playOrder.get(activity.currentIndex))).getEmbedUrl();
		}
		activity.playButton.setBackgroundResource(R.drawable.player_play_selector);
    }
}
