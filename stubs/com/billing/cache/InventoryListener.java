package com.billing.cache;

/** Stand-in for the Google Play billing helper's inventory listener. */
public interface InventoryListener {
	void onQueryInventoryFinished(BillingResult result, SkuInventory inventory);
}
