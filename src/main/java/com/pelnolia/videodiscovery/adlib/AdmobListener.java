/*
 * Turns callbacks into calls on the owning SubAdlibAdViewAdmob. The one-argument a() reports
 * gotAd() at most once, and the two-argument a() reports failed() only while no ad has been
 * received.
 */
package com.pelnolia.videodiscovery.adlib;

import com.google.ads.a_2;
import com.google.ads.c_2;
import com.google.ads.e;

class AdmobListener implements c_2 {
	final SubAdlibAdViewAdmob admob;

	AdmobListener(SubAdlibAdViewAdmob a) {
		admob = a;
	}

	public void a(a_2 arg0) {
		if (!admob.bGotAd) {
			admob.bGotAd = true;
			admob.gotAd();
		}
	}

	public void a(a_2 arg0, e arg1) {
        if (!admob.bGotAd) {
            admob.failed();
        }
	}

	public void b(a_2 arg0) {}
	public void c(a_2 arg0) {}
	public void d(a_2 arg0) {}
}
