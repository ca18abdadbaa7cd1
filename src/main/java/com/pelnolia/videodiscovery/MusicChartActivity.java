/*
 * Shows a music chart list through MusicChartAdapter, with ads created only when PaymentHelper
 * reports a nonzero status. It registers itself with the application object at creation and
 * unregisters on destroy. The paid flag is kept across recreation through the saved state.
 * onUserLeaveHint marks that the user left; the next onResume then opens AppLockActivity when the
 * "lockstatus" preference is on. firstResume and lockChecked stop the lock from being shown again
 * when the user returns from the lock screen itself.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.mocoplex.adlib.AdlibManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelnolia.videodiscovery.adlib.AdlibSetup;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.payment.PaymentHelper;
import etc.tools.ToastHelper;

public class MusicChartActivity extends SherlockActivity {

	/**
	 * Only results carrying this code, with RESULT_OK, refresh the list.
	 */
	private final int requestCode = 10;

	/**
	 * Makes the home button close the activity only once, even on repeated taps.
	 */
	private boolean homePressed = false;
	MusicChartAdapter chartAdapter;
	String[] placeholderUris = {
			"drawable://2130837908"
	};

	ImageLoader imageLoader;
	DisplayImageOptions imageOptions;

	private ListView listView;
	private RelativeLayout adLayout;
	private AdlibManager adManager;

	/**
	 * Lock-screen state shared by onUserLeaveHint, onPause and onResume.
	 */
	private boolean firstResume = true, leftApp = false, lockChecked = false;

	private MyTubeApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// With status 0 adManager stays null, and every ad call below checks for that.
		if (PaymentHelper.getPaymentStatus(this) != 0) {
			adManager = new AdlibManager();
			adManager.onCreate(this);
			AdlibSetup.init(this);
		}

		setContentView(R.layout.activity_music);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		if (savedInstanceState == null) {
			ToastHelper.logWarn("kkt", "savedInstanceState : " + savedInstanceState);
		} else {
			ToastHelper.logWarn("kkt", "savedInstanceState : " + savedInstanceState);
			// restore the saved payment state
			MyTubeApplication app = (MyTubeApplication) getApplication();
			// Reads the "pay" flag written in onSaveInstanceState; a missing key gives false.
			app.setPaid(savedInstanceState.getBoolean("pay"));
		}

		initViews();
		setListeners();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putBoolean("pay", ((MyTubeApplication) getApplication()).isPaid());
		super.onSaveInstanceState(outState);
	}

	private void setListeners() {
		listView.setOnItemClickListener(new MusicChartItemClickListener(this));
	}

	private void initViews() {

		app = (MyTubeApplication) getApplication();
		app.registerActivity(this);
		imageLoader = ImageLoader.getInstance();
		imageOptions = new DisplayImageOptions.Builder()
				.showStubImage(android.R.color.transparent)
				.cacheInMemory()
				.cacheOnDisc()
				.showImageForEmptyUri(R.drawable.thumb_empty)
				.build();
		getSupportActionBar().setTitle(getString(R.string.music_chart));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		listView = (ListView) findViewById(R.id.music_chart_list);
		adLayout = (RelativeLayout) findViewById(R.id.ad_layout);

		// Same check as in onCreate, so the container is shown only when an ad manager exists.
		if (PaymentHelper.getPaymentStatus(this) != 0) {
			adLayout.setVisibility(View.VISIBLE);
			showAds(R.id.ads);
		} else {
			adLayout.setVisibility(View.GONE);
		}

		chartAdapter = new MusicChartAdapter(this);
		listView.setAdapter(chartAdapter);
	}

	@Override
	public void onBackPressed() {
		finish();
		VideoUtils.applyExitTransition(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				if (!homePressed) {
					app.closeTopActivity();
					homePressed = true;
					VideoUtils.applyExitTransition(this);
				}
				break;
		}
		return true;
	}

	@Override
	protected void onPause() {
		// Once the lock screen is launched, pausing clears leftApp so that returning from it does
		// not trigger the lock again.
		if (lockChecked) leftApp = false;
		if (adManager != null) {
			adManager.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Trace: Home sets leftApp. On return, with the lock on, lockChecked and firstResume are
		// set and the lock opens, and the else branch clears firstResume. The lock then pauses
		// this activity, which clears leftApp. The next resume resets both flags.
		if (leftApp && isLockEnabled()) {
			lockChecked = true;
			firstResume = true;
			startActivity(new Intent(this, AppLockActivity.class));
			VideoUtils.applyOpenTransition(this);
		}
		if (!firstResume) {
			leftApp = false;
			lockChecked = false;
		} else {
			firstResume = false;
		}
		if (adManager != null) {
			adManager.onResume(this);
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		app.unregisterActivity(this);
		if (adManager != null) {
			adManager.onDestroy(this);
		}
		super.onDestroy();
	}

	public void showAds(int containerID) {
		if (adManager != null) {
			adManager.setAdsContainer(containerID);
		}
	}

	public void destroyAds() {
		if (adManager != null) {
			adManager.destroyAdsContainer();
		}
	}

	@Override
	protected void onUserLeaveHint() {
		leftApp = true;
		super.onUserLeaveHint();
	}

	private boolean isLockEnabled() {
		SharedPreferences prefs = getSharedPreferences("pref_lock", MODE_PRIVATE);
		return prefs.getBoolean("lockstatus", false);
	}

	/**
	 * If the adapter does not exist yet, the activity closes instead of refreshing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && requestCode == this.requestCode) {
			if (chartAdapter != null) {
				chartAdapter.notifyDataSetChanged();
			} else {
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
