package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class YoutubeChannelsDetailActivityTest {
	/** The channel page as the dashboard's tap on the channel opens it, once its info and uploads show. */
	private static YoutubeChannelsDetailActivity openFromDashboard(String user) throws Exception {
		YoutubeChannelsDetailActivity page = Robolectric.buildActivity(YoutubeChannelsDetailActivity.class, new Intent()
				.putExtra("isDashboard", true).putExtra("title", user)
				.putExtra("api", "http://gdata.youtube.com/feeds/api/users/" + user + "/uploads?v=2")
				.putExtra("infoApi", "http://gdata.youtube.com/feeds/api/users/" + user + "?v=2")).setup().visible().get();
		for (int i = 0; i < 500 && (page.channelDetailList.getAdapter().getCount() == 0
				|| page.channelCreatorView.getText().length() == 0); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		return page;
	}

	@Test
	public void aDashboardChannelShowsItsInfoAndUploads() throws Exception {
		StandInService.start();
		YoutubeChannelsDetailActivity page = openFromDashboard("musicteacher");
		assertEquals("Music Teacher", page.channelCreatorView.getText().toString());
		assertTrue(page.channelVideoCountView.getText().toString().endsWith(": 2"));
		assertEquals(2, page.channelDetailList.getAdapter().getCount());
	}

	@Test
	public void aChannelBookmarkedOnItsPageIsOnTheDashboardUnderItsUserAndShownAsBookmarked() throws Exception {
		StandInService.start();
		VideoUtils.deleteAllKeywords(RuntimeEnvironment.getApplication());
		YoutubeChannelsDetailActivity page = openFromDashboard("musicteacher");
		page.bookmarkButton.performClick();
		assertEquals("the key the dashboard opens the channel by", "musicteacher",
				VideoUtils.getKeywordItems(page).get(0).getTitle());

		page = openFromDashboard("musicteacher");
		assertTrue(page.isBookmarked);
		page.bookmarkButton.performClick();
		assertEquals(0, VideoUtils.getKeywordItems(page).size());
	}
}
