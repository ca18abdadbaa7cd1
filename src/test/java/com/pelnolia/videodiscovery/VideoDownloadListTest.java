/*
 * Robolectric tests of the downloads screen. Each test runs a real download through the
 * application's download service and polls until VideoUtils.getDownloadState reports "success" or
 * "fail". It then builds VideoDownloadList and works its pager tabs and the delete buttons on its
 * rows. The polling loops sleep and idle the main looper, so background work and the UI updates it
 * posts can both run. Each loop stops after a fixed number of tries and leaves the failure to the
 * assertions that follow.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloadListTest {
	@Test
	public void aDownloadStartedFromAFeedIsListedAsFinishedAndCanBeDeleted() throws Exception {
		StandInService.start();
		RecommendContentsList feed = Robolectric.buildActivity(RecommendContentsList.class, new Intent()
				.putExtra("query", "http://gdata.youtube.com/feeds/api/standardfeeds/US/most_popular?v=2&max-results=10")
				.putExtra("keyword", "YouTube Most Popular").putExtra("type", "recommend")).setup().visible().get();
		// Waits at most 500 × 50 ms = 25 s for the feed to fill; idling the main looper lets the
		// loader's posted results reach contents.
		for (int i = 0; i < 500 && (feed.contents == null || feed.contents.isEmpty()); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		ContentsDataBox first = (ContentsDataBox) feed.contents.get(0);
		// As the feed's download choice does it.
		feed.app.getDownloadService().onStartCommand(feed.buildDownloadIntent(0, true, "18"), 0, 0);
		// The main looper is not idled here because the state is read back from storage by
		// getDownloadState.
		for (int i = 0; i < 500 && !"success".equals(VideoUtils.getDownloadState(feed, first.getEmbedUrl())); i++) {
			Thread.sleep(50);
		}

		VideoDownloadList downloads = Robolectric.buildActivity(VideoDownloadList.class).setup().visible().get();
		// Page 1 is the finished tab, whose rows come from successAdapter; idling lets the posted
		// work of the tab switch run before the rows are counted.
		downloads.pager.setCurrentItem(1);
		ShadowLooper.idleMainLooper();
		assertEquals(1, downloads.successAdapter.getCount());
		View row = downloads.successAdapter.getView(0, null, downloads.successListView);
		assertEquals(first.getContentId(), ((TextView) row.findViewById(R.id.title)).getText().toString());
		// The same finished download is also one row of the all tab.
		assertEquals(1, downloads.allAdapter.getCount());

		// The row's delete button asks first, then takes the file and its row away.
		row.findViewById(R.id.delete_button).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Deleting finishes asynchronously, so the loop polls until the finished tab's adapter is
		// empty, for at most 500 × 20 ms.
		for (int i = 0; i < 500 && downloads.successAdapter.getCount() > 0; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(0, downloads.successAdapter.getCount());
		// Beyond the row going away, the cached video file itself must be gone.
		assertFalse(VideoUtils.isCacheFileExists(feed, first.getEmbedUrl()));
	}

	/** The row's delete button, confirmed; waits for the progress to close. */
	private static void delete(View row) throws InterruptedException {
		row.findViewById(R.id.delete_button).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// After the confirmation, the latest dialog is the delete progress; the loop waits at most
		// 100 × 20 ms = 2 s for it to close.
		for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
	}

	@Test
	public void deletingAFailedDownloadThatAnotherTabDeletedFirstClosesTheProgress() throws Exception {
		StandInService.start();
		MyTubeApplication app = (MyTubeApplication) RuntimeEnvironment.getApplication();
		// A video the site does not have ends as failed.
		app.getDownloadService().onStartCommand(new Intent().putExtra("id", "goneVideo99").putExtra("title", "goneVideo99")
				.putExtra("type", "YouTube").putExtra("link", "goneVideo99").putExtra("hd", "").putExtra("quality", "18")
				.putExtra("restart_state", true), 0, 1);
		for (int i = 0; i < 500 && !"fail".equals(VideoUtils.getDownloadState(app, "goneVideo99")); i++) {
			Thread.sleep(50);
		}
		VideoDownloadList downloads = Robolectric.buildActivity(VideoDownloadList.class).setup().visible().get();
		// Page 2 is the failed tab, read through failAdapter.
		downloads.pager.setCurrentItem(2);
		ShadowLooper.idleMainLooper();
		// The failed tab's row view is taken before the all tab deletes the same download, so the
		// second delete works on a row whose download is already gone.
		View row = downloads.failAdapter.getView(0, null, downloads.failListView);
		// The all tab's row is deleted first.
		delete(downloads.allAdapter.getView(0, null, downloads.allListView));
		delete(row);
		// The progress must close even though the second delete found nothing left to remove.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, downloads.failAdapter.getCount());
	}
}
