/*
 * Robolectric tests of the download service; StandInService is started and the application fetched
 * before each test. download calls onStartCommand with the extras the screens send. waitForEnd
 * then re-reads the video's row through VideoUtils.collectSelectedIds every 50 ms until extraI is
 * "success" or "fail". The tests check the saved file's length and bytes, the row's extraH, and
 * which list from VideoUtils.getDownloadList holds the video: 1 for finished, 2 for failed.
 */
package com.pelnolia.videodiscovery.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;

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

	/** Starts a download afresh as the screens do and waits for it to end; returns its row in the list. */
	private ContentsDataBox download(String site, String id, String link, String quality) throws Exception {
		// restart_state true makes this a fresh start; the service is called directly with start
		// id 1 instead of through startService.
		app.getDownloadService().onStartCommand(new Intent().putExtra("id", id).putExtra("title", id)
				.putExtra("type", site).putExtra("link", link).putExtra("quality", quality)
				.putExtra("restart_state", true), 0, 1);
		return waitForEnd(id);
	}

	private ContentsDataBox waitForEnd(String id) throws InterruptedException {
		ContentsDataBox row = VideoUtils.collectSelectedIds(app, id);
		// Stops after 500 tries, 25 s, and returns the last row it read, so the caller's assertion
		// shows the state the download ended in.
		for (int i = 0; i < 500 && !"success".equals(row.getExtraI()) && !"fail".equals(row.getExtraI()); i++) {
			Thread.sleep(50);
			row = VideoUtils.collectSelectedIds(app, id);
		}
		return row;
	}

	private static boolean listed(List<ContentsDataBox> rows, String id) {
		for (ContentsDataBox row : rows) {
			// Download rows keep the video id in getEmbedUrl.
			if (row.getEmbedUrl().equals(id)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aYouTubeVideoIsDownloadedWholeAndListedAsFinished() throws Exception {
		ContentsDataBox row = download("YouTube", "soccerGoal04", "soccerGoal04", "18");
		assertEquals("success", row.getExtraI());
		File file = new File(VideoUtils.getFilePath(app, "soccerGoal04"));
		assertEquals("the served clip's length", 8044, file.length());
		// extraH holds the file size as a decimal string, e.g. 8044 bytes gives "8044".
		assertEquals(String.valueOf(file.length()), row.getExtraH());
		assertTrue(listed(VideoUtils.getDownloadList(app, 1), "soccerGoal04"));
	}

	@Test
	public void aStoppedDownloadResumesFromWhereItsFileEnds() throws Exception {
		download("YouTube", "newsToday008", "newsToday008", "18");
		File file = new File(VideoUtils.getFilePath(app, "newsToday008"));
		byte[] whole = Files.readAllBytes(file.toPath());
		try (RandomAccessFile part = new RandomAccessFile(file, "rw")) {
			// Cuts the finished file down to its first 1000 bytes, leaving it as a stopped
			// download would.
			part.setLength(1000);
		}

		// This start has no restart_state and names the video through embed, as a resume does; it
		// uses start id 2.
		app.getDownloadService().onStartCommand(new Intent().putExtra("id", "newsToday008")
				.putExtra("type", "YouTube").putExtra("embed", "newsToday008").putExtra("quality", "18"), 0, 2);
		assertEquals("success", waitForEnd("newsToday008").getExtraI());
		// The resumed file must match the whole first download byte for byte.
		assertArrayEquals(whole, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void aVideoTheSiteDoesNotHaveEndsAsFailedAmongTheUnfinished() throws Exception {
		assertEquals("fail", download("YouTube", "goneVideo99", "goneVideo99", "18").getExtraI());
		// A failed download is listed by getDownloadList with 2.
		assertTrue(listed(VideoUtils.getDownloadList(app, 2), "goneVideo99"));
	}

	@Test
	public void dailymotionAndVimeoVideosAreDownloadedInTheirQualityFromTheirPages() throws Exception {
		assertEquals("success", download("Dailymotion", "kpopDance003", "http://www.dailymotion.com/video/kpopDance003",
				"22").getExtraI());
		// Quality "22" gives the 16044-byte HD clip, against 8044 bytes for the normal one.
		assertEquals("the HD clip", 16044, new File(VideoUtils.getFilePath(app, "kpopDance003")).length());
		assertEquals("success", download("Vimeo", "marathon0005", "https://vimeo.com/marathon0005", "hd").getExtraI());
		// Asking Vimeo for "hd" on a video without HD falls back to the 8044-byte normal clip.
		assertEquals("no HD, so the normal clip", 8044, new File(VideoUtils.getFilePath(app, "marathon0005")).length());
	}
}
