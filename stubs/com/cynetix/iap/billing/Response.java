package com.cynetix.iap.billing;

/** Stand-in for the billing SDK's store message: a request of one kind and the store's answer. */
public class Response {
	final String kind;

	Response(String kind) {
		this.kind = kind;
	}

	/** The stand-in store accepts the device, the connection and the auth key, nothing else. */
	boolean accepted() {
		return "auth".equals(kind) || "connection".equals(kind);
	}

	@Override
	public String toString() {
		return kind;
	}
}
