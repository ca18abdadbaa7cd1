/*
 * Writes a gdata-style XML feed with one entry into a JUnit temporary folder, loads it through
 * FeedLoader by its file URI, and checks the ContentsDataBox made from it. The box's getters hold
 * other things than their names say: getContentId holds the title, getThumbnailUrl the duration
 * text, getViewCount the grouped count and getUploader the published time.
 */
package com.pelnolia.videodiscovery.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.data.ContentsDataBox;

@RunWith(RobolectricTestRunner.class)
public class FeedEntryTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void aFeedEntryShowsItsDurationCountAndAge() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Publishing exactly three days back, truncated to whole seconds, makes formatDate's
		// answer "3 days ago" every time.
		String published = Instant.now().minus(3, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString();
		File feed = folder.newFile("feed.xml");
		Files.write(feed.toPath(), ("<feed><openSearch:totalResults>1</openSearch:totalResults><entry>"
				+ "<title>Guitar lesson</title><author><name>teacher</name></author>"
				+ "<published>" + published + "</published><media:group>"
				+ "<media:thumbnail url='http://i.ytimg.com/vi/abc123/mqdefault.jpg' height='180' width='320'/>"
				+ "<yt:duration seconds='205'/><yt:videoid>abc123</yt:videoid></media:group>"
				+ "<yt:statistics viewCount='1234567'/></entry></feed>").getBytes("UTF-8"));

		FeedLoader loader = new FeedLoader();
		loader.loadVideoFeedBoxes(feed.toURI().toString(), context, false);
		ContentsDataBox row = (ContentsDataBox) loader.getBoxes().get(0);

		// as the video rows show them
		assertEquals("Guitar lesson", row.getContentId());
		// 205 seconds is 3 minutes and 25 seconds, shown as "3:25".
		assertEquals("3:25", row.getThumbnailUrl());
		// viewCount 1234567 is grouped by thousands as "1,234,567".
		assertEquals("1,234,567", row.getViewCount());
		assertEquals("3 days ago", VideoUtils.formatDate(row.getUploader(), context));
	}
}
