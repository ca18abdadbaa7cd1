package com.cynetix.iap.common;

/** Stand-in for the billing SDK's error messages. */
public final class ErrorMessages {
	public static String getMessage(int key) {
		return key == ErrorCode.ERROR_INTERNET_ACCESS_STRING ? "No internet connection."
				: "Check the network connection.";
	}
}
