/*
 * Signs in to each video site from AccountActivity after StandInService.start(), playing the
 * site's part by passing redirect addresses to the screen's web view clients by hand. A test
 * clicks a site's row, reads the address the web view loaded, asks the server where that page
 * redirects, then hands the result to onPageFinished, onPageStarted or shouldOverrideUrlLoading,
 * whichever the screen's client uses; refused codes end in the login_fail toast. Results are
 * checked through VideoSources and the tokens saved in the pref_account preferences, polling
 * because they arrive asynchronously.
 */
package com.pelnolia.videodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.pelnolia.videodiscovery.utils.VideoSources;

import standin.StandInService;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
	/** Every sign-in ends with a toast: signed in, or refused. */
	private static void waitForSignIn(int toastsBefore) throws InterruptedException {
		// Polls at most 500 times with 20 ms sleeps, about 10 s, idling the main looper between
		// sleeps so posted results run. It returns on the first new toast, or quietly on timeout,
		// leaving the assertions to fail.
		for (int i = 0; i < 500 && ShadowToast.shownToastCount() == toastsBefore; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
	}


	@Test
	public void dailymotionTakesTheTestAccountOnlyAndYouTubeExchangesTheCodeOfItsSignInPage() throws Exception {
		StandInService.start();
		AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().visible().get();
		screen.findViewById(R.id.dailyAccount).performClick();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.dailyLoginLayout).getVisibility());
		((EditText) screen.findViewById(R.id.accountIdInput)).setText("tester");
		((EditText) screen.findViewById(R.id.accountPassInput)).setText("wrong");
		// Counting toasts before the click lets waitForSignIn tell this sign-in's toast from
		// earlier ones.
		int toasts = ShadowToast.shownToastCount();
		screen.findViewById(R.id.accountLogIn).performClick();
		waitForSignIn(toasts);
		assertFalse(VideoSources.isDailymotionLoggedIn(screen));
		assertEquals(screen.getString(R.string.login_fail), ShadowToast.getTextOfLatestToast());

		((EditText) screen.findViewById(R.id.accountPassInput)).setText("stand-in");
		toasts = ShadowToast.shownToastCount();
		screen.findViewById(R.id.accountLogIn).performClick();
		waitForSignIn(toasts);
		assertTrue(VideoSources.isDailymotionLoggedIn(screen));
		assertEquals(View.GONE, screen.findViewById(R.id.dailyLoginLayout).getVisibility());

		screen.findViewById(R.id.ytAccount).performClick();
		WebView page = (WebView) screen.findViewById(R.id.accountWebView);
		// Clicking the YouTube row loads the Google OAuth sign-in page in the web view.
		assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://accounts.google.com/o/oauth2/auth"));
		// A code the site refuses: the sign-in says so and its loading goes.
		toasts = ShadowToast.shownToastCount();
		// onPageFinished is called directly with the callback address the client would see after
		// the site redirects; the code old-code is one the server refuses.
		shadowOf(page).getWebViewClient().onPageFinished(page, "http://www.videoapp.example/oauth2callback?code=old-code");
		waitForSignIn(toasts);
		assertEquals(screen.getString(R.string.login_fail), ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, screen.loadingView.getVisibility());
		// The sign-in page sends the browser back to the app's address with the account's code.
		toasts = ShadowToast.shownToastCount();
		shadowOf(page).getWebViewClient().onPageFinished(page, "http://www.videoapp.example/oauth2callback?code=tester-code");
		waitForSignIn(toasts);
		assertTrue(VideoSources.isYoutubeLoggedIn(screen));
		assertEquals("access-tester", screen.getSharedPreferences("pref_account", 0).getString("yt_accesstoken", null));
	}

	/** Where the sign-in page at the web view's address sends the browser. */
	private static String redirect(String url) throws Exception {
		// Spaces are escaped because java.net.URL does not encode them.
		HttpURLConnection page = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
		// Redirects are not followed, so the Location header of the first response is where the
		// page would send the browser.
		page.setInstanceFollowRedirects(false);
		return page.getHeaderField("Location");
	}

	@Test
	public void vimeoAndVkSignInThroughTheirPagesInTheWebView() throws Exception {
		StandInService.start();
		AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().visible().get();
		WebView page = (WebView) screen.findViewById(R.id.accountWebView);

		screen.findViewById(R.id.vimeoAccount).performClick();
		String back = redirect(shadowOf(page).getLastLoadedUrl());
		assertTrue(back.contains("oauth_verifier="));
		// A verifier the site refuses: the sign-in says so, and its dialog and loading go.
		int toasts = ShadowToast.shownToastCount();
		// Prefixing the verifier with old- makes the server refuse it.
		shadowOf(page).getWebViewClient().onPageStarted(page, back.replace("oauth_verifier=", "oauth_verifier=old-"), null);
		waitForSignIn(toasts);
		assertEquals(screen.getString(R.string.login_fail), ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(View.GONE, screen.loadingView.getVisibility());

		shadowOf(page).getWebViewClient().onPageStarted(page, back, null);
		// The Vimeo result is polled on the activity's vimeoLoggedIn field rather than on a toast,
		// at most 500 times 50 ms.
		for (int i = 0; i < 500 && !screen.vimeoLoggedIn; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(VideoSources.isVimeoLoggedIn(screen));
		assertEquals("tester", screen.getSharedPreferences("pref_account", 0).getString("vimeo_userID", null));

		screen.findViewById(R.id.vkAccount).performClick();
		// The VK client is given the redirect address and reads its token from it; only one looper
		// idle runs before the saved token is checked.
		shadowOf(page).getWebViewClient().onPageFinished(page, redirect(shadowOf(page).getLastLoadedUrl()));
		ShadowLooper.idleMainLooper();
		assertEquals("access-tester", screen.getSharedPreferences("pref_account", 0).getString("vk_accesstoken", null));
	}

	@Test
	public void facebookSignsInThroughItsDialogAndMarksItsRowUnlessTheDialogIsCancelled() throws Exception {
		StandInService.start();
		AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().visible().get();
		screen.findViewById(R.id.fbAccount).performClick();
		// Cancelling the dialog is the first case; the row is clicked again for the sign-in that
		// succeeds.
		ShadowDialog.getLatestDialog().cancel();
		ShadowLooper.idleMainLooper();
		assertFalse(screen.facebookLoggedIn);

		screen.findViewById(R.id.fbAccount).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog's content view holds the web view as its first child.
		WebView page = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		// A true return shows the client handles the redirect address itself, which closes the
		// dialog and saves the token.
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect(shadowOf(page).getLastLoadedUrl())));
		assertFalse(dialog.isShowing());
		assertTrue(screen.facebookLoggedIn);
		assertEquals("access-tester", screen.getSharedPreferences("pref_account", 0).getString("fb_accesstoken", null));
		// The row image's background must come from account_check_selector, the mark of a
		// signed-in row.
		assertEquals(R.drawable.account_check_selector,
				shadowOf(screen.findViewById(R.id.fbAccountImg).getBackground()).getCreatedFromResId());
	}
}
