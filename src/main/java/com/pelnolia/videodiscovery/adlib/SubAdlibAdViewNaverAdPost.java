/*
 * Adlib ad view that hosts one full-size MobileAdView and ties its b(), c() and d() calls to
 * query() and to the resume, pause, destroy and clear lifecycle. Results come back through
 * NaverAdListener.
 */
package com.pelnolia.videodiscovery.adlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.mocoplex.adlib.SubAdlibAdViewCore;
import com.nbpcorp.mobilead.sdk.MobileAdView;

public class SubAdlibAdViewNaverAdPost extends SubAdlibAdViewCore {
	/**
	 * Static, so every instance shares it, and it is only ever set to true. After one success on
	 * any instance, later failures from all instances go unreported.
	 */
	protected static boolean adLoaded = false;
	protected MobileAdView mobileAdView;

	public SubAdlibAdViewNaverAdPost(Context context) {
		this(context, null);
	}

	public SubAdlibAdViewNaverAdPost(Context context, AttributeSet attrs) {
		super(context, attrs);

		mobileAdView = new MobileAdView(context);
		mobileAdView.setChannelID("YOUR_NAVER_CHANNEL_ID");
		//開発モード場合は true にしてください（クライアント用はリリース前Falseにしましょう）
		mobileAdView.setTest(false);
		this.addView(mobileAdView);

		LinearLayout.LayoutParams pm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		mobileAdView.setLayoutParams(pm);

		//広告受信結果のリスナー
		mobileAdView.setListener(new NaverAdListener(this));
	}

	@Override
	public void query() {
		mobileAdView.b();
		// gotAd() is reported right after b(), without waiting for NaverAdListener's result.
		gotAd();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (mobileAdView != null)
			mobileAdView.b();
	}

	@Override
	public void onPause() {
		super.onPause();

		if (mobileAdView != null)
			mobileAdView.c();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (mobileAdView != null) {
			mobileAdView.c();
			mobileAdView.d();
			// Setting the field to null makes the null checks in onResume, onPause and clearAdView
			// skip the view from then on.
			mobileAdView = null;
		}
	}

	@Override
	public void clearAdView() {
		if (mobileAdView != null)
			mobileAdView.c();
		super.clearAdView();
	}
}
