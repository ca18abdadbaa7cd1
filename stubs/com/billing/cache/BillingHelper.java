package com.billing.cache;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Google Play billing helper (a billing service, not rebuilt): set-up succeeds, the
 * inventory holds no purchase and a purchase is not made. Only a test's own call to {@link #purchase}
 * sells an item; {@link #refund} takes it back.
 */
public class BillingHelper {
	private static final Set<String> purchased = new HashSet<String>();

	public BillingHelper(Context context, String publicKey) {
	}

	/** For tests only: the store answers that this SKU was bought, and sells it. */
	public static void purchase(String sku) {
		purchased.add(sku);
	}

	/** For tests only: the store no longer has this SKU as bought. */
	public static void refund(String sku) {
		purchased.remove(sku);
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

	/** The store's purchase dialog: it sells only what a test made it sell. */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseListener listener) {
		listener.onPurchaseFinished(purchased.contains(sku) ? new BillingResult(0, "Purchase successful.")
				: new BillingResult(6, "The item was not bought."), sku);
	}

	public void dispose() {
	}
}
