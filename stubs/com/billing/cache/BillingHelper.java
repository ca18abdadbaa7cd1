package com.billing.cache;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import android.content.Context;

/**
 * Stand-in for the Google Play billing helper (a billing service, not rebuilt): set-up succeeds and
 * the inventory holds no purchase. Only a test's own call to {@link #purchase} adds one.
 */
public class BillingHelper {
	private static final Set<String> purchased = new HashSet<String>();

	public BillingHelper(Context context, String publicKey) {
	}

	/** For tests only: the store answers that this SKU was bought. */
	static void purchase(String sku) {
		purchased.add(sku);
	}

	public void startSetup(SetupListener listener) {
		listener.onSetupFinished(new BillingResult(0, "Setup successful."));
	}

	public void queryInventoryAsync(boolean querySkuDetails, List moreSkus, InventoryListener listener) {
		SkuInventory inventory = new SkuInventory();
		for (Object sku : moreSkus) {
			if (purchased.contains(sku)) {
				inventory.purchases.add((String) sku);
			}
		}
		listener.onQueryInventoryFinished(new BillingResult(0, "Inventory refreshed."), inventory);
	}

	public void dispose() {
	}
}
