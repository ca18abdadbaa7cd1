/*
 * Receives the results of an in-app store purchase check for Splash through the ap callback
 * interface. Only the error callback and the item-list callback change state. Both update
 * splash.proState, keep the stored pro flag in step and finish with splash.onBillingChecked.
 */
package com.pelnolia.videodiscovery;

import com.cynetix.iap.ap;
import com.cynetix.iap.billing.ag;
import com.cynetix.iap.billing.ah;
import com.cynetix.iap.billing.aj;
import com.payment.PaymentHelper;

import etc.tools.ToastHelper;

class SplashStoreListener implements ap {

    final Splash splash;

    SplashStoreListener(Splash splash)
    {
        this.splash = splash;
    }

    public Boolean a() {
        return null;
    }

    public void a(int mQueryType, int result) {
        ToastHelper.logDebug("kkt", "tstore체크 - onError : " + splash.proState.isPro() + " " + mQueryType + "___" + result);
        // Query type 2004 clears the stored pro flag, and any other type only logs. Either way,
        // pro is set false.
        if (mQueryType == 2004)
        {
            ToastHelper.logDebug("kkt", "구매내역이 없어서 에러");
            PaymentHelper.clearPro(splash.getApplicationContext());
        } else
        {
            ToastHelper.logDebug("kkt", "그외의 예외상황 때문에 에러(네트워크 관련 인증.)");
        }
        splash.proState.setPro(false);
        splash.onBillingChecked();
    }

    public void a(ag items[]) {
        int j = items.length;
        for (int i = 0; i < j; i++)
        {
            ag info = items[i];
            // Stops at the first item whose b field equals the pro product name. An empty array or
            // no match leaves an earlier true proState as it was.
            if (!"SmartTube Pro".equals(info.b))
                continue;
            ToastHelper.logDebug("kkt", "onWholeQuery : payment OK -->  SmartTube Pro");
            splash.proState.setPro(true);
            if (!splash.isProStored())
                PaymentHelper.storePro(splash.getApplicationContext());
            break;
        }

        if (splash.proState.isPro())
        {
            ToastHelper.logDebug("kkt", "onWholeQuery : payment OK");
        } else
        {
            ToastHelper.logDebug("kkt", "onWholeQuery : payment NO");
            splash.proState.setPro(false);
        }
        splash.onBillingChecked();
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    public void a(ah response) {
    }

    public void a(aj result) {
    }
}
