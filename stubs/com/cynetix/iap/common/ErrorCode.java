package com.cynetix.iap.common;

/** Stand-in for the billing SDK's error message keys. */
public final class ErrorCode {
	public static final int ERROR_INTERNET_ACCESS_STRING = 1;
	public static final int ERROR_NETWORK_CONNECT_CHECK_STRING = 2;
}
