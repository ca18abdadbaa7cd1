package com.cynetix.iap.billing;

/** Stand-in for the billing SDK's SMS authentication message. */
public class SmsAuthResponse extends Response {
	SmsAuthResponse() {
		super("sms");
	}
}
