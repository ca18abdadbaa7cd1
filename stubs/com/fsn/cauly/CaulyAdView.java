package com.fsn.cauly;

import android.content.Context;
import android.view.View;

/** Stand-in for the Cauly ad SDK's view: empty; each load reports "no ad". */
public class CaulyAdView extends View {
	private CaulyAdViewListener listener;

	public CaulyAdView(Context context) {
		super(context);
	}

	public void setAdViewListener(CaulyAdViewListener listener) {
		this.listener = listener;
	}

	public void reload() {
		if (listener != null) {
			listener.onFailedToReceiveAd(this, 200, "no ad");
		}
	}

	public void destroy() {
		listener = null;
	}
}
