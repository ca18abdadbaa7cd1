package com.pelnolia.videodiscovery.adlib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.mocoplex.adlib.AdlibManager;

@RunWith(RobolectricTestRunner.class)
public class AdlibSetupTest {
	@Test
	public void everyPlatformIsTriedAndTheContainerEndsEmptyWhenNoneHasAnAd() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout container = new FrameLayout(activity);
		container.setId(42);
		activity.setContentView(container);
		SubAdlibAdViewNaverAdPost.adLoaded = false;

		AdlibManager manager = new AdlibManager();
		manager.onCreate(activity);
		AdlibSetup.init(activity);
		manager.setAdsContainer(42);

		assertEquals(0, container.getChildCount());
	}
}
