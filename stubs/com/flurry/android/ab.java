package com.flurry.android;

import android.util.Log;

/**
 * Stand-in for the analytics agent (outside code that can't be had here): each event is only
 * written to the log.
 */
public final class ab {
	public static void d(String event) {
		Log.i("Analytics", event);
	}
}
