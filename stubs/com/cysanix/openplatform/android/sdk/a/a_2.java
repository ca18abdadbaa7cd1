package com.cysanix.openplatform.android.sdk.a;

/**
 * Stand-in for the chart platform SDK's shrunk set-up class: it keeps the app key the chart
 * screen hands in, for the requests made with the SDK.
 */
public class a_2 {
	public static String appKey;

	public static void a(String key) {
		appKey = key;
	}
}
