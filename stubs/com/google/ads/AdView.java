package com.google.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the AdMob SDK's banner view: empty; each load reports "no fill". */
public class AdView extends View implements a_2 {
	private c_2 listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdListener(c_2 listener) {
		this.listener = listener;
	}

	public void loadAd() {
		if (listener != null) {
			listener.a(this, e.NO_FILL);
		}
	}

	/** stopLoading */
	public void b() {
	}
}
