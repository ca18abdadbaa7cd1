/*
 * Hosts one Adam ad view in the adlib core view. The constructor adds it to fill the parent with
 * load and fail listeners, query() resumes it and onDestroy() destroys it.
 */
package com.pelnolia.videodiscovery.adlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.mocoplex.adlib.SubAdlibAdViewCore;

import net.daum.adam.publisher.AdView;

public class SubAdlibAdViewAdam extends SubAdlibAdViewCore {
	protected boolean bGotAd = false;
	protected AdView ad;

	public SubAdlibAdViewAdam(Context context) {
		this(context, null);
	}

	public SubAdlibAdViewAdam(Context context, AttributeSet attrs) {
		super(context, attrs);
		ad = new AdView(context);
		this.addView(ad);
		ad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		ad.setOnAdLoadedListener(new AdamLoadListener(this));
		ad.setOnAdFailedListener(new AdamFailListener(this));
	}

	@Override
	public void query() {
		// Cleared before resume() so that gotAd() is reported only when bGotAd turns true during
		// that call.
		bGotAd = false;
		ad.resume();
		if (bGotAd) {
			gotAd();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Nulling ad after destroy() makes a repeated onDestroy() skip it.
		if (ad != null) {
			ad.destroy();
			ad = null;
		}
	}
}
