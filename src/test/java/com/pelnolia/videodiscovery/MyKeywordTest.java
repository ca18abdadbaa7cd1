/*
 * Robolectric tests for the main screen MyKeyword, several against the StandInService. They cover
 * its options menu, tab pager, recommend grid, dashboard grid, search suggestions, and the
 * bookmark page's playlists, including signed-in account lists. Work done off the main thread is
 * awaited by loops that sleep and idle the main looper for at most 500 passes. Keywords, playlists
 * and preferences stored through VideoUtils and SharedPreferences can outlive a test, so tests
 * clear them first. showPlaylist and sportsPlaylist build a main screen already on a chosen
 * playlist; option and confirm drive the playlist options and their dialogs.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.data.PlaylistItem;
import com.data.VideoItem;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class MyKeywordTest {
	@Test
	public void theMenuBeforePaymentOffersProAndOpensSettingsAndInfo() {
		MyKeyword main = Robolectric.buildActivity(MyKeyword.class).setup().visible().get();
		Menu menu = new RoboMenu(main);
		// Filling a RoboMenu through onCreatePanelMenu gives the menu items without a real action
		// bar.
		main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		// With nothing stored about a payment, the pro edition item is expected to be present.
		assertNotNull("unpaid, the menu offers the pro edition", menu.findItem(R.id.menu_payment));

		main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.menu_option));
		assertEquals(OptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.menu_info));
		Intent info = shadowOf(main).getNextStartedActivity();
		assertEquals(TotalInfo.class.getName(), info.getComponent().getClassName());

		Activity about = Robolectric.buildActivity(TotalInfo.class, info).setup().get();
		about.findViewById(R.id.review_button).performClick();
		// The info screen's review button is expected to start a view of the app's market page.
		assertEquals("market://details?id=com.pelnolia.videodiscovery",
				shadowOf(about).getNextStartedActivity().getDataString());
	}

	/**
	 * The bookmark page showing the playlist chosen through its playlist button (the page loads
	 * the playlists' names first, then its list; the choice comes after).
	 */
	static MyKeyword showPlaylist(String name) throws InterruptedException {
		MyKeyword main = Robolectric.buildActivity(MyKeyword.class).setup().visible().get();
		// Page 2 of the pager is the bookmark page; setting it starts the page's loading.
		main.viewPager.setCurrentItem(2);
		// Waits until the playlist name is shown and the bookmark load has ended, at most 500
		// passes of 20 ms, so the selection below is not overwritten by that first load.
		for (int i = 0; i < 500 && (main.playlistSelectText.getText().length() == 0 || main.bookmarkLoading); i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		main.findViewById(R.id.playlist_select_button).performClick();
		// Feeds the started activity a RESULT_OK with the playlist name, as the playlist chooser
		// returns it.
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("name", name));
		// The loading view stays visible while the chosen list loads; the wait ends when it hides
		// or after 500 passes.
		for (int i = 0; i < 500 && main.loadingView.getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		return main;
	}

	/** No saved playlists, so the bookmark page starts on the device's videos. */
	static void clearPlaylists() {
		// Deletes each saved playlist by name.
		for (PlaylistItem saved : VideoUtils.getPlaylists(RuntimeEnvironment.getApplication())) {
			VideoUtils.deletePlaylist(RuntimeEnvironment.getApplication(), saved.getName());
		}
	}

	@Test
	public void theTabsSwitchPagesAndTheRecommendGridOpensItsLists() throws Exception {
		clearPlaylists();
		MyKeyword main = Robolectric.buildActivity(MyKeyword.class).setup().visible().get();
		main.findViewById(R.id.my_keyword_navi).performClick();
		assertEquals(1, main.viewPager.getCurrentItem());
		main.findViewById(R.id.bookmark_navi).performClick();
		for (int i = 0; i < 500 && main.bookmarkLoading; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(View.VISIBLE, main.findViewById(R.id.menu_bookmark_line).getVisibility());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.menu_recommend_line).getVisibility());
		// List mode 101 is what this page is expected to report for the device's videos.
		assertEquals("the device's videos are the first list", 101, main.bookmarkAdapter.getListMode());

		main.findViewById(R.id.recommend_keyword_navi).performClick();
		assertEquals(0, main.viewPager.getCurrentItem());
		main.recommendGrid.performItemClick(null, 1, 1);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(RecommendKeywordList.class.getName(), next.getComponent().getClassName());
		// Grid position 1 is expected to pass its index as the bigkeyword extra; position 3 opens
		// the music chart instead.
		assertEquals(1, next.getIntExtra("bigkeyword", -1));
		main.recommendGrid.performItemClick(null, 3, 3);
		assertEquals(MusicChartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theDashboardShowsItsItemsWithThumbnailsFromTheService() throws Exception {
		StandInService.start();
		VideoUtils.deleteAllKeywords(RuntimeEnvironment.getApplication());
		// Three items: a user the StandInService knows, one it does not, and a category; the
		// fourth argument is the shown name.
		VideoUtils.addKeyword(RuntimeEnvironment.getApplication(), "collegehumor", "", "detail", "College Humor", null);
		VideoUtils.addKeyword(RuntimeEnvironment.getApplication(), "nobodyhere", "", "detail", "Nobody", null);
		VideoUtils.addKeyword(RuntimeEnvironment.getApplication(), "Vimeo Art", "", "category", "Vimeo Art", null);
		MyKeyword main = Robolectric.buildActivity(MyKeyword.class).setup().visible().get();
		main.viewPager.setCurrentItem(1);
		ShadowLooper.idleMainLooper();
		// The grid shows one cell per item plus a final cell for adding.
		assertEquals("three items and the add cell", 4, main.keywordGrid.getAdapter().getCount());
		// Waits until the executor has finished every task it was given, up to 500 passes of 50
		// ms; the looper is idled once afterwards to run what they posted.
		for (int i = 0; i < 500 && main.executor.getCompletedTaskCount() < main.executor.getTaskCount(); i++) {
			Thread.sleep(50);
		}
		ShadowLooper.idleMainLooper();
		VideoItem known = VideoUtils.getKeywordItems(main).get(0);
		// The fetched thumbnail address is stored in the item's description.
		assertEquals("http://i.ytimg.com/i/collegehumor/hqdefault.jpg", known.getDescription());
		// dashboardItemMap is keyed by keyword, and its items keep the kind in the thumbnail URL
		// field.
		assertEquals("the cell keeps its kind", "detail", main.dashboardItemMap.get("collegehumor").getThumbnailUrl());
		assertTrue("an unknown user gets no thumbnail", VideoUtils.getKeywordItems(main).get(1).getDescription().isEmpty());

		main.keywordGrid.performItemClick(null, 0, 0);
		Intent channel = shadowOf(main).getNextStartedActivity();
		assertEquals(YoutubeChannelsDetailActivity.class.getName(), channel.getComponent().getClassName());
		assertEquals("collegehumor", channel.getStringExtra("title"));
		main.keywordGrid.performItemClick(null, 2, 2);
		Intent category = shadowOf(main).getNextStartedActivity();
		assertEquals("Vimeo Art", category.getStringExtra("keyword"));
		// The category cell is expected to open a search for its name, with a query ending in the
		// category.
		assertTrue(category.getStringExtra("query").endsWith("&category=art"));
		// Position 3 is the add cell, which opens the quick-add screen.
		main.keywordGrid.performItemClick(null, 3, 3);
		assertEquals(ContentQuickAddActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theSearchBoxSuggestsFromTheServiceAndOpensTheSearchList() throws Exception {
		StandInService.start();
		MyKeyword main = Robolectric.buildActivity(MyKeyword.class).setup().visible().get();
		// Creating the options menu sets up searchView and suggestionAdapter.
		main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, new RoboMenu(main));
		// A query set without submitting only asks for suggestions; setQuery with true below
		// submits and opens the search list.
		main.searchView.setQuery("gui", false);
		for (int i = 0; i < 500 && main.suggestionAdapter.getCount() == 0; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("guitar lesson for beginners", main.suggestionAdapter.getItem(0));

		main.searchView.setQuery("guitar", true);
		Intent search = shadowOf(main).getNextStartedActivity();
		assertEquals(SearchList.class.getName(), search.getComponent().getClassName());
		assertEquals("guitar", search.getStringExtra("keywordData"));
	}

	/** Picks an item of the bookmark page's playlist options, as a tap on it does. */
	private static void option(MyKeyword main, int item) {
		// Opens the playlist options list from its edit button and taps the row at item.
		main.findViewById(R.id.dialog_playlist_edit_button).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
		ShadowLooper.idleMainLooper();
	}

	private static void confirm(String name) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// With a null name the dialog's text is left as it is; otherwise the dialog's view must be
		// an EditText.
		if (name != null) {
			((EditText) shadowOf(dialog).getView()).setText(name);
		}
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void thePlaylistOptionsCreateRenameAndEmptyAPlaylist() throws Exception {
		clearPlaylists();
		MyKeyword main = Robolectric.buildActivity(MyKeyword.class).setup().visible().get();
		main.viewPager.setCurrentItem(2);
		ShadowLooper.idleMainLooper();
		// Option 0 with a name is expected to create that playlist and show it as the current one.
		option(main, 0);
		confirm("Trips");
		assertTrue(VideoUtils.playlistExists(main, "Trips"));
		assertEquals("Trips", main.playlistSelectText.getText().toString());

		ContentsDataBox video = new ContentsDataBox();
		video.setEmbedUrl("gtrLesson01");
		video.setQuality("YouTube");
		VideoUtils.addToPlaylist(main, video, "Trips");
		for (int i = 0; i < 500 && main.bookmarkLoading; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		// The video was added through VideoUtils, not the screen, so the list is reloaded after
		// any running load ends.
		main.loadBookmarks();
		for (int i = 0; i < 500 && main.bookmarkLoading; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		main.findViewById(R.id.play_playlist_button).performClick();
		Intent play = null;
		// Playing starts its activity only after work done off the main thread, so the loop polls
		// for the start intent.
		for (int i = 0; i < 500 && (play = shadowOf(main).getNextStartedActivity()) == null; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("the list plays", PlayerActivity.class.getName(), play.getComponent().getClassName());

		// Option 1 with a new name is expected to leave a playlist Holidays that holds Trips' one
		// video.
		option(main, 1);
		confirm("Holidays");
		assertTrue(VideoUtils.playlistExists(main, "Holidays"));
		assertEquals("the videos go along", 1, VideoUtils.loadItems(main, "Holidays").size());
	}

	/** Fills the playlist with the two videos and shows it; sportsdesk's goals are downloaded. */
	private static MyKeyword sportsPlaylist() throws Exception {
		MyTubeApplication app = (MyTubeApplication) RuntimeEnvironment.getApplication();
		// A new Sports playlist receives both videos, and only soccerGoal04 is downloaded.
		VideoUtils.createPlaylist(app, "Sports", "1");
		for (String id : new String[] { "soccerGoal04", "marathon0005" }) {
			ContentsDataBox video = new ContentsDataBox();
			video.setEmbedUrl(id);
			video.setQuality("YouTube");
			VideoUtils.addToPlaylist(app, video, "Sports");
		}
		// The download service is called directly with the extras it reads; flags are 0 and the
		// start id is 1.
		app.getDownloadService().onStartCommand(new Intent().putExtra("id", "soccerGoal04").putExtra("title", "Goals")
				.putExtra("type", "YouTube").putExtra("link", "soccerGoal04").putExtra("quality", "18").putExtra("hd", "")
				.putExtra("restart_state", true), 0, 1);
		// Waits for the stored download state to read "success", sleeping only, since the download
		// does not wait on the main looper.
		for (int i = 0; i < 500 && !"success".equals(VideoUtils.getDownloadState(app, "soccerGoal04")); i++) {
			Thread.sleep(50);
		}
		return showPlaylist("Sports");
	}

	@Test
	public void deleteVideosEmptiesThePlaylistAndWithItsBoxTickedTheirDownloadsToo() throws Exception {
		StandInService.start();
		clearPlaylists();
		// Runs twice, first with the box unticked and then ticked, rebuilding the playlist each
		// time.
		for (boolean ticked : new boolean[] { false, true }) {
			MyKeyword main = sportsPlaylist();
			assertEquals(2, main.bookmarkAdapter.getCount());
			// Option 3 opens a dialog whose view is the checkbox that decides whether downloads
			// are deleted too.
			option(main, 3);
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			((CheckBox) shadowOf(dialog).getView()).setChecked(ticked);
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			for (int i = 0; i < 500 && main.progressDialog.isShowing(); i++) {
				Thread.sleep(20);
				// Idling by 100 ms also runs main-looper work posted with a delay, which may be
				// what closes the progress dialog.
				ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			}
			assertEquals(0, main.bookmarkAdapter.getCount());
			assertTrue("the playlist stays", VideoUtils.playlistExists(main, "Sports"));
			// With the box ticked the download state is expected to be cleared to "", and unticked
			// it stays "success".
			assertEquals(ticked ? "" : "success", VideoUtils.getDownloadState(main, "soccerGoal04"));
		}
	}

	@Test
	public void aSignedInYouTubeAccountsUploadsAndPlaylistsShow() throws Exception {
		StandInService.start();
		clearPlaylists();
		// What the account screen stores for the stand-in's test account.
		RuntimeEnvironment.getApplication().getSharedPreferences("pref_account", 0).edit()
				.putString("yt_accesstoken", "access-tester").putString("yt_refreshtoken", "refresh-tester").commit();
		MyKeyword main = showPlaylist(RuntimeEnvironment.getApplication().getString(R.string.playlist_youtube_upload));
		// List mode 103 is expected for the account's uploads.
		assertEquals(103, main.bookmarkAdapter.getListMode());
		assertEquals("the account's two uploads", 2, main.bookmarkAdapter.getCount());
		main = showPlaylist(RuntimeEnvironment.getApplication().getString(R.string.playlist_youtube_later));
		// The watch-later list's first video is identified by its embed URL.
		assertEquals("travelJapan", main.bookmarkAdapter.getEmbedUrlAt(0));

		// The playlist dialog is opened with type 5, and its last row holds the button that
		// fetches the account's YouTube playlists.
		PlaylistDialog dialog = Robolectric.buildActivity(PlaylistDialog.class, new Intent().putExtra("type", 5)).setup().get();
		ListView rows = (ListView) dialog.findViewById(R.id.playlist_list);
		int last = rows.getAdapter().getCount() - 1;
		rows.getAdapter().getView(last, null, rows).findViewById(R.id.playlistYoutubeList).performClick();
		// The fetch has ended once the row count differs from what it was before the tap.
		for (int i = 0; i < 500 && rows.getAdapter().getCount() == last + 1; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		// The fetched playlists come after the six leading rows and the saved playlists (none).
		View fetched = rows.getAdapter().getView(6, null, rows);
		assertEquals(main.getString(R.string.playlist_youtube_pl) + " Guitar basics",
				((android.widget.TextView) fetched.findViewById(R.id.playlist_title)).getText().toString());
	}

	@Test
	public void signedInVimeoAndDailymotionAccountsListsShow() throws Exception {
		StandInService.start();
		clearPlaylists();
		// What the account screen stores for the two sign-ins.
		RuntimeEnvironment.getApplication().getSharedPreferences("pref_account", 0).edit().putString("vimeo_userID", "tester")
				.putString("vimeo_token", "access-tester").putString("vimeo_secret", "secret").putString("daily_uid", "tester")
				.commit();
		MyKeyword main = showPlaylist(RuntimeEnvironment.getApplication().getString(R.string.playlist_vimeo_later));
		// Mode 104 is expected for Vimeo's watch-later list and 105 for Dailymotion's likes below.
		assertEquals(104, main.bookmarkAdapter.getListMode());
		assertEquals("the album read with the account's token", "travelJapan", main.bookmarkAdapter.getEmbedUrlAt(0));

		main = showPlaylist(RuntimeEnvironment.getApplication().getString(R.string.playlist_daily_like));
		assertEquals(105, main.bookmarkAdapter.getListMode());
		assertEquals(2, main.bookmarkAdapter.getCount());
		assertEquals("kpopDance003", main.bookmarkAdapter.getEmbedUrlAt(0));
	}
}
