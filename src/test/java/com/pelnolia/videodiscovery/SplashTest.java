/*
 * Robolectric tests of Splash start-up. startUp runs the main looper in rounds until Splash starts
 * another activity, then returns that intent. Both tests clear the keywords first, because the
 * keyword database outlives each test. One passes a user_select_keyword ArrayParceable holding two
 * catalog rows and expects exactly those on the dashboard; the other passes none and expects the
 * FeedCatalog.presetChannels rows.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.data.ChannelCatalog;
import com.data.FeedCatalog;
import com.data.VideoItem;
import com.payment.PaymentHelper;
import com.pelnolia.videodiscovery.utils.ArrayParceable;
import com.pelnolia.videodiscovery.utils.VideoUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	/** Lets start-up run until it opens the next screen; null if it does not within five seconds. */
	static Intent startUp(Splash splash) throws InterruptedException {
		Intent next = null;
		// Bounded at 500 rounds. Each round sleeps 50 ms for background work, runs posted
		// main-thread work, then checks for a started activity.
		for (int i = 0; i < 500 && next == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
			next = shadowOf(splash).getNextStartedActivity();
		}
		return next;
	}

	@Test
	public void startUpWithNoPurchaseOpensTheMainScreenWithTheChosenRowsOnTheDashboard() throws Exception {
		// the keyword helper keeps its database in a static, which outlives each test's files
		VideoUtils.deleteAllKeywords(RuntimeEnvironment.getApplication());
		ArrayParceable chosen = new ArrayParceable();
		// One row from ChannelCatalog.usChannels and one from FeedCatalog.techChannels, in that
		// order, which is the order the dashboard checks expect.
		chosen.setData(new String[][] { ChannelCatalog.usChannels[0], FeedCatalog.techChannels[0] });
		Splash splash = Robolectric.buildActivity(Splash.class,
				new Intent().putExtra("user_select_keyword", chosen)).setup().get();

		Intent next = startUp(splash);
		assertNotNull("start-up ends in the main screen", next);
		assertEquals(MyKeyword.class.getName(), next.getComponent().getClassName());
		assertFalse(((MyTubeApplication) splash.getApplication()).isPaid());
		// Payment status 2 is the value the test reads as not pro, agreeing with isPaid being
		// false.
		assertEquals("not pro", 2, PaymentHelper.getPaymentStatus(splash));

		ArrayList<VideoItem> dashboard = VideoUtils.getKeywordItems(splash);
		assertEquals(2, dashboard.size());
		// The first row's title is "AtlanticVideos" with thumbnail "detail"; the second row's
		// author is "Unboxing", the name the intro showed.
		assertEquals("AtlanticVideos", dashboard.get(0).getTitle());
		assertEquals("detail", dashboard.get(0).getThumbnailUrl());
		assertEquals("under the name the intro showed", "Unboxing", dashboard.get(1).getAuthor());
	}

	@Test
	public void withNoChoiceAnEmptyDashboardGetsTheDefaultRows() throws Exception {
		VideoUtils.deleteAllKeywords(RuntimeEnvironment.getApplication());
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertNotNull(startUp(splash));

		ArrayList<VideoItem> dashboard = VideoUtils.getKeywordItems(splash);
		// One dashboard row per preset, the first carrying column 1 of the first preset as its
		// author.
		assertEquals(FeedCatalog.presetChannels.length, dashboard.size());
		assertEquals(FeedCatalog.presetChannels[0][1], dashboard.get(0).getAuthor());
	}
}
