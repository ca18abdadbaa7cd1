package com.cynetix.iap.billing;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

import com.cynetix.iap.ap;
import com.cynetix.iap.common.Log;

/**
 * Stand-in for the in-app billing SDK's core (outside code that can't be had here: its store
 * speaks a binary protocol on its own servers). The tasks of this package run through it as they
 * are written; its store accepts the device and the auth key, and answers every purchase, item and
 * status query with "no purchase". Only a test's own call to {@link #purchase} changes that.
 */
public class IapBase {
	static final String NO_PURCHASE = "no purchase";
	private static final List<String> purchased = new ArrayList<String>();

	static ah itemInfo;
	static Response autoPaymentInfo, ocbCardInfo, ocbPointInfo, deviceInfo;
	static boolean limitExcess;
	static String lastItemId, lastUserId, lastExtra1, lastExtra2;
	static String ocbToken, transactionId, appCode, productCode, bpInfo;

	Response request, statusRequest, itemUseRequest, dismissCheckResult;
	SmsAuthResponse smsAuthResult;
	ApiState apiState;
	int subErrorCode;
	String errorMessage;
	final Context context;
	String deviceId, appId, carrierId, modelName;
	boolean wifiEnabled;
	private final ap listener;

	public IapBase(Context context, ap listener) {
		this.context = context;
		this.listener = listener;
	}

	/** Asks the store for every item bought; the answer reaches the listener. */
	public void sendWholeQuery() {
		new Thread(new Runnable() {
			public void run() {
				new StatusQueryTask(IapBase.this, 0).call();
			}
		}).start();
	}

	/** For tests only: the store answers that the item of this name was bought. */
	static void purchase(String itemName) {
		purchased.add(itemName);
	}

	boolean checkPrecondition(int code, Object unused, String extra) {
		subErrorCode = 0;
		errorMessage = null;
		return true;
	}

	/** Sends one request to the store; false, with errorMessage set, when it refuses. */
	boolean processRequest(Object message) {
		Response r = (Response) message;
		if (r == null || r.accepted() || ("status".equals(r.kind) && !purchased.isEmpty())) {
			return true;
		}
		errorMessage = NO_PURCHASE;
		return false;
	}

	void sendResult(int code, Object data) {
		Log.debug("IAPBase", "result " + code + " " + data);
		if (listener == null) {
			return;
		}
		if (code >= 2000) {
			listener.a(code, subErrorCode);
		} else if (code == 1107) {
			ag[] items = new ag[purchased.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = new ag(purchased.get(i));
			}
			listener.a(items);
		} else if (code == 1104) {
			listener.a((ah) data);
		} else if (code == 1105) {
			listener.a();
		}
	}
}
