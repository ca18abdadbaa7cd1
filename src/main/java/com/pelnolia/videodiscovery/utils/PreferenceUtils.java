package com.pelnolia.videodiscovery.utils;

import android.content.Context;

/** The stream quality found for each video ("18", "22" or "37"), kept by video id. */
public class PreferenceUtils {
	static final String VIDEO_QUALITY = "pref_video_quality";

	public static void saveQuality(Context context, String videoId, String quality) {
		context.getSharedPreferences(VIDEO_QUALITY, Context.MODE_PRIVATE).edit().putString(videoId, quality).commit();
	}
}
