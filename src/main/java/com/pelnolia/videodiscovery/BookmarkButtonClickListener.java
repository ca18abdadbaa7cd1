/*
 * Toggles whether the channel open in the detail activity is saved as a keyword. A bookmarked
 * channel is deleted by userId, and one that is not bookmarked is added.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.view.View;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class BookmarkButtonClickListener implements View.OnClickListener {
	final YoutubeChannelsDetailActivity activity;

	BookmarkButtonClickListener(YoutubeChannelsDetailActivity detailActivity) {
		this.activity = detailActivity;
	}

	@Override
	public void onClick(View view) {
		// The flag, the button image and the toast change only when the VideoUtils call returns
		// true. If the call fails, the state stays as it was.
		if(this.activity.isBookmarked) {
			if(VideoUtils.deleteKeyword(this.activity.context, this.activity.userId)) {
				this.activity.isBookmarked = false;
				this.activity.bookmarkButton.setBackgroundResource(R.drawable.contents_btn_add);
				ToastHelper.showToast(this.activity.context, this.activity.getString(R.string.delete_channel));
			}
		} else {
			// thumbUrl is taken from the first video in the list, or set to an empty string when
			// the list is empty.
			if(this.activity.videoList.size() > 0) {
				this.activity.thumbUrl = ((ContentsDataBox)this.activity.videoList.get(0)).getPlayTime();
			} else {
				this.activity.thumbUrl = "";
			}

			// The same userId keys this add and the delete above, so the next click removes
			// exactly what this click added.
			if(VideoUtils.addKeyword(this.activity.context, this.activity.userId, this.activity.thumbUrl, "detail", this.activity.channelName, this.activity.userId)) {
				this.activity.isBookmarked = true;
				this.activity.bookmarkButton.setBackgroundResource(R.drawable.contents_btn_remove);
				ToastHelper.showToast(this.activity.context, this.activity.getString(R.string.add_channel));
			}
		}

	}
}
