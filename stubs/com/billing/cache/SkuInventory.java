package com.billing.cache;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Google Play billing helper's inventory: the SKUs bought. */
public class SkuInventory {
	final Set<String> purchases = new HashSet<String>();

	public boolean hasPurchase(String sku) {
		return purchases.contains(sku);
	}
}
