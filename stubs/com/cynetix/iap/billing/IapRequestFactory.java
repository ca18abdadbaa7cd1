package com.cynetix.iap.billing;

import android.content.Context;

/**
 * Stand-in for the billing SDK's request builder: each request is a {@link Response} of its kind,
 * which {@link IapBase#processRequest} puts to the stand-in store. Nothing is sent anywhere.
 */
public final class IapRequestFactory {
	private static boolean wifiMode;
	private static boolean dataReady;

	static Response createAuthRequest(Context context) {
		return new Response("auth");
	}

	static Response createAuthKeyRequest() {
		return new Response("auth");
	}

	static Response createTransactionReq() {
		return new Response("auth");
	}

	static Response createImeiAuthReq(String deviceId) {
		return new Response("auth");
	}

	static Response createDeviceInfoReq(String appCode) {
		return new Response("device");
	}

	static Response createInitReq(String appCode, String productCode, String transactionId, String bpInfo) {
		return new Response("init");
	}

	static Response createPingReq(String a, String b, String c, String d, String e, String f, int g, int h, int i, int j) {
		return new Response("ping");
	}

	static Response createPaymentStatusRequest() {
		return new Response("status");
	}

	static Response createAppStatusRequest(ah item, Response card, Response points, String ocbKey, String token,
			String extra3, int rank, int pageNo, int pageSize, int offset) {
		return new Response("status");
	}

	static ah createItemQueryReq(String appCode) {
		return new ah(appCode);
	}

	static ah createItemQueryRequest(String itemId) {
		return new ah(itemId);
	}

	static Response createAutoPaymentQueryRequest(String itemId) {
		return new Response("autopayment");
	}

	static Response createTPayRequest(String id, String user, String extra1, String extra2) {
		return new Response("charge");
	}

	static Response createChargeRequest(String itemId, String price, Boolean autoPayment, String extra1, String extra2,
			Boolean flag) {
		return new Response("charge");
	}

	static Response createRepeatChargeRequest(String itemId, String price, String option, int chargeType,
			String extra1, String extra2, boolean flag, String extra3) {
		return new Response("charge");
	}

	static Response createSubscriptionChargeRequest(String itemId, String price, String option, int chargeType,
			String extra1, String extra2, boolean flag, String extra3) {
		return new Response("charge");
	}

	static Response createItemUseRequest(String itemId) {
		return new aj();
	}

	static Response createMembershipRequest(int code, String itemId) {
		return new Response("membership");
	}

	static Response createPurchaseDismissRequest(String itemId) {
		return new Response("dismiss");
	}

	static Response createDismissCheckReq(String purchaseData) {
		return new Response("dismiss");
	}

	static Response createOcbCardUpdateRequest(String cardNo, String cardKey) {
		return new Response("ocb");
	}

	static Response createOcbPointInfoRequest(String ocbKey, String token) {
		return new Response("ocb");
	}

	static SmsAuthResponse createSmsAuthNumberReq(String phoneNumber, int carrierCode, String deviceId, String token) {
		return new SmsAuthResponse();
	}

	static SmsAuthResponse createSmsAuthReq(String phoneNumber, String authNumber) {
		return new SmsAuthResponse();
	}

	static Response connectWifi(Endpoint endpoint, int sequence, String appId, String deviceId, String carrierId,
			String modelName, String a, String b, String c, boolean d, Context context) {
		return new Response("connection");
	}

	static Response connectProxy(Endpoint endpoint, int sequence, String appId, String deviceId, String carrierId,
			String modelName) {
		return new Response("connection");
	}

	static void setWifiMode(boolean wifi) {
		wifiMode = wifi;
	}

	static void setDataReady(boolean ready) {
		dataReady = ready;
	}

	static byte[] buildProxyData(byte[] payload) {
		return payload;
	}

	static byte[] sendData(byte[] payload) {
		return payload;
	}
}
