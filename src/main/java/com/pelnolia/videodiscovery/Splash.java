package com.pelnolia.videodiscovery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.billing.cache.BillingHelper;
import com.billing.cache.InventoryListener;
import com.cynetix.iap.billing.IapBase;
import com.data.FeedCatalog;
import com.payment.PaymentHelper;
import com.pelnolia.videodiscovery.utils.ArrayParceable;
import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Start-up: checks with both stores whether the pro edition was bought, puts the rows chosen in
 * the intro (or, on an empty dashboard, the default rows) on the dashboard with a loading count,
 * then opens the main screen.
 */
public class Splash extends Activity {
	/** Whether this start found the pro edition bought. */
	static class ProState {
		private boolean pro;

		boolean isPro() {
			return pro;
		}

		void setPro(boolean pro) {
			this.pro = pro;
		}
	}

	final ProState proState = new ProState();
	BillingHelper billingHelper;
	InventoryListener inventoryListener;
	boolean hasProPurchase;
	Handler loadHandler;
	ProgressDialog progressDialog;
	String[][] channelTable;
	List<Integer> updatedIndexes = new ArrayList<Integer>();
	List<String> updatedUserIds = new ArrayList<String>();
	private int storesAnswered;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		loadHandler = new SplashHandler(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);

		ArrayParceable chosen = getIntent().getParcelableExtra("user_select_keyword");
		if (chosen != null) {
			channelTable = chosen.getData();
		} else if (VideoUtils.getKeywordItems(getApplicationContext()).isEmpty()) {
			channelTable = FeedCatalog.presetChannels;
		} else {
			channelTable = new String[0][];
		}

		inventoryListener = new SplashInventoryListener(this);
		// The code holds no store key to give the helper.
		billingHelper = new BillingHelper(this, null);
		billingHelper.startSetup(new SplashBillingSetupListener(this));
		new IapBase(getApplicationContext(), new SplashStoreListener(this)).sendWholeQuery();
	}

	/** Whether the pro edition is already kept as bought. */
	boolean isProStored() {
		return PaymentHelper.getPaymentStatus(this) == 0;
	}

	/** Each store reports here once; after both, the dashboard rows are stored. */
	synchronized void onBillingChecked() {
		if (++storesAnswered == 2) {
			new Thread(new SplashDataRunnable(this, new ArrayList<String[]>(Arrays.asList(channelTable)))).start();
		}
	}

	final void startDataLoad(String[][] table) {
		progressDialog.setMessage(getString(R.string.loading_msg) + "  0/" + table.length);
		progressDialog.show();
		new Thread(new SplashLoadRunnable(this, table)).start();
	}

	/** Stores each row (flag, title, subtitle, kind, channel user) as a dashboard item. */
	final void loadData(String[][] rows) {
		for (int i = 0; i < rows.length; i++) {
			String[] row = rows[i];
			// the name the intro showed: the title in Korean, else the subtitle where there is one
			String name = VideoUtils.getLanguage(this).equals("ko") || row[2].equals("") ? row[1] : row[2];
			String key = row[4] != null ? row[4] : name;
			VideoUtils.addKeyword(getApplicationContext(), key, "", row[3], name,
					row[3].equals("detail") ? row[4] : null);
			runOnUiThread(new SplashProgressRunnable(this, i + 1, rows.length));
		}
	}

	final void applyLoadedData() {
		((MyTubeApplication) getApplication()).setPaid(proState.isPro());
	}

	final void startMainScreen() {
		startActivity(new Intent(this, MyKeyword.class));
		finish();
	}
}
