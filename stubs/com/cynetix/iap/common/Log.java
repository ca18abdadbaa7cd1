package com.cynetix.iap.common;

/** Stand-in for the billing SDK's log: writes to Android's log. */
public final class Log {
	public static void debug(String tag, String message) {
		android.util.Log.d(tag, String.valueOf(message));
	}

	public static void error(String tag, String message) {
		android.util.Log.e(tag, String.valueOf(message));
	}
}
