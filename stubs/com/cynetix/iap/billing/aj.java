package com.cynetix.iap.billing;

/** Stand-in for the billing SDK's item-use answer. */
public class aj extends Response {
	aj() {
		super("use");
	}
}
