package com.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.billing.cache.BillingHelper;
import com.billing.cache.BillingResult;
import com.billing.cache.PurchaseListener;
import com.billing.cache.SetupListener;
import com.pelnolia.videodiscovery.R;

/**
 * Buys the pro edition in Google Play for the screen that started it (request 9990) and answers
 * that screen with TAG_GOOGLEPLAY_RESULT: 1 bought, 3 not bought.
 */
public class PaymentActivity extends Activity implements SetupListener, PurchaseListener {
	/** The product that start-up's inventory check looks for. */
	static final String SKU = "smarttubepro";
	private BillingHelper billingHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_empty);
		// The code holds no store key to give the helper.
		billingHelper = new BillingHelper(this, null);
		billingHelper.startSetup(this);
	}

	public void onSetupFinished(BillingResult result) {
		if (result.isFailure()) {
			finishWith(3);
		} else {
			billingHelper.launchPurchaseFlow(this, SKU, 9990, this);
		}
	}

	public void onPurchaseFinished(BillingResult result, String sku) {
		finishWith(result.isSuccess() ? 1 : 3);
	}

	private void finishWith(int result) {
		setResult(RESULT_OK, new Intent().putExtra("TAG_GOOGLEPLAY_RESULT", result));
		finish();
	}

	@Override
	protected void onDestroy() {
		billingHelper.dispose();
		super.onDestroy();
	}
}
