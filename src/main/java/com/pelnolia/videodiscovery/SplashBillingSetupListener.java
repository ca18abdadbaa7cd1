/*
 * Reacts to the end of billing setup for Splash. A failed setup marks the user as not pro and lets
 * Splash continue at once. A successful setup starts an asynchronous inventory query whose result
 * goes to splash.inventoryListener.
 */
package com.pelnolia.videodiscovery;

import java.util.ArrayList;

import com.billing.cache.BillingResult;
import com.billing.cache.SetupListener;

import etc.tools.ToastHelper;

class SplashBillingSetupListener implements SetupListener {

    final Splash splash;

    SplashBillingSetupListener(Splash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        if (!result.isSuccess())
        {
            ToastHelper.logDebug("", (new StringBuilder("Problem setting up in-app billing: ")).append(result).toString());
            splash.proState.setPro(false);
            splash.onBillingChecked();
        } else
        {
            ArrayList jbArrayList = new ArrayList();
            jbArrayList.add("smarttubepro");
            splash.billingHelper.queryInventoryAsync(true, jbArrayList, splash.inventoryListener);
        }
    }
}
