package com.cynetix.iap.billing;

/** Stand-in for the billing SDK's membership record. */
public class MembershipInfo {
	final String id, extra1, extra2, extra3;

	public MembershipInfo(String id, String extra1, String extra2, String extra3) {
		this.id = id;
		this.extra1 = extra1;
		this.extra2 = extra2;
		this.extra3 = extra3;
	}
}
