package com.mocoplex.adlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad mediation SDK's platform view: a sub-view asks its platform for an ad in
 * query() and reports gotAd() or failed() to the manager that placed it.
 */
public class SubAdlibAdViewCore extends LinearLayout {
	AdlibManager manager;

	public SubAdlibAdViewCore(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void query() {
	}

	public void gotAd() {
		if (manager != null) {
			manager.gotAd(this);
		}
	}

	public void failed() {
		if (manager != null) {
			manager.failed(this);
		}
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void clearAdView() {
		removeAllViews();
	}
}
