/*
 * Robolectric test of the options screen. It checks two things: ticking the search-history box
 * changes the stored setting at once, with no save step, and the region button starts
 * SelectRegionDialog, whose row tap stores a region path and closes the dialog.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.pelnolia.videodiscovery.dialog.SelectRegionDialog;
import com.pelnolia.videodiscovery.utils.VideoUtils;

@RunWith(RobolectricTestRunner.class)
public class OptionActivityTest {
	@Test
	public void aSettingIsSavedAtOnceAndTheRegionIsChosenInItsDialog() {
		OptionActivity options = Robolectric.buildActivity(OptionActivity.class).setup().get();
		assertTrue(VideoUtils.isSearchHistoryEnabled(options));
		((CheckBox) options.findViewById(R.id.searchHistoryToggle)).performClick();
		assertFalse(VideoUtils.isSearchHistoryEnabled(options));

		options.findViewById(R.id.region_button).performClick();
		// Robolectric records started activities instead of launching them, so the dialog is built
		// by hand from the recorded intent.
		Intent picker = shadowOf(options).getNextStartedActivity();
		assertEquals(SelectRegionDialog.class.getName(), picker.getComponent().getClassName());

		SelectRegionDialog dialog = Robolectric.buildActivity(SelectRegionDialog.class, picker).setup().get();
		android.widget.ListView list = (android.widget.ListView) dialog.findViewById(R.id.region_list);
		// The test expects row 33 of the region list to store "KR/", so a reordered region list
		// breaks this pairing.
		shadowOf(list).performItemClick(33);
		assertEquals("KR/", VideoUtils.getRegionPath(dialog));
		assertTrue(dialog.isFinishing());
	}
}
