package com.pelnolia.videodiscovery.download;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.io.File;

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
	@Test
	public void aYouTubeVideoIsDownloadedWholeAndListedAsFinished() throws Exception {
		StandInService.start();
		MyTubeApplication app = (MyTubeApplication) RuntimeEnvironment.getApplication();
		Intent download = new Intent().putExtra("id", "soccerGoal04").putExtra("title", "Best soccer goals of the week")
				.putExtra("type", "YouTube").putExtra("embed", "soccerGoal04").putExtra("quality", "18")
				.putExtra("restart_state", true);
		app.getDownloadService().onStartCommand(download, 0, 1);

		ContentsDataBox row = VideoUtils.collectSelectedIds(app, "soccerGoal04");
		for (int i = 0; i < 200 && !"success".equals(row.getExtraI()) && !"fail".equals(row.getExtraI()); i++) {
			Thread.sleep(50);
			row = VideoUtils.collectSelectedIds(app, "soccerGoal04");
		}
		assertEquals("success", row.getExtraI());
		File file = new File(VideoUtils.getFilePath(app, "soccerGoal04"));
		assertEquals("the served clip's length", 8044, file.length());
		assertEquals(String.valueOf(file.length()), row.getExtraH());
		assertEquals(1, VideoUtils.getDownloadList(app, 1).size());
	}
}
