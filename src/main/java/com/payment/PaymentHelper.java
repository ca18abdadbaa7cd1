package com.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.pelnolia.videodiscovery.MyTubeApplication;
import com.pelnolia.videodiscovery.R;

/**
 * The pro edition: whether it was bought (kept by the start-up's store checks), what the app
 * shows for it (status 0: bought, no ads; 2: not bought, ads and the pro features locked), the
 * purchase guide, and the one-time review request.
 */
public class PaymentHelper {
	private static final String PREFS = "pref_payment";

	public static int getPaymentStatus(Context context) {
		return prefs(context).getBoolean("pro", false) ? 0 : 2;
	}

	public static void storePro(Context context) {
		prefs(context).edit().putBoolean("pro", true).commit();
	}

	public static void clearPro(Context context) {
		prefs(context).edit().putBoolean("pro", false).commit();
	}

	/**
	 * Tells what the pro edition offers; Buy starts its Google Play purchase, whose outcome comes
	 * back to the screen that offered it as request 9990.
	 */
	public static void showPaymentPopup(final Activity activity, String message) {
		new AlertDialog.Builder(activity).setTitle(R.string.payment_guide_title).setMessage(message)
				.setPositiveButton(R.string.payment_guide_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivityForResult(new Intent(activity, PaymentActivity.class), 9990);
					}
				}).setNegativeButton(R.string.button_cancel, null).show();
	}

	/** After a purchase the app starts again, so that every screen drops its ads. */
	public static void showRestartDialog(final Activity activity) {
		new AlertDialog.Builder(activity).setMessage(R.string.payment_restart_app_msg).setCancelable(false)
				.setPositiveButton(R.string.payment_restart_app_button, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						((MyTubeApplication) activity.getApplication()).restartApp(activity);
					}
				}).show();
	}

	public static boolean isReviewDone(Context context) {
		return prefs(context).getBoolean("review", false);
	}

	/** Asks once for a review in the store. */
	public static void showReviewPopup(final Activity activity) {
		prefs(activity).edit().putBoolean("review", true).commit();
		new AlertDialog.Builder(activity).setMessage(R.string.review_msg)
				.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						try {
							activity.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + activity.getPackageName())));
						} catch (ActivityNotFoundException e) {
							// no store client on this device
						}
					}
				}).setNegativeButton(R.string.button_cancel, null).show();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, 0);
	}
}
