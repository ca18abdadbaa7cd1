package com.pelnolia.videodiscovery.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.MyTubeApplication;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
	private MyTubeApplication app;

	@Before
	public void startService() throws Exception {
		StandInService.start();
		app = (MyTubeApplication) RuntimeEnvironment.getApplication();
	}

	/** Starts a download as the screens do and waits for it to end; returns its row in the list. */
	private ContentsDataBox download(String site, String id, String embed, String quality) throws Exception {
		app.getDownloadService().onStartCommand(new Intent().putExtra("id", id).putExtra("title", id)
				.putExtra("type", site).putExtra("embed", embed).putExtra("quality", quality)
				.putExtra("restart_state", true), 0, 1);
		ContentsDataBox row = VideoUtils.collectSelectedIds(app, id);
		for (int i = 0; i < 200 && !"success".equals(row.getExtraI()) && !"fail".equals(row.getExtraI()); i++) {
			Thread.sleep(50);
			row = VideoUtils.collectSelectedIds(app, id);
		}
		return row;
	}

	@Test
	public void aYouTubeVideoIsDownloadedWholeAndListedAsFinished() throws Exception {
		ContentsDataBox row = download("YouTube", "soccerGoal04", "soccerGoal04", "18");
		assertEquals("success", row.getExtraI());
		File file = new File(VideoUtils.getFilePath(app, "soccerGoal04"));
		assertEquals("the served clip's length", 8044, file.length());
		assertEquals(String.valueOf(file.length()), row.getExtraH());
		assertEquals(1, VideoUtils.getDownloadList(app, 1).size());
	}

	@Test
	public void aVideoTheSiteDoesNotHaveEndsAsFailedAmongTheUnfinished() throws Exception {
		assertEquals("fail", download("YouTube", "goneVideo99", "goneVideo99", "18").getExtraI());
		boolean listed = false;
		for (ContentsDataBox row : VideoUtils.getDownloadList(app, 2)) {
			listed |= row.getEmbedUrl().equals("goneVideo99");
		}
		assertTrue(listed);
	}

	@Test
	public void dailymotionAndVimeoVideosAreDownloadedInTheirQualityFromTheirPages() throws Exception {
		assertEquals("success", download("Dailymotion", "kpopDance003", "http://www.dailymotion.com/video/kpopDance003",
				"22").getExtraI());
		assertEquals("the HD clip", 16044, new File(VideoUtils.getFilePath(app, "kpopDance003")).length());
		assertEquals("success", download("Vimeo", "marathon0005", "https://vimeo.com/marathon0005", "hd").getExtraI());
		assertEquals("no HD, so the normal clip", 8044, new File(VideoUtils.getFilePath(app, "marathon0005")).length());
	}
}
