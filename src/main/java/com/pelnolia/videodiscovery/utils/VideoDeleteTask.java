package com.pelnolia.videodiscovery.utils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.adapter.VideoListAdapter;

import etc.tools.ToastHelper;

/**
 * Removes a video from a list of the signed-in YouTube account (list type 103): the row leaves
 * the shown list once the click is handled, and the delete request runs on its own thread with
 * the stored access token.
 */
public class VideoDeleteTask {
	private final Activity activity;
	private final VideoListAdapter adapter;
	private final Handler handler = new Handler();

	public VideoDeleteTask(Activity activity, VideoListAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	/** Posted, so the click's delete request still reads the row it was made for. */
	public void deleteItem(final ArrayList<ContentsDataBox> items, final int position) {
		handler.post(new Runnable() {
			public void run() {
				items.remove(position);
				adapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * entryId (a playlist entry's id, "...:playlist:LIST:ENTRY") removes the entry from its
	 * playlist, favoriteId removes a favorite, and neither removes the upload itself.
	 */
	public void deleteVideo(String videoId, String entryId, String favoriteId, int sortOrder) {
		String path;
		if (entryId != null) {
			String[] parts = entryId.split(":");
			path = "playlists/" + parts[parts.length - 2] + "/" + parts[parts.length - 1];
		} else if (favoriteId != null) {
			path = "users/default/favorites/" + favoriteId;
		} else {
			path = "users/default/uploads/" + videoId;
		}
		final String url = "https://gdata.youtube.com/feeds/api/" + path;
		final String token = activity.getSharedPreferences("pref_account", Context.MODE_PRIVATE)
				.getString("yt_accesstoken", null);
		new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod("DELETE");
					connection.setRequestProperty("Authorization", "Bearer " + token);
					connection.setRequestProperty("GData-Version", "2");
					int code = connection.getResponseCode();
					ToastHelper.logWarn("response", url + " " + code);
					connection.disconnect();
					if (code < 200 || code >= 300) {
						showDeleteFailed();
					}
				} catch (Exception e) {
					e.printStackTrace();
					showDeleteFailed();
				}
			}
		}).start();
	}

	private void showDeleteFailed() {
		handler.post(new Runnable() {
			public void run() {
				ToastHelper.showToast(activity.getApplicationContext(),
						activity.getString(R.string.service_video_delete_fail_msg));
			}
		});
	}
}
