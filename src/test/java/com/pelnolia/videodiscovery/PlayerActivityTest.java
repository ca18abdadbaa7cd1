package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
	/** The player's add item opens the playlist dialog; what it returns is where the video goes. */
	private Intent addThroughDialog(PlayerActivity player) {
		player.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_playerAdd));
		ShadowActivity.IntentForResult request = shadowOf(player).getNextStartedActivityForResult();
		PlaylistDialog dialog = Robolectric.buildActivity(PlaylistDialog.class, request.intent).setup().get();
		dialog.findViewById(R.id.add_playlist).performClick();
		((EditText) dialog.findViewById(R.id.edit_playlist_title)).setText("Lessons");
		dialog.findViewById(R.id.edit_ok).performClick();
		shadowOf(player).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
		return shadowOf(dialog).getResultIntent();
	}

	@Test
	public void theMenuAddsThePlayingVideoToAPlaylistThatTheBookmarkPageShowsAndRemovesIt() throws Exception {
		StandInService.start();
		MyKeywordTest.clearPlaylists();
		FeedLoader feed = new FeedLoader();
		feed.loadFeedWithStatus("http://gdata.youtube.com/feeds/api/videos/gtrLesson01?v=2", RuntimeEnvironment.getApplication());
		ContentsDataBox video = (ContentsDataBox) feed.getBoxList().get(0);
		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class,
				new Intent().putExtra("intentType", "singleIntent").putExtra("Parcelabledata", video)).setup().visible().get();
		for (int i = 0; i < 500 && player.titleView.getText().length() == 0; i++) {
			Thread.sleep(50);
			shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
		}
		assertEquals("the info page loaded the video", "Guitar lesson for beginners", player.titleView.getText().toString());

		assertEquals("Lessons", addThroughDialog(player).getStringExtra("name"));
		assertTrue(VideoUtils.isBookmarked(player, "gtrLesson01"));

		MyKeyword main = MyKeywordTest.showPlaylist("Lessons");
		assertEquals(100, main.bookmarkAdapter.getListMode());
		assertEquals("gtrLesson01", main.bookmarkAdapter.getEmbedUrlAt(0));

		player.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_playerDel));
		assertFalse(VideoUtils.isBookmarked(player, "gtrLesson01"));
	}
}
