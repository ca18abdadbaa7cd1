package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import com.data.ContentsDataBox;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class RecommendContentsListTest {
	/** The list's videos once the load that the last tap started has ended. */
	private static String videos(RecommendContentsList list) throws InterruptedException {
		for (int i = 0; i < 500 && (list.reloadPending || list.contents.isEmpty()); i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		StringBuilder ids = new StringBuilder();
		for (Object video : list.contents) {
			ids.append(((ContentsDataBox) video).getEmbedUrl()).append(' ');
		}
		return ids.toString().trim();
	}

	@Test
	public void aCategoryListFiltersByTimeAndFollowsTheChosenRegion() throws Exception {
		StandInService.start();
		// As the categories hub opens YouTube's music category.
		RecommendContentsList list = Robolectric.buildActivity(RecommendContentsList.class, new Intent()
				.putExtra("query", "http://gdata.youtube.com/feeds/api/standardfeeds/recently_featured_Music?v=2&max-results=10")
				.putExtra("keyword", "YouTube Music").putExtra("type", "category")).setup().visible().get();
		assertEquals("newest first", "gtrLesson01 kpopDance003 pianoSonata2", videos(list));
		list.todayButton.performClick();
		assertEquals("gtrLesson01", videos(list));
		list.allButton.performClick();
		assertEquals("gtrLesson01 kpopDance003 pianoSonata2", videos(list));
		list.todayButton.performClick();
		videos(list);

		list.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_select_region));
		shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("region", "DE/"));
		assertEquals("the region's music, from the first page", "pianoSonata2", videos(list));
	}

	@Test
	public void typingInTheSearchBoxShowsSuggestions() throws Exception {
		StandInService.start();
		RecommendContentsList list = Robolectric.buildActivity(RecommendContentsList.class, new Intent()
				.putExtra("query", "http://gdata.youtube.com/feeds/api/standardfeeds/US/most_popular?v=2")
				.putExtra("keyword", "YouTube Most Popular").putExtra("type", "recommend")).setup().visible().get();
		list.onQueryTextChange("gui");
		for (int i = 0; i < 500 && list.suggestionAdapter.getCount() == 0; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("guitar lesson for beginners", list.suggestionAdapter.getItem(0));
	}
}
