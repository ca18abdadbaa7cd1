package com.nbpcorp.mobilead.sdk;

import android.content.Context;
import android.view.View;

/** Stand-in for the Naver ad SDK's view: empty; each start reports "no ad" (code 204). */
public class MobileAdView extends View {
	public static final int NO_AD = 204;
	private n listener;

	public MobileAdView(Context context) {
		super(context);
	}

	public void setChannelID(String channelId) {
	}

	public void setTest(boolean test) {
	}

	public void setListener(n listener) {
		this.listener = listener;
	}

	/** start */
	public void b() {
		if (listener != null) {
			listener.a(NO_AD);
		}
	}

	/** stop */
	public void c() {
	}

	/** destroy */
	public void d() {
		listener = null;
	}
}
