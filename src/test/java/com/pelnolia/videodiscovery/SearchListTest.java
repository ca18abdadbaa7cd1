/*
 * Robolectric tests of SearchList against StandInService. searchWith opens the engine dialog, taps
 * an engine row and waits until the screen's alist field holds a different list object, which is
 * how a finished search is detected; it then returns the first result. One test turns on developer
 * mode in the dev_mode preferences and checks the Daum and VK rows, including the VK row refusing
 * to search without stored sign-in values. The other checks that a time filter runs the search
 * again.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.data.ContentsDataBox;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class SearchListTest {
	/** Picks the engine from the search list's engine dialog and waits for its first page. */
	private ContentsDataBox searchWith(SearchList list, int engine) throws Exception {
		Object before = list.alist;
		list.showSearchTypeDialog();
		ListView engines = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
		engines.performItemClick(null, engine, engine);
		// The check is identity, not content, so a search only ends the wait by assigning a new
		// list to alist.
		for (int i = 0; i < 500 && list.alist == before; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		return (ContentsDataBox) list.alist.get(0);
	}

	@Test
	public void theDaumAndVkEnginesOfTheDeveloperModeFindTheMatchingVideos() throws Exception {
		StandInService.start();
		ActivityController<SearchList> screen = Robolectric.buildActivity(SearchList.class,
				new Intent().putExtra("keywordData", "guitar")).setup().visible();
		SearchList list = screen.get();
		// Developer mode is stored after setup; engine rows 5 and 6 are used only after it is set.
		list.getSharedPreferences("dev_mode", 0).edit().putBoolean("mode", true).commit();
		for (int i = 0; i < 500 && list.videoAdapter.getCount() == 0; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}

		// Row 5 is expected to set searchType 11 and to return one result.
		ContentsDataBox daum = searchWith(list, 5);
		assertEquals(11, list.searchType);
		assertEquals(1, list.alist.size());
		assertEquals("Guitar lesson for beginners", daum.getContentId());
		assertEquals("3:25", daum.getThumbnailUrl());

		list.showSearchTypeDialog();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().performItemClick(null, 6, 6);
		// Without stored VK sign-in values, row 6 leaves searchType at 11 and shows the
		// vk_not_login toast.
		assertEquals("without a VK sign-in VK is not searched", 11, list.searchType);
		assertEquals(list.getString(R.string.vk_not_login), ShadowToast.getTextOfLatestToast());

		// What the account screen stores for a VK sign-in.
		list.getSharedPreferences("pref_account", 0).edit().putString("vk_userID", "1").putString("vk_accesstoken", "t")
				.commit();
		// With vk_userID and vk_accesstoken stored, row 6 searches and sets searchType 14.
		ContentsDataBox vk = searchWith(list, 6);
		assertEquals(14, list.searchType);
		assertEquals("Guitar lesson for beginners", vk.getContentId());
		assertEquals("the row opens the player page", "http://vk.com/video_ext.php?id=gtrLesson01", list.videoAdapter.getItem(0));
		// Closed, so no layout of this screen pages on into the next test.
		screen.pause().stop().destroy();
	}

	@Test
	public void theTimeFilterChosenAfterASearchSearchesAgainFromTheFirstPage() throws Exception {
		StandInService.start();
		SearchList list = Robolectric.buildActivity(SearchList.class, new Intent().putExtra("keywordData", "music"))
				.setup().visible().get();
		for (int i = 0; i < 500 && list.videoAdapter.getCount() == 0; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(2, list.alist.size());

		Object before = list.alist;
		// The time-order button opens a dialog whose row 3 is expected to keep only today's video;
		// the new result again replaces alist.
		list.timeOrderButton.performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
		for (int i = 0; i < 500 && list.alist == before; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("today's only", 1, list.alist.size());
		assertEquals("gtrLesson01", ((ContentsDataBox) list.alist.get(0)).getEmbedUrl());
	}
}
