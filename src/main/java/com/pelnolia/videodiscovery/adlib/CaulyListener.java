/*
 * Maps Cauly view callbacks onto the owning SubAdlibAdViewCauly. It uses the view's bGotAd flag to
 * stop failure reports once a chargeable ad has arrived.
 */
package com.pelnolia.videodiscovery.adlib;

import com.fsn.cauly.CaulyAdView;
import com.fsn.cauly.CaulyAdViewListener;

class CaulyListener implements CaulyAdViewListener {
	final SubAdlibAdViewCauly cauly;

	CaulyListener(SubAdlibAdViewCauly c) {
		cauly = c;
	}

	public void onCloseLandingScreen(CaulyAdView arg0) {
		// 外部ブラウザが閉じられたときのコールバック
	}

	public void onFailedToReceiveAd(CaulyAdView adView, int errCode, String errMsg) {
		if (!cauly.bGotAd) {
			cauly.failed();
		}
	}

	public void onReceiveAd(CaulyAdView adView, boolean isChargeableAd) {
		// 課金対象でない広告は失敗扱いにする
		if (isChargeableAd) {
			// Only bGotAd is set here, and gotAd() is not called. The failed() call in the else
			// branch runs even if bGotAd is already true.
			cauly.bGotAd = true;
		} else {
			cauly.failed();
		}
	}

	public void onShowLandingScreen(CaulyAdView arg0) {
		// 外部ブラウザを呼び出した時のコールバック
	}
}
