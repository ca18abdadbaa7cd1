/*
 * Callback that sets the owning Adam view's bGotAd flag, which AdamFailListener checks before it
 * calls failed().
 */
package com.pelnolia.videodiscovery.adlib;

import net.daum.adam.publisher.w;

class AdamLoadListener implements w {
	final SubAdlibAdViewAdam adam;

	AdamLoadListener(SubAdlibAdViewAdam a) {
		adam = a;
	}

	public void a() {
		// 受信済みとして記録し、以後の失敗通知を抑止する
		adam.bGotAd = true;
	}
}
