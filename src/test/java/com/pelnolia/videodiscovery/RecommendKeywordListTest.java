package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendKeywordListTest {
	@Test
	public void theHotFeedsHubHidesItsKeywordAndChannelTabs() {
		RecommendKeywordList hub = Robolectric.buildActivity(RecommendKeywordList.class,
				new Intent().putExtra("bigkeyword", 0)).setup().visible().get();
		assertFalse(hub.findViewById(R.id.keyword_tab).isShown());
		assertFalse(hub.findViewById(R.id.channel_tab).isShown());
	}
}
