package com.pelnolia.videodiscovery.utils;

import android.content.Context;

/** The app's stored data, for the screens that keep one at hand. */
public class AppDataHelper {
	private final Context context;

	public AppDataHelper(Context context) {
		this.context = context;
	}
}
