/*
 * Hosts one AdMob view in the adlib core view with one listener. query() starts a load, and
 * onPause() and clearAdView() each schedule a runnable 300 ms later.
 */
package com.pelnolia.videodiscovery.adlib;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.mocoplex.adlib.SubAdlibAdViewCore;

public class SubAdlibAdViewAdmob extends SubAdlibAdViewCore {
	protected boolean bGotAd = false;
	protected AdView ad;
	/**
	 * new Handler() binds to the creating thread's Looper, so the posted runnables run on the
	 * thread that built this view.
	 */
	private final Handler handler = new Handler();

	public SubAdlibAdViewAdmob(Context context) {
		this(context, null);
	}

	public SubAdlibAdViewAdmob(Context context, AttributeSet attrs) {
		super(context, attrs);
		ad = new AdView(context);
		this.addView(ad);
		ad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		ad.setAdListener(new AdmobListener(this));
	}

	@Override
	public void query() {
		bGotAd = false;
		ad.loadAd();
	}

	@Override
	public void onPause() {
		super.onPause();
		handler.postDelayed(new AdmobLoadRunnable(this), 300);
	}

	@Override
	public void clearAdView() {
		handler.postDelayed(new AdmobRetryRunnable(this), 300);
		super.clearAdView();
	}
}
