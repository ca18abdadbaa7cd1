package com.pelnolia.videodiscovery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.Window;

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
		String launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0).get(0).activityInfo.name;
		System.out.println("launcher: " + launcher);

		IntroPageActivity intro = (IntroPageActivity) Robolectric
				.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
		intro.findViewById(R.id.introSettingStart).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		intro.findViewById(R.id.introSettingNextBtn).performClick();
		intro.findViewById(R.id.introSettingStartBtn).performClick();
		Intent next = shadowOf(intro).getNextStartedActivity();
		System.out.println("first run done, next: " + next.getComponent().getShortClassName());

		Splash splash = Robolectric.buildActivity(Splash.class, next).setup().get();
		next = SplashTest.startUp(splash);
		System.out.println("start-up done, pro: " + ((MyTubeApplication) splash.getApplication()).isPaid()
				+ ", next: " + next.getComponent().getShortClassName());

		MyKeyword main = Robolectric.buildActivity(MyKeyword.class, next).setup().get();
		Menu menu = new RoboMenu(main);
		main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		System.out.print("main screen menu:");
		for (int i = 0; i < menu.size(); i++) {
			System.out.print(" [" + menu.getItem(i).getTitle() + "]");
		}
		System.out.println();
		System.out.println("dashboard rows:");
		for (VideoItem row : VideoUtils.getKeywordItems(splash)) {
			System.out.println("  " + row.getAuthor() + " (" + row.getThumbnailUrl() + ": " + row.getTitle() + ")");
		}
	}
}
