package com.cysanix.openplatform.android.sdk.b;

/**
 * Stand-in for the chart platform SDK's shrunk settings class: the client id (e) and client
 * secret (f) the chart screen stores before its requests.
 */
public class m {
	public static String e;
	public static String f;
}
