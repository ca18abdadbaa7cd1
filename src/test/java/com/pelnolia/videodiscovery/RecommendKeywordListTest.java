/*
 * Robolectric tests of RecommendKeywordList, the hub chosen by its bigkeyword extra. With 0 the
 * hub hides its keyword and channel tabs, and its first grid row fills in a thumbnail and a video
 * count from StandInService. With 4 it is titled "Comedy" and its channel table starts with that
 * category's channel.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class RecommendKeywordListTest {
	@Test
	public void theHotFeedsHubHidesItsKeywordAndChannelTabs() {
		RecommendKeywordList hub = Robolectric.buildActivity(RecommendKeywordList.class,
				new Intent().putExtra("bigkeyword", 0)).setup().visible().get();
		assertFalse(hub.findViewById(R.id.keyword_tab).isShown());
		assertFalse(hub.findViewById(R.id.channel_tab).isShown());
	}

	@Test
	public void aHotFeedRowShowsItsThumbnailAndCount() throws Exception {
		StandInService.start();
		RecommendKeywordList hub = Robolectric.buildActivity(RecommendKeywordList.class,
				new Intent().putExtra("bigkeyword", 0)).setup().visible().get();
		View row = null;
		// Rebinds the same row each round, passing it back as the convertView, until its thumbnail
		// is visible; bounded at 300 rounds of a 20 ms sleep plus a main-looper idle.
		for (int i = 0; i < 300 && (row == null || row.findViewById(R.id.thumb_image).getVisibility() != View.VISIBLE); i++) {
			row = hub.keywordAdapter.getView(0, row, hub.keywordGrid);
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(View.VISIBLE, row.findViewById(R.id.thumb_image).getVisibility());
		// Once the thumbnail shows, the progress view must be gone and the count text must read "2
		// videos".
		assertEquals(View.GONE, row.findViewById(R.id.loading_progress).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.video_text).getVisibility());
		assertEquals("2 videos", ((TextView) row.findViewById(R.id.video_text)).getText().toString());
	}

	@Test
	public void aCategoryPagesChannelTabListsTheChannelsOfItsOwnCategory() {
		RecommendKeywordList comedy = Robolectric.buildActivity(RecommendKeywordList.class,
				new Intent().putExtra("bigkeyword", 4)).setup().get();
		assertEquals("Comedy", comedy.getSupportActionBar().getTitle());
		// channels[0][0] is the first column of the first channel row.
		assertEquals("College Humor", comedy.channels[0][0]);
	}
}
