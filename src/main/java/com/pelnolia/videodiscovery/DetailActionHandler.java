/*
 * Acts on messages for the chart detail screen. Codes 1 and 2 take the first box from the
 * suggestion cache and then either open the playlist dialog or play the video, while 101, 104 and
 * 105 show an error toast. Whatever the code, unknown ones included, the loading dialog is
 * dismissed afterwards if it is showing.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class DetailActionHandler extends Handler {

	final MusicChartDetailActivity activity;

	DetailActionHandler(MusicChartDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				// Code 1 opens PlaylistDialog with type 1 and request code 1, so its result comes
				// back to the activity's onActivityResult.
				activity.bookmarkData = activity.suggestionCache.getFirstBox();
				activity.launchingSearch = true;
				Intent i = new Intent(activity, PlaylistDialog.class);

				i.putExtra("type", 1);

				activity.startActivityForResult(i, 1);
				break;
			}
			case 2: {
				activity.bookmarkData = activity.suggestionCache.getFirstBox();

				// Code 2 passes the embed URL to the YouTube app through a vnd.youtube: URI when
				// that app is installed; otherwise it starts PlayerActivity in single mode, with
				// the box as a parcelable extra and request code 1.
				if (VideoUtils.isYoutubeInstalled(activity.getBaseContext())) {
					activity.launchingSearch = true;

					Intent i = new Intent(Intent.ACTION_VIEW,
							Uri.parse("vnd.youtube:" + activity.bookmarkData.getEmbedUrl()));
					activity.startActivity(i);
					VideoUtils.applyExitTransition(activity);
				} else {
					Intent i = new Intent(activity, PlayerActivity.class);

					i.putExtra("intentType", "singleIntent");
					i.putExtra("melonIntent", "melonIntent");

					i.putExtra("Parcelabledata", activity.bookmarkData);

					activity.launchingSearch = true;

					activity.startActivityForResult(i, 1);
					VideoUtils.applyExitTransition(activity);
				}
				break;
			}
			// Codes 101 and 104 show the same network message.
			case 101: {
				ToastHelper.showToast(activity.getBaseContext(), activity.getString(R.string.check_network));
				break;
			}
			case 104: {
				ToastHelper.showToast(activity.getBaseContext(), activity.getString(R.string.check_network));
				break;
			}
			case 105: {
				// 쿼터 초과에 대한 처리
				ToastHelper.showToast(activity.getBaseContext(), activity.getString(R.string.msg_fail_limit_quota));
				break;
			}
		}
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
			activity.loadingDialog.dismiss();
	}
}
