package com.mocoplex.adlib;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Stand-in for the ad mediation SDK's manager: in the container it is given, it tries the bound
 * platforms' sub-views one after another until one gets an ad; the stand-in ad views never do, so
 * the container ends empty.
 */
public class AdlibManager {
	private Activity activity;
	private ViewGroup container;
	private final List<String> pending = new ArrayList<String>();
	private SubAdlibAdViewCore current;

	public void onCreate(Activity activity) {
		this.activity = activity;
	}

	public void setAdsContainer(int id) {
		container = (ViewGroup) activity.findViewById(id);
		pending.clear();
		pending.addAll(AdlibConfig.getInstance().platforms.values());
		next();
	}

	private void next() {
		current = null;
		while (container != null && !pending.isEmpty()) {
			try {
				SubAdlibAdViewCore view = (SubAdlibAdViewCore) Class.forName(pending.remove(0))
						.getConstructor(Context.class, AttributeSet.class).newInstance(activity, null);
				view.manager = this;
				current = view;
				container.addView(view);
				view.query();
				return;
			} catch (ReflectiveOperationException e) {
				android.util.Log.w("AdlibManager", "no ad view " + e);
			}
		}
	}

	void gotAd(SubAdlibAdViewCore view) {
	}

	void failed(SubAdlibAdViewCore view) {
		if (view == current) {
			view.onDestroy();
			container.removeView(view);
			next();
		}
	}

	public void onResume(Activity activity) {
		if (current != null) {
			current.onResume();
		}
	}

	public void onPause() {
		if (current != null) {
			current.onPause();
		}
	}

	public void onDestroy(Activity activity) {
		destroyAdsContainer();
	}

	public void destroyAdsContainer() {
		pending.clear();
		if (current != null) {
			current.onDestroy();
			container.removeView(current);
			current = null;
		}
	}
}
