package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class YoutubeChannelsDetailActivityTest {
	@Test
	public void aDashboardChannelShowsItsInfoAndUploads() throws Exception {
		StandInService.start();
		// As the dashboard's tap on a channel opens it.
		YoutubeChannelsDetailActivity page = Robolectric.buildActivity(YoutubeChannelsDetailActivity.class, new Intent()
				.putExtra("isDashboard", true).putExtra("title", "musicteacher")
				.putExtra("api", "http://gdata.youtube.com/feeds/api/users/musicteacher/uploads?v=2")
				.putExtra("infoApi", "http://gdata.youtube.com/feeds/api/users/musicteacher?v=2")).setup().visible().get();
		for (int i = 0; i < 500 && page.channelDetailList.getAdapter().getCount() == 0; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("Music Teacher", page.channelCreatorView.getText().toString());
		assertTrue(page.channelVideoCountView.getText().toString().endsWith(": 2"));
		assertEquals(2, page.channelDetailList.getAdapter().getCount());
	}
}
