package com.cynetix.iap.billing;

/** Stand-in for the billing SDK's store address; the stand-in store never connects to it. */
public class Endpoint {
	final String host;
	final int port;

	public Endpoint(String host, int port) {
		this.host = host;
		this.port = port;
	}
}
