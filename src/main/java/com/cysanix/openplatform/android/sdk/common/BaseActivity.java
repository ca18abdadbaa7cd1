/*
 * Activity base that sets up a logger named after the runtime subclass, caches the application
 * context and resources, and logs each create, pause, resume, stop and destroy event after the
 * superclass handles it.
 */
package com.cysanix.openplatform.android.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.cysanix.openplatform.android.sdk.util.Logger;

public class BaseActivity extends Activity {
	protected Logger logger;

	private String className = this.getClass().getName();
	private Context context;
	/**
	 * Static, so the first activity to initialize sets it and every later subclass shares that
	 * instance.
	 */
	public static Resources resources;
	
	public void initialize() {
		if (logger == null)
			logger = new Logger(className);
		
		if (context == null)
			context = getApplicationContext();
		
		if (resources == null)
			resources = getResources();
	}
  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any logging, since the other lifecycle methods use logger as created
		// here.
		initialize();

		logger.log("onCreate");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logger.log("onDestroy");
	}

	@Override
	protected void onPause() {
		super.onPause();
		logger.log("onPause");
	}

	@Override
	protected void onResume() {
		super.onResume();
		logger.log("onResume");
	}

	@Override
	protected void onStop() {
		super.onStop();
		logger.log("onStop");
	}
}
