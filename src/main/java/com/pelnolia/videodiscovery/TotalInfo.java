package com.pelnolia.videodiscovery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * The info screen from the main menu: the app's version, and buttons to rate it, to write
 * feedback and to see more apps. Coming back from another app while the lock is on shows the
 * lock screen.
 */
public class TotalInfo extends SherlockActivity {

	boolean leftForExternal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.total_info);
		getSupportActionBar().setTitle(getString(R.string.information));

		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		((TextView) findViewById(R.id.info_app_version)).setText(version);

		TotalInfoClickListener listener = new TotalInfoClickListener(this);
		findViewById(R.id.review_button).setOnClickListener(listener);
		findViewById(R.id.feedback_button).setOnClickListener(listener);
		findViewById(R.id.more_app).setOnClickListener(listener);
	}

	/** Opens a mail to write feedback in, with the app's name as its subject. */
	void sendFeedback() {
		leftForExternal = true;
		Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.feedback));
		try {
			startActivity(mail);
		} catch (ActivityNotFoundException e) {
			leftForExternal = false;
			e.printStackTrace();
		}
	}

	@Override
	protected void onUserLeaveHint() {
		leftForExternal = true;
		super.onUserLeaveHint();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (leftForExternal && getSharedPreferences("pref_lock", Context.MODE_PRIVATE).getBoolean("lockstatus", false)) {
			startActivity(new Intent(this, AppLockActivity.class));
			VideoUtils.applyLockTransition(this);
		}
		leftForExternal = false;
	}
}
