package com.cynetix.iap.billing;

/** Stand-in for the billing SDK's bought-item record of the whole query; b is the item name. */
public class ag {
	public final String b;

	ag(String name) {
		b = name;
	}
}
