/*
 * Opens a chart from the chart list and builds the detail screen from the intent the list starts
 * for a result. Against the StandInService the detail lists the chart's songs and looks up a video
 * for each one, tracked in boxMap. Offline, it is expected to show its network error layout and
 * keep it after a canceled result from the screen it starts.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class MusicChartDetailActivityTest {
	@Test
	public void theChartTappedOnTheChartListShowsItsSongsEachWithTheVideoFoundForIt() throws Exception {
		StandInService.start();
		MusicChartActivity charts = Robolectric.buildActivity(MusicChartActivity.class).setup().get();
		ListView chartList = (ListView) charts.findViewById(R.id.music_chart_list);
		// The first chart's tap starts the detail for a result; that intent is reused to build the
		// detail screen.
		chartList.performItemClick(null, 0, 0);
		MusicChartDetailActivity detail = Robolectric.buildActivity(MusicChartDetailActivity.class,
				Shadows.shadowOf(charts).getNextStartedActivityForResult().intent).setup().visible().get();
		// Waits up to 500 passes of 50 ms until the entry keyed "3" has type 9. Each pass also
		// lays the list out at 480 by 2000, so it has a size for its rows.
		for (int i = 0; i < 500 && (detail.boxMap.get("3") == null || detail.boxMap.get("3").getType() != 9); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
			detail.chartList.layout(0, 0, 480, 2000);
		}

		assertEquals(View.VISIBLE, detail.chartList.getVisibility());
		assertEquals(3, detail.chartItems.size());
		assertEquals("Dance practice", detail.chartItems.get(0).getTitle());
		assertEquals(9, detail.boxMap.get("3").getType());
		// The play time is used as the failure message, so a miss shows what was found.
		assertTrue(detail.boxMap.get("3").getPlayTime(), detail.boxMap.get("3").getPlayTime().contains("gtrLesson01"));
	}

	@Test
	public void offlineTheChartShowsTheNetworkErrorAndAReturnFromSearchKeepsIt() {
		MusicChartActivity charts = Robolectric.buildActivity(MusicChartActivity.class).setup().get();
		((ListView) charts.findViewById(R.id.music_chart_list)).performItemClick(null, 0, 0);
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline before the detail screen is built.
		Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
		MusicChartDetailActivity detail = Robolectric.buildActivity(MusicChartDetailActivity.class,
				Shadows.shadowOf(charts).getNextStartedActivityForResult().intent).setup().get();
		assertEquals(View.VISIBLE, detail.networkErrorLayout.getVisibility());
		// Request code 10000 with RESULT_CANCELED and no data stands for returning from search;
		// the error layout must stay visible.
		detail.onActivityResult(10000, Activity.RESULT_CANCELED, null);
		assertEquals(View.VISIBLE, detail.networkErrorLayout.getVisibility());
	}
}
