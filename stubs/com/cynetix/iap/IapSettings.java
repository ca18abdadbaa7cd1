package com.cynetix.iap;

/** Stand-in for the billing SDK's stored settings: kept in memory. */
public final class IapSettings {
	private static Object autoPaymentInfo, receipt, authInfo, deviceInfo;
	private static String transactionId;
	private static boolean chargeCompleted;

	public static void setAutoPaymentInfo(Object info) {
		autoPaymentInfo = info;
	}

	public static void setChargeCompleted(boolean completed) {
		chargeCompleted = completed;
	}

	public static void setTransactionId(String id) {
		transactionId = id;
	}

	public static void setReceipt(Object r) {
		receipt = r;
	}

	public static void saveDeviceInfo(Object info) {
		deviceInfo = info;
	}

	public static void setAuthInfo(Object info) {
		authInfo = info;
	}
}
