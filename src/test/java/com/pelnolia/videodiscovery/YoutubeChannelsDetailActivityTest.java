/*
 * Robolectric tests of the channel page, each run after StandInService.start(). The page is opened
 * in one of two ways: the dashboard's intent, with isDashboard, the title and the gdata uploads
 * and info URLs, or a tap in the search list's channel search. openFromDashboard polls until the
 * list has rows and the creator text is set. openFromSearch builds the page from the captured
 * intent and calls settle, which waits for progressDialog to close. Each button that reloads the
 * page is followed by settle before its result is read.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class YoutubeChannelsDetailActivityTest {
	/** The channel page as the dashboard's tap on the channel opens it, once its info and uploads show. */
	private static YoutubeChannelsDetailActivity openFromDashboard(String user) throws Exception {
		YoutubeChannelsDetailActivity page = Robolectric.buildActivity(YoutubeChannelsDetailActivity.class, new Intent()
				.putExtra("isDashboard", true).putExtra("title", user)
				.putExtra("api", "http://gdata.youtube.com/feeds/api/users/" + user + "/uploads?v=2")
				.putExtra("infoApi", "http://gdata.youtube.com/feeds/api/users/" + user + "?v=2")).setup().visible().get();
		// Both conditions are checked because the uploads and the channel info come from separate
		// URLs; the wait is capped at 500 × 50 ms.
		for (int i = 0; i < 500 && (page.channelDetailList.getAdapter().getCount() == 0
				|| page.channelCreatorView.getText().length() == 0); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		return page;
	}

	@Test
	public void aDashboardChannelShowsItsInfoAndUploads() throws Exception {
		StandInService.start();
		YoutubeChannelsDetailActivity page = openFromDashboard("musicteacher");
		assertEquals("Music Teacher", page.channelCreatorView.getText().toString());
		// The count text ends in ": 2", which matches the two uploads the list shows.
		assertTrue(page.channelVideoCountView.getText().toString().endsWith(": 2"));
		assertEquals(2, page.channelDetailList.getAdapter().getCount());
		View row = page.channelAdapter.getView(0, null, page.channelDetailList);
		assertEquals("Guitar lesson for beginners", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
		assertEquals("3:25", ((TextView) row.findViewById(R.id.play_time_text)).getText().toString());

		page.findViewById(R.id.channel_share).performClick();
		// The share button opens a chooser, so the started intent carries the actual share intent
		// in EXTRA_INTENT.
		Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("musicteacher", share.getStringExtra(Intent.EXTRA_SUBJECT));
		// The share text is the user, " - ", then the channel URL built from the channel id.
		assertEquals("musicteacher - https://www.youtube.com/channel/UCmusicteacher", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	/** The channel page as a tap on the search list's first channel row for these words opens it. */
	private static YoutubeChannelsDetailActivity openFromSearch(String words) throws Exception {
		SearchList list = Robolectric.buildActivity(SearchList.class, new Intent().putExtra("keywordData", words))
				.setup().visible().get();
		// Keeps the old list reference because alist may already be non-empty; the loop waits for
		// a new list object that has rows.
		Object before = list.alist;
		list.showSearchTypeDialog();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
		for (int i = 0; i < 500 && (list.alist == before || list.alist.isEmpty()); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		list.searchListView.performItemClick(null, 0, 0);
		Intent open = shadowOf(list).getNextStartedActivity();
		// The username passed on is the search words with their spaces removed, e.g. "music
		// teacher" gives "musicteacher".
		assertEquals(words.replace(" ", ""), open.getStringExtra("username"));
		// Robolectric records started activities without launching them, so the page is built here
		// from the recorded intent.
		return settle(Robolectric.buildActivity(YoutubeChannelsDetailActivity.class, open).setup().visible().get());
	}

	/** Waits until the page's loading dialog has closed. */
	private static YoutubeChannelsDetailActivity settle(YoutubeChannelsDetailActivity page) throws Exception {
		// Polls for at most 500 × 50 ms; settle looks only at progressDialog, not at the list
		// contents.
		for (int i = 0; i < 500 && page.progressDialog.isShowing(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		return page;
	}

	@Test
	public void aChannelFoundByTheSearchListOpensWithItsVideoCountAndUser() throws Exception {
		StandInService.start();
		YoutubeChannelsDetailActivity page = openFromSearch("music teacher");
		assertTrue(page.channelVideoCountView.getText().toString().endsWith(": 2"));
	}

	@Test
	public void theChannelsTabsListItsUploadsByViewsAndNewestAndItsPlaylistsWhoseRowPlaysThem() throws Exception {
		StandInService.start();
		YoutubeChannelsDetailActivity page = openFromSearch("sports desk");
		// The uploads tab opens in published order, soccerGoal04 then marathon0005; the view-count
		// tab reverses the two.
		assertEquals("soccerGoal04 marathon0005", RecommendContentsListTest.ids(page.videoList));
		page.viewCountButton.performClick();
		assertEquals("marathon0005 soccerGoal04", RecommendContentsListTest.ids(settle(page).videoList));
		page.playlistButton.performClick();
		assertEquals("PLweekGoals", RecommendContentsListTest.ids(settle(page).videoList));
		// In the playlist tab the rows show in channelDetailList.
		assertEquals(View.VISIBLE, page.channelDetailList.getVisibility());
		page.channelDetailList.performItemClick(null, 0, 0);
		settle(page);
		// Tapping a playlist row starts playback with that playlist's two videos as the
		// "Parcelable" list.
		assertEquals(2, shadowOf(page).getNextStartedActivity().getParcelableArrayListExtra("Parcelable").size());
		page.publishedButton.performClick();
		// Going back to the published tab restores the first order.
		assertEquals("soccerGoal04 marathon0005", RecommendContentsListTest.ids(settle(page).videoList));
	}

	@Test
	public void aDashboardChannelsPlaylistIsSavedWholeThenPlayedOnceInOrder() throws Exception {
		StandInService.start();
		// Empties the "Goals" playlist first, so the saved-ids check sees only this run's videos.
		VideoUtils.deletePlaylistVideos(RuntimeEnvironment.getApplication(), "Goals");
		YoutubeChannelsDetailActivity page = openFromDashboard("sportsdesk");
		page.playlistButton.performClick();
		assertEquals("PLweekGoals", RecommendContentsListTest.ids(settle(page).videoList));

		// The row's bookmark button starts an activity for a result that asks for a playlist name;
		// receiveResult below answers it with "Goals".
		page.channelAdapter.getView(0, null, page.channelDetailList).findViewById(R.id.playlist_bookmark_button).performClick();
		settle(page);
		shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("name", "Goals"));
		settle(page);
		// The toast uses a custom view whose addToastText shows the add_bookmark string.
		assertEquals(page.getString(R.string.add_bookmark),
				((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.addToastText)).getText().toString());
		// The playlist is saved whole, with both videos in the channel playlist's order.
		assertEquals("[soccerGoal04, marathon0005]",
				VideoUtils.getPlaylistVideoIds(page, "Goals").toString());

		// Playing the saved playlist row gives its videos once each, in stored order.
		page.channelDetailList.performItemClick(null, 0, 0);
		settle(page);
		assertEquals("soccerGoal04 marathon0005", RecommendContentsListTest.ids(
				shadowOf(page).getNextStartedActivity().getParcelableArrayListExtra("Parcelable")));
	}

	@Test
	public void aChannelBookmarkedOnItsPageIsOnTheDashboardUnderItsUserAndShownAsBookmarked() throws Exception {
		StandInService.start();
		// Clears all keywords, so get(0) below can only be this bookmark.
		VideoUtils.deleteAllKeywords(RuntimeEnvironment.getApplication());
		YoutubeChannelsDetailActivity page = openFromDashboard("musicteacher");
		page.bookmarkButton.performClick();
		// The title kept is the user name, not the displayed creator name "Music Teacher".
		assertEquals("the key the dashboard opens the channel by", "musicteacher",
				VideoUtils.getKeywordItems(page).get(0).getTitle());

		// Opening the page again reads the stored bookmark; pressing the button a second time
		// removes it.
		page = openFromDashboard("musicteacher");
		assertTrue(page.isBookmarked);
		page.bookmarkButton.performClick();
		assertEquals(0, VideoUtils.getKeywordItems(page).size());
	}
}
