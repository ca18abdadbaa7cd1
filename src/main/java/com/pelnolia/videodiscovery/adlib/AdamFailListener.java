/*
 * Forwards a failure callback to the owning Adam view's failed(), but only while that view's
 * bGotAd flag is still false.
 */
package com.pelnolia.videodiscovery.adlib;

import net.daum.adam.publisher.v;

class AdamFailListener implements v {
	final SubAdlibAdViewAdam adam;

	AdamFailListener(SubAdlibAdViewAdam a) {
		adam = a;
	}

	public void a(net.daum.adam.publisher.impl.a_2 error, String msg) {
		if (!adam.bGotAd) {
			adam.failed();
		}
	}
}
