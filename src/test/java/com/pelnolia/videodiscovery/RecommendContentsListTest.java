/*
 * Robolectric tests of RecommendContentsList, the screen that lists one feed's videos, run against
 * StandInService. videos() is the shared wait: it polls until the screen has no reload pending and
 * holds rows, then reduces the rows to a space-separated id string so each check is one assertion.
 * The tests cover time filtering and a region change, search suggestions, the purchase path from a
 * row's download button, and the home button closing only the list.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.billing.cache.BillingHelper;
import com.data.ContentsDataBox;
import com.payment.PaymentActivity;
import com.payment.PaymentHelper;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class RecommendContentsListTest {
	/** The list's videos once the load that the last tap started has ended. */
	private static String videos(RecommendContentsList list) throws InterruptedException {
		// An empty list keeps the wait going even with no reload pending, which covers the first
		// load after setup. A pending reload keeps it going even while the old rows are still
		// shown.
		for (int i = 0; i < 500 && (list.reloadPending || list.contents.isEmpty()); i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		return ids(list.contents);
	}

	/** The rows' video ids (a playlist row's playlist id), as one line. */
	static String ids(java.util.List<?> rows) {
		StringBuilder ids = new StringBuilder();
		for (Object row : rows) {
			// Each row must be a ContentsDataBox or the cast throws; trim drops the trailing
			// space, and an empty list gives "".
			ids.append(((ContentsDataBox) row).getEmbedUrl()).append(' ');
		}
		return ids.toString().trim();
	}

	@Test
	public void aCategoryListFiltersByTimeAndFollowsTheChosenRegion() throws Exception {
		StandInService.start();
		// As the categories hub opens YouTube's music category.
		RecommendContentsList list = Robolectric.buildActivity(RecommendContentsList.class, new Intent()
				.putExtra("query", "http://gdata.youtube.com/feeds/api/standardfeeds/recently_featured_Music?v=2&max-results=10")
				.putExtra("keyword", "YouTube Music").putExtra("type", "category")).setup().visible().get();
		// Three rows arrive newest first; the today filter keeps only gtrLesson01, and all
		// restores the three.
		assertEquals("newest first", "gtrLesson01 kpopDance003 pianoSonata2", videos(list));
		list.todayButton.performClick();
		assertEquals("gtrLesson01", videos(list));
		list.allButton.performClick();
		assertEquals("gtrLesson01 kpopDance003 pianoSonata2", videos(list));
		// Today is left selected when the region changes, so the region's result below is checked
		// with that filter in place.
		list.todayButton.performClick();
		videos(list);

		list.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_select_region));
		// The region picker itself is never built; its request is answered directly with a result
		// holding region "DE/".
		shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("region", "DE/"));
		assertEquals("the region's music, from the first page", "pianoSonata2", videos(list));
	}

	/** The hot feeds' most popular list, as the hub opens it. */
	private static RecommendContentsList mostPopular() {
		return Robolectric.buildActivity(RecommendContentsList.class, new Intent()
				.putExtra("query", "http://gdata.youtube.com/feeds/api/standardfeeds/US/most_popular?v=2")
				.putExtra("keyword", "YouTube Most Popular").putExtra("type", "recommend")).setup().visible().get();
	}

	@Test
	public void typingInTheSearchBoxShowsSuggestions() throws Exception {
		StandInService.start();
		RecommendContentsList list = mostPopular();
		list.onQueryTextChange("gui");
		for (int i = 0; i < 500 && list.suggestionAdapter.getCount() == 0; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("guitar lesson for beginners", list.suggestionAdapter.getItem(0));
	}

	/** A row's download button, Buy in the pro guide it shows, and the purchase screen it starts. */
	private static String buy(RecommendContentsList list, View row) {
		// A row's download button shows a guide dialog whose positive button starts the purchase
		// activity for a result.
		row.findViewById(R.id.download_button).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
		// The test expects request code 9990 for the purchase request.
		assertEquals(9990, request.requestCode);
		Activity purchase = Robolectric.buildActivity(PaymentActivity.class, request.intent).setup().get();
		// The purchase activity finishes during setup; its result code and intent are passed back
		// to the list, and the toast shown afterwards is returned.
		assertTrue(purchase.isFinishing());
		shadowOf(list).receiveResult(request.intent, shadowOf(purchase).getResultCode(), shadowOf(purchase).getResultIntent());
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void aBuyFromTheFeedListEndsInItsErrorToastUnlessTheStoreSellsThenItStoresPro() throws Exception {
		StandInService.start();
		RecommendContentsList list = mostPopular();
		videos(list);
		View row = list.contentsAdapter.getView(0, null, list.contentsList);
		// While the store does not sell the product, the buy ends in the pay-error toast and
		// payment status stays 2, the value the test reads as unpaid.
		assertEquals(list.getString(R.string.googleplay_pay_error), buy(list, row));
		assertEquals("still unpaid", 2, PaymentHelper.getPaymentStatus(list));

		// Marks the product as bought in BillingHelper. The finally block refunds it and clears
		// the stored pro flag, so later tests start unpaid even if an assertion fails.
		BillingHelper.purchase("smarttubepro");
		try {
			assertEquals(list.getString(R.string.payment_guide_toast_msg), buy(list, row));
			assertEquals(0, PaymentHelper.getPaymentStatus(list));
			assertTrue("asks to restart", ShadowAlertDialog.getLatestDialog().isShowing());
		} finally {
			BillingHelper.refund("smarttubepro");
			PaymentHelper.clearPro(list);
		}
	}

	@Test
	public void homeOnAListClosesOnlyTheListAfterTheMainScreenWasLeftAndOpenedAgain() {
		// The user backs out of the main screen, then opens the app again.
		Robolectric.buildActivity(MyKeyword.class).setup().pause().stop().destroy();
		// The first MyKeyword is destroyed before this one is created, so only this one is live
		// when home is pressed on the list.
		MyKeyword main = Robolectric.buildActivity(MyKeyword.class).setup().get();
		RecommendContentsList list = Robolectric.buildActivity(RecommendContentsList.class, new Intent()
				.putExtra("query", "http://gdata.youtube.com/feeds/api/standardfeeds/most_popular?v=2&max-results=10")
				.putExtra("keyword", "YouTube Most Popular").putExtra("type", "recommend")).setup().get();
		list.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
		assertTrue(list.isFinishing());
		// Home must finish the list but not the reopened main screen.
		assertFalse(main.isFinishing());
	}
}
