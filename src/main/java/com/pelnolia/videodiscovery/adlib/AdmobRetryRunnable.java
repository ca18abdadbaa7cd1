/*
 * Runnable that calls b() on the Admob view's ad field when that field is non-null, and otherwise
 * does nothing.
 */
package com.pelnolia.videodiscovery.adlib;

class AdmobRetryRunnable implements Runnable {
	final SubAdlibAdViewAdmob admob;

	AdmobRetryRunnable(SubAdlibAdViewAdmob a) {
		admob = a;
	}

	public void run() {
        if (admob.ad != null) {
            admob.ad.b();
        }
	}
}
