/*
 * Robolectric tests of PlayerActivity, each run after StandInService.start(). The player is fed
 * videos that the app's own loaders (FeedLoader, VimeoClient, DailymotionParser) parsed, so its
 * queue holds the same ContentsDataBox objects the app builds. Background work is awaited by loops
 * that sleep the test thread and idle the main looper, bounded at 500 rounds, until a player field
 * changes; nextStream is the shared wait for the player's next video URI. The tests cover adding
 * to and removing from a playlist, per-site streams and the Wi-Fi rule, quality choice, the black
 * background while loading, the related and playlist pages, an unsupported last item, and shuffle.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import java.util.ArrayList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.widget.ListView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.pelnolia.videodiscovery.utils.DailymotionParser;
import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.pelnolia.videodiscovery.utils.VimeoClient;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
	/** The player's add item opens the playlist dialog; what it returns is where the video goes. */
	private Intent addThroughDialog(PlayerActivity player) {
		// Calls the menu handler directly with a RoboMenuItem, so no options menu has to be
		// opened.
		player.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_playerAdd));
		// The dialog is started for a result, and the recorded request serves twice: as the intent
		// to build the dialog from and as the request intent to pass back in receiveResult.
		ShadowActivity.IntentForResult request = shadowOf(player).getNextStartedActivityForResult();
		PlaylistDialog dialog = Robolectric.buildActivity(PlaylistDialog.class, request.intent).setup().get();
		// Creates a new playlist named "Lessons" with the dialog's add button and title field,
		// then confirms it.
		dialog.findViewById(R.id.add_playlist).performClick();
		((EditText) dialog.findViewById(R.id.edit_playlist_title)).setText("Lessons");
		dialog.findViewById(R.id.edit_ok).performClick();
		// Delivers the dialog's result to the player as the system would on return; the caller's
		// isBookmarked check comes only after this delivery.
		shadowOf(player).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
		return shadowOf(dialog).getResultIntent();
	}

	@Test
	public void theMenuAddsThePlayingVideoToAPlaylistThatTheBookmarkPageShowsAndRemovesIt() throws Exception {
		StandInService.start();
		// Clears playlists left by earlier tests so that row 0 of the bookmark adapter can only be
		// this video.
		MyKeywordTest.clearPlaylists();
		FeedLoader feed = new FeedLoader();
		// Loads one video's entry from the service, so the player gets the same parcelable the app
		// would pass it.
		feed.loadFeedWithStatus("http://gdata.youtube.com/feeds/api/videos/gtrLesson01?v=2", RuntimeEnvironment.getApplication());
		ContentsDataBox video = (ContentsDataBox) feed.getBoxList().get(0);
		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class,
				new Intent().putExtra("intentType", "singleIntent").putExtra("Parcelabledata", video)).setup().visible().get();
		// Waits until the info page fills the title. Each round sleeps the test thread for the
		// background load and advances the main looper clock by 300 ms so posted work runs.
		for (int i = 0; i < 500 && player.titleView.getText().length() == 0; i++) {
			Thread.sleep(50);
			shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
		}
		assertEquals("the info page loaded the video", "Guitar lesson for beginners", player.titleView.getText().toString());

		assertEquals("Lessons", addThroughDialog(player).getStringExtra("name"));
		assertTrue(VideoUtils.isBookmarked(player, "gtrLesson01"));

		// Once a playlist is opened on the bookmark page, the test expects list mode 100 and the
		// added video at row 0.
		MyKeyword main = MyKeywordTest.showPlaylist("Lessons");
		assertEquals(100, main.bookmarkAdapter.getListMode());
		assertEquals("gtrLesson01", main.bookmarkAdapter.getEmbedUrlAt(0));

		// Removal goes through the player's delete menu item directly, with no dialog involved.
		player.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_playerDel));
		assertFalse(VideoUtils.isBookmarked(player, "gtrLesson01"));
	}

	/** The stream the player sets after the one it had, or null when it reports an error. */
	private static String nextStream(PlayerActivity player, String before) throws InterruptedException {
		// The wait stops on the error flag or once the URI differs from before. String.valueOf
		// turns a null URI into "null", so with before null and no URI set yet both sides read
		// "null" and the loop keeps waiting instead of throwing.
		for (int i = 0; i < 500 && !player.errorOccurred
				&& String.valueOf(before).equals(String.valueOf(shadowOf(player.videoView).getVideoURIString())); i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
		}
		// Returns null whenever the error flag is set, even if a URI was also set, so callers can
		// assert null for a refused stream.
		return player.errorOccurred ? null : shadowOf(player.videoView).getVideoURIString();
	}

	@Test
	public void vimeoAndDailymotionVideosPlayFromTheStreamsTheirPagesLeadToAndVimeoOnlyOnWiFi() throws Exception {
		StandInService.start();
		VimeoClient vimeo = new VimeoClient(RuntimeEnvironment.getApplication());
		// Fills VimeoClient with the service's page 1 of results for "guitar".
		vimeo.searchVideos("guitar", 1, "");
		DailymotionParser dailymotion = new DailymotionParser(RuntimeEnvironment.getApplication());
		dailymotion.searchVideos("dance", 1, "");
		// Dailymotion videos come first and Vimeo ones after, so the player starts on a
		// Dailymotion item and nextButton moves it to the Vimeo one.
		ArrayList<ContentsDataBox> videos = new ArrayList<ContentsDataBox>(dailymotion.getVideos());
		videos.addAll(vimeo.getVideos());
		Intent queue = new Intent().putExtra("intentType", "bookmarkIntent").putParcelableArrayListExtra("Parcelable", videos);

		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, queue).setup().visible().get();
		String dailymotionStream = nextStream(player, null);
		assertTrue(dailymotionStream.startsWith("http://www.youtube.com/videoplayback?id=kpopDance003&"));
		player.nextButton.performClick();
		// Under Robolectric's default network, which this assertion treats as mobile, the Vimeo
		// item yields no stream and vimeo_3g_errmsg is set.
		assertEquals("on a mobile connection", null, nextStream(player, dailymotionStream));
		assertEquals(player.getString(R.string.vimeo_3g_errmsg), player.errorMessage);

		ConnectivityManager connectivity = (ConnectivityManager) player.getSystemService(Activity.CONNECTIVITY_SERVICE);
		// Registers a connected Wi-Fi network, then builds a fresh player from the same queue
		// intent, because the first player has already stopped with an error.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		player = Robolectric.buildActivity(PlayerActivity.class, queue).setup().visible().get();
		dailymotionStream = nextStream(player, null);
		player.nextButton.performClick();
		assertTrue(nextStream(player, dailymotionStream).startsWith("http://www.youtube.com/videoplayback?id=gtrLesson01&"));
	}

	@Test
	public void theQualityDialogMarksTheStreamPlayingAndPlaysTheChosenOne() throws Exception {
		StandInService.start();
		DailymotionParser dailymotion = new DailymotionParser(RuntimeEnvironment.getApplication());
		dailymotion.searchVideos("dance", 1, "");
		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("intentType",
				"bookmarkIntent").putParcelableArrayListExtra("Parcelable", dailymotion.getVideos())).setup().visible().get();
		// The starting stream, kept as the before-value that marks the quality switch.
		String hd = nextStream(player, null);

		player.hdIcon.performClick();
		// Waits while the player's quality-loading dialog is still showing, after which the latest
		// dialog is the quality list.
		for (int i = 0; i < 500 && player.qualityLoadingDialog.isShowing(); i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		ListView qualities = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
		// Row 1 is the HD entry carrying the current-quality suffix, so the starting stream was
		// HD; row 0 is picked next.
		assertEquals(player.getString(R.string.hd) + player.getString(R.string.player_current_quality_txt),
				qualities.getItemAtPosition(1));
		qualities.performItemClick(null, 0, 0);
		// Picking row 0 must switch to a URI containing itag=18 and leave qualityCode as "18".
		assertTrue(nextStream(player, hd).contains("itag=18"));
		assertEquals("18", player.qualityCode);
	}

	@Test
	public void theVideoViewStaysBlackWhileTheNextVideoLoadsAndClearsOnceItPlays() throws Exception {
		StandInService.start();
		FeedLoader feed = new FeedLoader();
		feed.loadFeedWithStatus("http://gdata.youtube.com/feeds/api/standardfeeds/most_popular?v=2", RuntimeEnvironment.getApplication());
		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("intentType",
				"bookmarkIntent").putParcelableArrayListExtra("Parcelable", feed.getBoxList())).setup().visible().get();
		String first = nextStream(player, null);

		player.nextButton.performClick();
		nextStream(player, first);
		// Gives posted and delayed main-thread work 600 ms after the new URI appears before the
		// background colour is read.
		ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertEquals(Color.BLACK, ((ColorDrawable) player.videoView.getBackground()).getColor());
		// What the prepared stream does on a device: the view plays.
		player.videoView.start();
		// The same 600 ms window after start, so the transparent result is checked under the same
		// timing as the black one.
		ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) player.videoView.getBackground()).getColor());
	}

	@Test
	public void theRelatedAndPlaylistPagesShowTheirRowsAndAPlaylistRowPlaysItsVideo() throws Exception {
		StandInService.start();
		FeedLoader feed = new FeedLoader();
		feed.loadFeedWithStatus("http://gdata.youtube.com/feeds/api/standardfeeds/most_popular?v=2", RuntimeEnvironment.getApplication());
		// The fourth feed item, whose embed id the stream played from playlist row 3 must contain.
		ContentsDataBox fourth = (ContentsDataBox) feed.getBoxList().get(3);
		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("intentType",
				"bookmarkIntent").putParcelableArrayListExtra("Parcelable", feed.getBoxList())).setup().visible().get();
		String first = nextStream(player, null);
		// The related list's adapter is null until its rows load, so the wait is on the adapter
		// being set.
		for (int i = 0; i < 500 && player.relatedListView.getAdapter() == null; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}

		// The first related row's title view is expected to show the first related item's content
		// id.
		assertEquals(((ContentsDataBox) player.relatedList.get(0)).getContentId(), ((android.widget.TextView) player
				.relatedAdapter.getView(0, null, player.relatedListView).findViewById(R.id.relatedTitle)).getText().toString());
		player.viewPager.setCurrentItem(1);
		ShadowLooper.idleMainLooper();
		player.playlistAdapter.getView(3, null, player.playlistView);
		// Position 3 and id 3 select the fourth queue entry, matching the item kept from the feed.
		player.playlistView.performItemClick(null, 3, 3);
		assertTrue(nextStream(player, first).contains("id=" + fourth.getEmbedUrl() + "&"));
	}

	@Test
	public void theLastQueuedVideoBeingUnsupportedPlaysTheOneBeforeIt() throws Exception {
		StandInService.start();
		FeedLoader feed = new FeedLoader();
		feed.loadFeedWithStatus("http://gdata.youtube.com/feeds/api/standardfeeds/most_popular?v=2", RuntimeEnvironment.getApplication());
		// Two playable feed items, then a bare ContentsDataBox with quality "Vk" as the third
		// entry.
		ArrayList<ContentsDataBox> queue = new ArrayList<ContentsDataBox>(feed.getBoxList().subList(0, 2));
		ContentsDataBox vk = new ContentsDataBox();
		vk.setQuality("Vk");
		queue.add(vk);
		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("intentType",
				"bookmarkIntent").putExtra("playerIndex", 2).putParcelableArrayListExtra("Parcelable", queue)).setup().visible().get();
		assertTrue(nextStream(player, null).contains("id=" + queue.get(1).getEmbedUrl() + "&"));
	}

	@Test
	public void shufflingKeepsThePlayingVideoCurrent() throws Exception {
		StandInService.start();
		FeedLoader feed = new FeedLoader();
		feed.loadFeedWithStatus("http://gdata.youtube.com/feeds/api/standardfeeds/most_popular?v=2", RuntimeEnvironment.getApplication());
		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("intentType",
				"bookmarkIntent").putParcelableArrayListExtra("Parcelable", feed.getBoxList())).setup().visible().get();
		// After one next, the playing video is queue item 1, the value each check expects at
		// playOrder[currentIndex].
		player.nextButton.performClick();
		// Two shuffles, so that one leaving the video in its slot by chance is rare.
		for (int round = 0; round < 2; round++) {
			player.shuffleButton.performClick();
			// The check follows every click, whatever shuffle state that click leaves, so both
			// shuffled and unshuffled orders must keep item 1 current.
			assertEquals(Integer.valueOf(1), player.playOrder.get(player.currentIndex));
			player.shuffleButton.performClick();
			assertEquals(Integer.valueOf(1), player.playOrder.get(player.currentIndex));
		}
	}
}
