/*
 * Turns the result of the billing inventory query into Splash's pro state. A failed query or a
 * missing purchase sets pro to false, and a found purchase sets it to true. Every path ends with
 * splash.onBillingChecked so startup continues.
 */
package com.pelnolia.videodiscovery;

import com.billing.cache.BillingResult;
import com.billing.cache.InventoryListener;
import com.billing.cache.SkuInventory;
import com.payment.PaymentHelper;

import etc.tools.ToastHelper;

class SplashInventoryListener implements InventoryListener {

    final Splash splash;

    SplashInventoryListener(Splash splash)
    {
        this.splash = splash;
    }

    public void onQueryInventoryFinished(BillingResult result, SkuInventory inv) {
        if (result.isFailure()) {
            ToastHelper.logDebug("", (new StringBuilder("Failed to query inventory: ")).append(result).toString());
            splash.proState.setPro(false);
            splash.onBillingChecked();
        }
        else
        {
            splash.hasProPurchase = inv.hasPurchase("smarttubepro");
            if (splash.hasProPurchase)
            {
                splash.proState.setPro(true);
                // The pro flag is stored only when it is not already stored. When no purchase is
                // found the stored flag is cleared, so local storage follows the inventory result.
                if (!splash.isProStored())
                    PaymentHelper.storePro(splash.getApplicationContext());
                ToastHelper.logDebug("kkt", "google play \uacb0\uc81c \uB418\uC5B4 \uC788\uC74C ");
            } else
            {
                ToastHelper.logDebug("kkt", "google play \uacb0\uc81c \uC548\uB418\uC5B4 \uC788\uC74C ");
                splash.proState.setPro(false);
                PaymentHelper.clearPro(splash.getApplicationContext());
            }
            splash.onBillingChecked();
        }
    }
}
