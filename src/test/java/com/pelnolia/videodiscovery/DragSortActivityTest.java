/*
 * Seeds four dashboard keywords through VideoUtils, opens the drag-sort editor on them, and checks
 * that drags move or remove items both in storage and in the list adapter. stored() reads the
 * storage order back as a space-separated string of authors. A tap followed by the confirm
 * dialog's positive button is checked as a third way to remove an item.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import com.data.VideoItem;
import com.mobeta.android.dslv.DragSortListView;
import com.mobeta.android.dslv.DragSortListViewTest;
import com.pelnolia.videodiscovery.utils.VideoUtils;

@RunWith(RobolectricTestRunner.class)
public class DragSortActivityTest {
	/**
	 * The authors are the names passed to addKeyword, so the joined and trimmed string spells the
	 * stored order, such as "music news games sports".
	 */
	private static String stored(Context context) {
		StringBuilder keys = new StringBuilder();
		for (VideoItem item : VideoUtils.getKeywordItems(context)) {
			keys.append(item.getAuthor()).append(' ');
		}
		return keys.toString().trim();
	}

	@Test
	public void dashboardItemsAreMovedAndRemovedInStorageAndOnTheList() {
		Context context = RuntimeEnvironment.getApplication();
		// the keyword helper keeps its database in a static, which outlives each test's files
		VideoUtils.deleteAllKeywords(context);
		for (String name : new String[] { "music", "news", "games", "sports" }) {
			VideoUtils.addKeyword(context, name + "-key", "", "keyword", name, null);
		}
		DragSortActivity edit = Robolectric.buildActivity(DragSortActivity.class,
				new Intent().putExtra("nowPosition", 1)).setup().visible().get();
		DragSortListView list = edit.getDragSortListView();
		ShadowLooper.idleMainLooper();

		// Dragging from 0 to 2 with no sideways offset moves music behind games: music news games
		// sports becomes news games music sports.
		DragSortListViewTest.drag(list, 0, 2, 0);
		assertEquals("news games music sports", stored(edit));
		assertEquals("music", list.getAdapter().getItem(2));

		// Dragging at position 1 with a sideways offset of two thirds of the width is expected to
		// remove games, the item there after the first move, leaving three.
		DragSortListViewTest.drag(list, 1, 1, list.getWidth() * 2 / 3);
		assertEquals("news music sports", stored(edit));
		assertEquals(3, list.getAdapter().getCount());

		// Position 2 is sports at this point; the positive button of the dialog the tap opens
		// confirms the removal.
		list.performItemClick(list.getChildAt(2), 2, 2);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("news music", stored(edit));
		assertEquals("the list shows it gone", 2, edit.getDragSortListView().getAdapter().getCount());
	}
}
