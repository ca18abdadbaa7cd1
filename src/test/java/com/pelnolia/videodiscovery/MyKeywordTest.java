package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MyKeywordTest {
	@Test
	public void theMenuBeforePaymentOffersProAndOpensSettingsAndInfo() {
		MyKeyword main = Robolectric.buildActivity(MyKeyword.class).setup().visible().get();
		Menu menu = new RoboMenu(main);
		main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		assertNotNull("unpaid, the menu offers the pro edition", menu.findItem(R.id.menu_payment));

		main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.menu_option));
		assertEquals(OptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.menu_info));
		Intent info = shadowOf(main).getNextStartedActivity();
		assertEquals(TotalInfo.class.getName(), info.getComponent().getClassName());

		Activity about = Robolectric.buildActivity(TotalInfo.class, info).setup().get();
		about.findViewById(R.id.review_button).performClick();
		assertEquals("market://details?id=com.pelnolia.videodiscovery",
				shadowOf(about).getNextStartedActivity().getDataString());
	}
}
