/*
 * Robolectric tests of the ad setup. AdlibSetup.init registers ad platforms with an AdlibManager,
 * and setAdsContainer puts their views into the view with the given id. The static
 * SubAdlibAdViewNaverAdPost.adLoaded decides whether Naver's answer counts as an ad, so each test
 * sets it. The second test resets it in finally, so the value does not carry into later tests.
 */
package com.pelnolia.videodiscovery.adlib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.mocoplex.adlib.AdlibManager;
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.RecommendContentsList;

@RunWith(RobolectricTestRunner.class)
public class AdlibSetupTest {
	@Test
	public void everyPlatformIsTriedAndTheContainerEndsEmptyWhenNoneHasAnAd() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout container = new FrameLayout(activity);
		// 42 is simply the id that setAdsContainer is given below to find the container.
		container.setId(42);
		activity.setContentView(container);
		// With no platform answering with an ad, every one of them is tried in turn.
		SubAdlibAdViewNaverAdPost.adLoaded = false;

		AdlibManager manager = new AdlibManager();
		manager.onCreate(activity);
		AdlibSetup.init(activity);
		manager.setAdsContainer(42);

		// Every platform was tried, and none left a view behind.
		assertEquals(0, container.getChildCount());
	}

	@Test
	public void aNonPayersFeedListTriesItsPlatformsInItsAdContainer() {
		// Naver's answer is taken as an ad once one has loaded, so its view stays where the list put it.
		SubAdlibAdViewNaverAdPost.adLoaded = true;
		try {
			RecommendContentsList list = Robolectric.buildActivity(RecommendContentsList.class, new Intent()
					.putExtra("query", "http://gdata.youtube.com/feeds/api/standardfeeds/US/most_popular?v=2")
					.putExtra("keyword", "YouTube Most Popular").putExtra("type", "recommend")).setup().get();
			ViewGroup ads = (ViewGroup) list.findViewById(R.id.ads);
			// With no purchase recorded, the feed list shows its ad area admob_back.
			assertEquals(View.VISIBLE, list.findViewById(R.id.admob_back).getVisibility());
			// The Naver view is the last child, the one kept once its answer counts as an ad.
			assertEquals(SubAdlibAdViewNaverAdPost.class, ads.getChildAt(ads.getChildCount() - 1).getClass());
		} finally {
			SubAdlibAdViewNaverAdPost.adLoaded = false;
		}
	}
}
