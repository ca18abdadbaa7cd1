/*
 * Hosts one Cauly ad view in the adlib core view. The constructor adds it to fill the parent with
 * one listener, query() reloads it and onDestroy() destroys it.
 */
package com.pelnolia.videodiscovery.adlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fsn.cauly.CaulyAdView;
import com.mocoplex.adlib.SubAdlibAdViewCore;

public class SubAdlibAdViewCauly extends SubAdlibAdViewCore {
	protected boolean bGotAd = false;
	protected CaulyAdView ad;

	public SubAdlibAdViewCauly(Context context) {
		this(context, null);
	}

	public SubAdlibAdViewCauly(Context context, AttributeSet attrs) {
		super(context, attrs);
		ad = new CaulyAdView(context);
		this.addView(ad);
		ad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		ad.setAdViewListener(new CaulyListener(this));
	}

	@Override
	public void query() {
		// Reset first so that gotAd() fires only if bGotAd becomes true during reload().
		bGotAd = false;
		ad.reload();
		if (bGotAd) {
			gotAd();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (ad != null) {
			// Nulling ad lets a second onDestroy() pass without calling destroy() again.
			ad.destroy();
			ad = null;
		}
	}
}
