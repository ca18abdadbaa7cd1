/*
 * Drives the quick-add screen against the StandInService. It picks a section from the category
 * list, presses a row's add and delete buttons, and checks the dashboard keywords that VideoUtils
 * stores. Each press is followed by waitFor, because adds and deletes run behind a progress
 * dialog. The last step expects a tap on a channel row to start the channel detail page with an
 * uploads API address.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.data.VideoItem;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class ContentQuickAddActivityTest {
	/**
	 * Polls up to 500 times, 50 ms apart (about 25 seconds), idling the main looper each pass so
	 * callbacks can close the dialog. When time runs out it returns without error and leaves the
	 * next assertions to fail.
	 */
	private static void waitFor(ContentQuickAddActivity screen) throws InterruptedException {
		for (int i = 0; i < 500 && screen.progressDialog.isShowing(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}

	/** The row's own button, as the list binds it. */
	private static void press(ContentQuickAddActivity screen, int position, int button) {
		// A fresh row view with no recycled view or parent carries the click listeners the adapter
		// binds for that position.
		View row = screen.itemAdapter.getView(position, null, null);
		row.findViewById(button).performClick();
	}

	@Test
	public void aGroupsKeywordAndChannelGoOnTheDashboardAndOff() throws Exception {
		StandInService.start();
		ContentQuickAddActivity screen = Robolectric.buildActivity(ContentQuickAddActivity.class).setup().visible().get();
		VideoUtils.deleteAllKeywords(screen);
		ListView sections = (ListView) screen.findViewById(R.id.category_list);
		// From section 4 onward, skips sections with no keywords, so row 0 of the chosen section
		// is a keyword.
		int group = 4;
		while (screen.keywordCounts.get(group) == 0) {
			group++;
		}
		// In the category list, the position and the id passed are both the section index.
		sections.performItemClick(null, group, group);
		assertEquals("keyword", screen.listType);
		String keyword = screen.itemAdapter.getKeyword(0);
		press(screen, 0, R.id.add_recommend_keyword);
		waitFor(screen);
		VideoItem added = VideoUtils.getKeywordItems(screen).get(0);
		assertEquals(keyword, added.getTitle());
		// The stored item's thumbnail URL field holds the item's kind, here "keyword".
		assertEquals("keyword", added.getThumbnailUrl());

		// The first group (comedy) has channels only, College Humor first.
		sections.performItemClick(null, 4, 4);
		int keywords = screen.keywordCounts.get(4);
		// Rows list a section's keywords first, so index keywords is the section's first channel.
		press(screen, keywords, R.id.add_recommend_keyword);
		waitFor(screen);
		String channel = screen.userNames.get(0)[keywords];
		assertEquals("the group's first channel", "collegehumor", channel);
		assertEquals(1, VideoUtils.getKeywordCount(screen, channel));
		// The channel is stored after the keyword, as item 1, with kind "detail".
		assertEquals("detail", VideoUtils.getKeywordItems(screen).get(1).getThumbnailUrl());

		press(screen, keywords, R.id.delete_recommend_keyword);
		waitFor(screen);
		assertEquals(0, VideoUtils.getKeywordCount(screen, channel));

		// Tapping the row itself, not one of its buttons, opens the channel's page.
		screen.itemListView.performItemClick(null, keywords, keywords);
		waitFor(screen);
		Intent page = shadowOf(screen).getNextStartedActivity();
		assertEquals(YoutubeChannelsDetailActivity.class.getName(), page.getComponent().getClassName());
		assertTrue(page.getStringExtra("api").contains("/users/collegehumor/uploads"));
	}
}
