/*
 * Drives the app from its launcher entry as a first run would, printing what each step reaches
 * rather than asserting. It resolves the launcher through the package manager and taps through the
 * intro's settings, confirming its dialog. The intent the intro starts goes to Splash, and
 * SplashTest.startUp follows start-up. MyKeyword is then built from the resulting intent, and its
 * options menu, tab labels and dashboard rows are printed.
 */
package com.pelnolia.videodiscovery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import com.data.VideoItem;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import standin.StandInService;

/**
 * The start command (README): the host's part only. It starts the stand-in service, launches the
 * manifest's launcher, goes through first run with the interests it ticks, follows start-up and
 * prints what the screen it reaches holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		StandInService.start();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.pelnolia.videodiscovery");
		// Takes the first match for an ACTION_MAIN, CATEGORY_LAUNCHER intent within the package;
		// the cast below expects it to be IntroPageActivity.
		String launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0).get(0).activityInfo.name;
		System.out.println("launcher: " + launcher);

		IntroPageActivity intro = (IntroPageActivity) Robolectric
				.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
		intro.findViewById(R.id.introSettingStart).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Confirms the intro's dialog and runs its posted work before the next buttons are tapped.
		ShadowLooper.idleMainLooper();
		intro.findViewById(R.id.introSettingNextBtn).performClick();
		intro.findViewById(R.id.introSettingStartBtn).performClick();
		// The intent the intro starts is what Splash is built from; if the intro started none, the
		// next line throws.
		Intent next = shadowOf(intro).getNextStartedActivity();
		System.out.println("first run done, next: " + next.getComponent().getShortClassName());

		Splash splash = Robolectric.buildActivity(Splash.class, next).setup().get();
		// startUp returns null if no activity starts within its rounds, and the print below then
		// throws.
		next = SplashTest.startUp(splash);
		System.out.println("start-up done, pro: " + ((MyTubeApplication) splash.getApplication()).isPaid()
				+ ", next: " + next.getComponent().getShortClassName());

		MyKeyword main = Robolectric.buildActivity(MyKeyword.class, next).setup().get();
		// The menu is filled by calling onCreatePanelMenu on a RoboMenu and then read item by
		// item.
		Menu menu = new RoboMenu(main);
		main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		System.out.print("main screen menu:");
		for (int i = 0; i < menu.size(); i++) {
			System.out.print(" [" + menu.getItem(i).getTitle() + "]");
		}
		System.out.println();
		System.out.println("tabs: " + ((TextView) main.findViewById(R.id.menu_recommend)).getText() + " | "
				+ ((TextView) main.findViewById(R.id.menu_dashboard)).getText() + " | "
				+ ((TextView) main.findViewById(R.id.menu_bookmark)).getText());
		// Page index 1 matches the middle tab label printed above; showing it makes the dashboard
		// grid request its thumbnails.
		main.viewPager.setCurrentItem(1);
		ShadowLooper.idleMainLooper();
		// The grid's cells ask for their thumbnails; the screen's executor loads them from the service.
		for (int i = 0; i < 500 && main.executor.getCompletedTaskCount() < main.executor.getTaskCount(); i++) {
			Thread.sleep(100);
		}
		ShadowLooper.idleMainLooper();
		System.out.println("dashboard rows (title, kind: key, thumbnail):");
		for (VideoItem row : VideoUtils.getKeywordItems(main)) {
			// Prints the author, thumbnail and title of each row; a null description prints
			// nothing.
			System.out.println("  " + row.getAuthor() + " (" + row.getThumbnailUrl() + ": " + row.getTitle() + ") "
					+ (row.getDescription() == null ? "" : row.getDescription()));
		}
	}
}
