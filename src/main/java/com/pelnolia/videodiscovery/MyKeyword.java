package com.pelnolia.videodiscovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.payment.PaymentHelper;
import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * The main screen, which start-up (Splash) and the application's activity stack open. It starts
 * without extras and registers itself on the application's stack. Its three pages come from
 * MainPagerAdapter, which joins the build with the screens that those pages open; so do the menu's
 * account and downloads items.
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

	/** The pro edition's menu, or before payment the one that also offers it. */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(
				PaymentHelper.getPaymentStatus(this) == 0 ? R.menu.main_menu : R.menu.main_menu_beforepayment, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_option:
				startActivity(new Intent(this, OptionActivity.class));
				VideoUtils.applyOpenTransition(this);
				break;
			case R.id.menu_info:
				startActivity(new Intent(this, TotalInfo.class));
				VideoUtils.applyOpenTransition(this);
				break;
			case R.id.menu_payment:
				PaymentHelper.showPaymentPopup(this, getString(R.string.payment_guide_msg));
				break;
		}
		return true;
	}
}
