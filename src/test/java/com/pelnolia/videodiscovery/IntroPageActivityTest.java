/*
 * Checks the first-run intro and the skip on later launches. On first run the test starts the
 * setup, accepts its dialog, moves to the grid of pre-ticked group rows, and unticks one. It then
 * starts the app and expects the "intro" flag set and a Splash launch whose ArrayParceable extra
 * holds every offered row but the unticked one. With the flag already set, the intro is expected
 * to finish at once and start Splash with no extras.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import com.pelnolia.videodiscovery.utils.ArrayParceable;

@RunWith(RobolectricTestRunner.class)
public class IntroPageActivityTest {
	@Test
	public void firstRunStoresItsChoiceAndStartsSplashWithTheKeptRows() {
		IntroPageActivity intro = Robolectric.buildActivity(IntroPageActivity.class).setup().get();
		intro.findViewById(R.id.introSettingStart).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		intro.findViewById(R.id.introSettingNextBtn).performClick();
		ShadowLooper.idleMainLooper();

		GridView details = (GridView) intro.findViewById(R.id.introDetailGrid);
		int offered = details.getAdapter().getCount();
		// More than one row is needed so that one can be unticked and at least one is still kept.
		assertTrue("the pre-ticked groups offer rows", offered > 1);
		// Row 0's view gives both the name shown for that row and the image that toggles its tick.
		View row = details.getAdapter().getView(0, null, details);
		String dropped = ((TextView) row.findViewById(R.id.rowIntroGroupName)).getText().toString();
		row.findViewById(R.id.rowIntroGroupImage).performClick();
		intro.findViewById(R.id.introSettingStartBtn).performClick();

		assertTrue(intro.getSharedPreferences("pref_intro", 0).getBoolean("intro", false));
		Intent next = shadowOf(intro).getNextStartedActivity();
		assertEquals(Splash.class.getName(), next.getComponent().getClassName());
		String[][] kept = ((ArrayParceable) next.getParcelableExtra("user_select_keyword")).getData();
		// Exactly one row fewer than offered is expected in the extra.
		assertEquals(offered - 1, kept.length);
		for (String[] keptRow : kept) {
			// A kept row's shown name is column 2, or column 1 when column 2 is empty; the
			// unticked name must match none.
			assertFalse("an unticked row is left out", dropped.equals(keptRow[2].equals("") ? keptRow[1] : keptRow[2]));
		}
	}

	@Test
	public void aLaterLaunchSkipsTheIntroAndGoesStraightToStartUp() {
		// With the flag already true, the intro is expected to hand over without showing itself.
		RuntimeEnvironment.getApplication().getSharedPreferences("pref_intro", 0).edit().putBoolean("intro", true).commit();
		IntroPageActivity intro = Robolectric.buildActivity(IntroPageActivity.class).setup().get();
		assertTrue(intro.isFinishing());
		Intent next = shadowOf(intro).getNextStartedActivity();
		assertEquals(Splash.class.getName(), next.getComponent().getClassName());
		assertEquals(null, next.getExtras());
	}
}
