/*
 * Robolectric tests drive the PIN lock screen by clicking its digit buttons, then check whether
 * the activity finishes and what it writes to the "pref_lock" preferences. The first test sets a
 * PIN, then opens a second lock activity that must accept it. The second test turns the lock on in
 * those preferences and cycles the main screen through leave-and-return lifecycles to see when it
 * starts the lock screen. Preferences written by one activity are read by a later one in the same
 * test, so the order of steps matters.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import etc.tools.AesHelper;

@RunWith(RobolectricTestRunner.class)
public class AppLockActivityTest {
	/**
	 * Maps each character to its button by subtracting '0', so '0'..'9' index the ten ids in keys;
	 * any other character falls outside the array and throws.
	 */
	private static void type(AppLockActivity lock, String pin) {
		int[] keys = { R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7,
				R.id.num8, R.id.num9 };
		for (char c : pin.toCharArray()) {
			lock.findViewById(keys[c - '0']).performClick();
		}
		// Runs the work the clicks posted to the main looper once, after the whole PIN, so the
		// caller's assertions see its effect.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void thePinIsSetTwiceAndThenOpensTheLock() throws Exception {
		AppLockActivity setup = Robolectric.buildActivity(AppLockActivity.class).setup().get();
		type(setup, "2580");
		// A confirmation that differs from the first entry is expected to restart the setup
		// instead of finishing it.
		type(setup, "2581");
		assertFalse("a different repeat starts over", setup.isFinishing());
		// After the restart the PIN is entered twice more, as a fresh entry and its confirmation.
		type(setup, "2580");
		type(setup, "2580");
		assertTrue(setup.isFinishing());
		SharedPreferences prefs = setup.getSharedPreferences("pref_lock", 0);
		// The expected value comes from AesHelper.encrypt with the same key string, so this holds
		// only if encrypt gives the same output for the same input on both calls.
		assertEquals(AesHelper.encrypt("SimpleCrypto", "2580"), prefs.getString("password", null));
		assertFalse(prefs.getBoolean("first", true));

		// Built after the preferences hold a password and first is false, this activity checks a
		// typed PIN rather than asking for a new one.
		AppLockActivity lock = Robolectric.buildActivity(AppLockActivity.class).setup().get();
		type(lock, "1234");
		assertFalse("a wrong PIN keeps it locked", lock.isFinishing());
		type(lock, "259");
		// The lock is expected to open on 2580, which holds only if num10 removes the last typed
		// digit, turning 259 into 25 before 80 follows.
		lock.findViewById(R.id.num10).performClick();
		type(lock, "80");
		assertTrue(lock.isFinishing());
	}

	@Test
	public void withTheLockOnTheMainScreenAsksForThePinAfterTheUserLeftButNotAfterItsOwnLaunches() {
		// lockstatus true is what makes the main screen ask for the PIN when the user comes back.
		RuntimeEnvironment.getApplication().getSharedPreferences("pref_lock", 0).edit().putBoolean("lockstatus", true)
				.commit();
		ActivityController<MyKeyword> main = Robolectric.buildActivity(MyKeyword.class).setup();
		// Drains any start made during setup, so the later null check sees only what the resume
		// starts.
		shadowOf(main.get()).getNextStartedActivity();

		// The screen's own launch (here the search list from its search box) comes back unlocked.
		main.get().onQueryTextSubmit("guitar");
		// Drains the search list's start intent; that start counts as the screen's own launch.
		shadowOf(main.get()).getNextStartedActivity();
		main.userLeaving().pause().stop().restart().start().resume();
		assertEquals(null, shadowOf(main.get()).getNextStartedActivity());

		// This cycle has no own launch before it, so the lock screen is expected on resume.
		main.userLeaving().pause().stop().restart().start().resume();
		assertEquals(AppLockActivity.class.getName(),
				shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
	}
}
