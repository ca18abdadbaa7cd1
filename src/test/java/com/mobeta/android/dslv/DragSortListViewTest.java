/*
 * Drives a three-row DragSortListView with made-up touch events and checks which listener fires: a
 * vertical drag to another row gives one drop as {from, to}, and a sideways move on the same row
 * gives one removal. setUp must lay the list out first, because drag reads row positions from
 * getChildAt; drag then sends down, move and up, and steps the clock until the animations finish.
 */
package com.mobeta.android.dslv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class DragSortListViewTest {
	private DragSortListView list;
	/**
	 * Each drop is stored as {from, to}; removals holds the removed positions.
	 */
	private final List<int[]> drops = new ArrayList<int[]>();
	private final List<Integer> removals = new ArrayList<Integer>();

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		list = new DragSortListView(activity, null);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				new String[] { "music", "news", "games" }));
		list.setDropListener((from, to) -> drops.add(new int[] { from, to }));
		list.setRemoveListener(which -> removals.add(which));
		activity.setContentView(list);
		// Runs the pending layout, so the rows exist with real tops and bottoms before a test
		// drags them.
		ShadowLooper.idleMainLooper();
	}

	private void drag(int from, int to, int dx) {
		drag(list, from, to, dx);
	}

	/** Presses the middle of row from, holds it, moves by dx and to the middle of row to, lets go. */
	public static void drag(DragSortListView list, int from, int to, int dx) {
		View start = list.getChildAt(from);
		View end = list.getChildAt(to);
		int x = list.getWidth() / 4;
		int y = (start.getTop() + start.getBottom()) / 2;
		int endY = (end.getTop() + end.getBottom()) / 2;
		touch(list, MotionEvent.ACTION_DOWN, x, y);
		// A second of main-looper time passes while the press is held, before any move is sent.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		touch(list, MotionEvent.ACTION_MOVE, x + dx, endY);
		touch(list, MotionEvent.ACTION_UP, x + dx, endY);
		// the drop and remove animations repost themselves until their time is up
		for (int i = 0; i < 20; i++) {
			// Each step moves the clock 20 ms and runs one queued task; 20 steps give the
			// animations 400 ms.
			ShadowSystemClock.advanceBy(Duration.ofMillis(20));
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
	}

	private static void touch(DragSortListView list, int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void draggedRowIsDroppedWhereItIsLetGo() {
		drag(0, 2, 0);

		assertEquals(1, drops.size());
		assertArrayEquals(new int[] { 0, 2 }, drops.get(0));
		assertEquals(0, removals.size());
	}

	@Test
	public void rowMovedSidewaysIsRemoved() {
		// Moves two thirds of the width to the right while staying on row 1, with no vertical
		// travel.
		drag(1, 1, list.getWidth() * 2 / 3);

		assertEquals(1, removals.size());
		assertEquals(1, (int) removals.get(0));
		assertEquals(0, drops.size());
	}
}
