/*
 * Robolectric tests of the feed, search, stream and channel clients, run against the URLs that
 * StandInService answers; it is started before each test. Each client is called directly, and ids
 * turns its parsed ContentsDataBox list into the embed URLs, which hold the video ids. That lets
 * order and paging be compared as plain lists. The tests cover search paging, stream choice with
 * Range resumes, Vimeo and Dailymotion search, the channel header, suggestions and per-region
 * standard feeds.
 */
package com.pelnolia.videodiscovery.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.data.ContentsDataBox;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class StandInFeedTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void startService() throws Exception {
		StandInService.start();
	}

	/**
	 * Takes a raw List as the clients return it and casts each element.
	 */
	private List<String> ids(List boxes) {
		List<String> ids = new ArrayList<String>();
		for (Object box : boxes) {
			ids.add(((ContentsDataBox) box).getEmbedUrl());
		}
		return ids;
	}

	@Test
	public void searchFindsTheMatchingVideosInTheAskedOrderAndPage() {
		FeedLoader loader = new FeedLoader();
		String search = "http://gdata.youtube.com/feeds/api/videos?q=comedy&v=2";

		assertTrue(loader.loadFeedWithStatus(search + "&start-index=1&max-results=15", context));
		// The total count comes back as a string.
		assertEquals("2", loader.getTotalCount());
		// the title match ranks above the description match
		assertEquals(List.of("standup00007", "catComedy006"), ids(loader.getBoxList()));

		// start-index counts from 1. Ordered by views, the results are catComedy006 then
		// standup00007, so with max-results=1 index 2 is standup00007.
		loader.loadFeedWithStatus(search + "&orderby=viewCount&start-index=2&max-results=1", context);
		assertEquals(List.of("standup00007"), ids(loader.getBoxList()));
	}

	@Test
	public void aStreamUrlResolvesToTheBytesTheServerServes() throws Exception {
		// asked for 1080p, an HD video gives its 720p stream and keeps that level
		String url = YouTubeVideoUtils.getVideoUrlFromInfo(context, YouTubeVideoUtils.fetchVideoInfo("gtrLesson01"),
				"37", "gtrLesson01");
		// Asking for quality 37 on this video picks the stream with itag=22.
		assertTrue(url.contains("itag=22"));
		// The quality actually picked is saved per video, so later lookups get "22".
		assertEquals("22", VideoUtils.getSavedQuality(context, "gtrLesson01"));

		HttpURLConnection whole = (HttpURLConnection) new URL(url).openConnection();
		// The full content length is the reference for the partial request below.
		int length = whole.getContentLength();
		whole.getInputStream().close();
		// a download resumes with a Range and gets the rest
		HttpURLConnection rest = (HttpURLConnection) new URL(url).openConnection();
		rest.setRequestProperty("Range", "bytes=100-");
		// 206 is Partial Content; the body is the whole length minus the 100 bytes skipped.
		assertEquals(206, rest.getResponseCode());
		assertEquals(length - 100, rest.getContentLength());
		InputStream in = rest.getInputStream();
		assertEquals(length - 100, in.readAllBytes().length);

		String sd = YouTubeVideoUtils.getVideoUrlFromInfo(context, YouTubeVideoUtils.fetchVideoInfo("soccerGoal04"),
				"37", "soccerGoal04");
		// A video with only SD falls to itag=18 even when 37 is asked for.
		assertTrue(sd.contains("itag=18"));

		// a video refused by get_video_info is found through its watch page
		String fromPage = YouTubeVideoUtils.getVideoUrlFromInfo(context, YouTubeVideoUtils.fetchVideoInfo("standup00007"),
				"18", "standup00007");
		assertEquals(200, ((HttpURLConnection) new URL(fromPage).openConnection()).getResponseCode());
	}

	@Test
	public void vimeoAndDailymotionSearchesFindTheMatchingVideos() {
		VimeoClient vimeo = new VimeoClient(context);
		assertEquals(100, vimeo.searchVideos("guitar", 1, ""));
		assertEquals(List.of("gtrLesson01"), ids(vimeo.getVideos()));
		// Vimeo rows carry the site name in getQuality.
		assertEquals("Vimeo", ((ContentsDataBox) vimeo.getVideos().get(0)).getQuality());

		DailymotionParser dailymotion = new DailymotionParser(context);
		assertEquals(0, dailymotion.searchVideos("soccer", 1, "&sort=relevance"));
		ContentsDataBox goal = (ContentsDataBox) dailymotion.getVideos().get(0);
		assertEquals("soccerGoal04", goal.getEmbedUrl());
		// Dailymotion rows hold the duration text in getThumbnailUrl.
		assertEquals("5:18", goal.getThumbnailUrl());
	}

	@Test
	public void aChannelPageHasItsHeaderAndItsUploadsNewestFirst() {
		YouTubeParser parser = new YouTubeParser(context);
		assertTrue(parser.parseChannelDetail("http://gdata.youtube.com/feeds/api/users/sportsdesk?v=2",
				"http://gdata.youtube.com/feeds/api/users/sportsdesk?v=2"));
		assertEquals("Sports Desk", parser.getChannel().getContentId());
		// The channel's video count is kept in getLikeCount.
		assertEquals("2", parser.getChannel().getLikeCount());

		assertTrue(parser.parseVideoFeed("http://gdata.youtube.com/feeds/api/users/sportsdesk/uploads?v=2&start-index=1&max-results=15"));
		assertEquals(List.of("soccerGoal04", "marathon0005"), ids(parser.getVideos()));

		// an HD video ahead of an SD one marks only itself
		assertTrue(parser.parseVideoFeed("http://gdata.youtube.com/feeds/api/videos?q=comedy&v=2&orderby=viewCount"));
		assertEquals(List.of("catComedy006", "standup00007"), ids(parser.getVideos()));
		// getSummary is "hd" for an HD video and empty otherwise; the flag does not carry over to
		// the next entry.
		assertEquals("hd", ((ContentsDataBox) parser.getVideos().get(0)).getSummary());
		assertEquals("", ((ContentsDataBox) parser.getVideos().get(1)).getSummary());
	}

	@Test
	public void suggestionsBeginWithWhatWasTyped() {
		SearchSuggestions suggestions = new SearchSuggestions();
		suggestions.fetchSuggestions("gui");
		// Only suggestions that begin with "gui" come back.
		assertEquals(List.of("guitar lesson for beginners"), suggestions.getSuggestions());
	}

	@Test
	public void aStandardFeedDiffersByRegionAndTime() {
		FeedLoader loader = new FeedLoader();
		String feeds = "http://gdata.youtube.com/feeds/api/standardfeeds/";

		loader.loadVideoFeedBoxes(feeds + "KR/most_popular?v=2&max-results=10", context, false);
		List<String> korea = ids(loader.getBoxes());
		loader.loadVideoFeedBoxes(feeds + "DE/most_popular?v=2&max-results=10", context, false);
		List<String> germany = ids(loader.getBoxes());
		loader.loadVideoFeedBoxes(feeds + "KR/most_popular?v=2&max-results=10&time=today", context, false);
		List<String> koreaToday = ids(loader.getBoxes());

		assertEquals("kpopDance003", korea.get(0));
		// The Korean feed leads with kpopDance003, and the German feed does not have it at all.
		assertTrue(!germany.contains("kpopDance003"));
		// Adding time=today to the same region narrows it to these two videos, in this order.
		assertEquals(List.of("gtrLesson01", "newsToday008"), koreaToday);
	}
}
