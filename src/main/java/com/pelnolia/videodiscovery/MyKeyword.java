package com.pelnolia.videodiscovery;

import android.content.Context;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The main screen, which start-up (Splash) and the application's activity stack open. It starts
 * without extras and registers itself on the application's stack. Its three pages come from
 * MainPagerAdapter, which joins the build with the screens that those pages open.
 */
public class MyKeyword extends SherlockActivity {

	Context context;
	MyTubeApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		app = (MyTubeApplication) getApplication();
		app.registerActivity(this);
	}
}
