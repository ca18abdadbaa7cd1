package com.billing.cache;

/** Stand-in for the Google Play billing helper's purchase listener. */
public interface PurchaseListener {
	void onPurchaseFinished(BillingResult result, String sku);
}
