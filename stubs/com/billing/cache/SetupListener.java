package com.billing.cache;

/** Stand-in for the Google Play billing helper's set-up listener. */
public interface SetupListener {
	void onSetupFinished(BillingResult result);
}
