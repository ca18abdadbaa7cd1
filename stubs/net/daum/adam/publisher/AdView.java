package net.daum.adam.publisher;

import android.content.Context;
import android.view.View;

/** Stand-in for the Daum ad SDK's view: empty; each request reports "no ad". */
public class AdView extends View {
	private v failedListener;

	public AdView(Context context) {
		super(context);
	}

	public void setOnAdFailedListener(v listener) {
		failedListener = listener;
	}

	public void setOnAdLoadedListener(w listener) {
	}

	public void resume() {
		if (failedListener != null) {
			failedListener.a(net.daum.adam.publisher.impl.a_2.NO_AD, "no ad");
		}
	}

	public void destroy() {
		failedListener = null;
	}
}
