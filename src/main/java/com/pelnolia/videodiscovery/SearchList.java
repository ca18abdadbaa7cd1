/*
 * Shows a paged list of video search results for a keyword taken from the launching intent, with
 * the integer searchType (10 to 16) choosing which back end is queried. Each load method shows the
 * shared progress dialog, refreshes the keyword header through updateSearchHeader and then starts
 * a worker Runnable on a new thread. The tasks and the three handler fields report back through
 * this instance's fields. onScroll drives paging by advancing pageIndex and calling the same load
 * method again. pageMode chooses between the intent keyword (TYPE_ONE) and a query typed into the
 * action bar SearchView (TYPE_TWO). The lifecycle methods also handle an app-lock check, a
 * broadcast receiver and an ad manager that exists only when the payment status is non-zero.
 */
package com.pelnolia.videodiscovery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.mocoplex.adlib.AdlibManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelnolia.videodiscovery.adapter.SearchResultAdapter;
import com.pelnolia.videodiscovery.adapter.SearchSuggestionAdapter;
import com.pelnolia.videodiscovery.adlib.AdlibSetup;
import com.payment.PaymentHelper;
import etc.tools.ToastHelper;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Shows the video search results for a keyword across several search engines.
 */
public class SearchList extends SherlockActivity implements AbsListView.OnScrollListener,
		SearchView.OnQueryTextListener, DialogInterface.OnCancelListener {

	private TextView searchText;
	private CheckBox keywordBookmark;

	private LayoutInflater inflater;

	SearchSuggestionAdapter suggestionAdapter;

	RelativeLayout emptyLayout, networkErrorLayout;
	TextView errorMsg;

	ListView searchListView;

	String listTitle;
	String keyword;
	String playlistName;

	SharedPreferences pref;

	/**
	 * Selects the search back end, and 10 is the type onCreate loads first. Every dispatch in
	 * toggleSortOrder, performSearch, onScroll and restoreSearch tests only the values 10 to 16,
	 * so any other value makes them start no load.
	 */
	int searchType = 10;
	/**
	 * Index into videoAdapter that checkAndPlay reads for state and detail, so it must point at
	 * the tapped row before that call.
	 */
	int currentPosition;

	Context context = this;

	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;

	private AlertDialog.Builder alertBuilder;

	private boolean pendingFlag = false;
	String pendingQuery;
	private String pendingTitle;

	boolean isTablet = false;

	LinearLayout suggestionLayout;
	SearchView searchView;
	private ListView suggestionListView;
	SearchResultAdapter videoAdapter;
	/**
	 * Static, so a single instance is shared by every SearchList. onQueryTextChange cancels and
	 * replaces it, and onDestroy cancels it and clears it to null.
	 */
	private static SearchListLoadTask searchTask;
	com.pelnolia.videodiscovery.utils.YouTubeParser youTubeParser;

	/**
	 * The handlers are built during field initialisation with this activity, and they are how
	 * worker threads hand results back to the UI thread.
	 */
	Handler handler = new SearchResultHandler(this);
	Handler playbackHandler = new SearchPlaybackHandler(this);
	Handler linkHandler = new SearchMessageHandler(this);
	ProgressDialog progressDialog;
	com.pelnolia.videodiscovery.utils.SearchSuggestions suggestionHistory;

	com.pelnolia.videodiscovery.utils.FeedLoader feedLoader;
	com.pelnolia.videodiscovery.utils.DaumVideoSearch daumSearch;

	private final String NULL = "99999999";

	private BroadcastReceiver receiver;

	private RelativeLayout admobLayout;

	private MyTubeApplication application;

	private boolean resumed = false;
	private boolean needLock = false;

	private final int TYPE_ONE = 1;
	private final int TYPE_TWO = 2;
	private final int TYPE_THREE = 3;

	/**
	 * TYPE_ONE lists results for the intent keyword and TYPE_TWO lists results for searchKeyword.
	 * onBackPressed uses it to decide between restoreSearch and finishing.
	 */
	int pageMode = TYPE_ONE;

	String searchKeyword;

	String nextPageUrl;
	String nextPageToken;
	String channelSearchUrl;
	/**
	 * Query fragment appended to the request for the current type, where an empty string means
	 * default ordering. toggleSortOrder translates whatever form is stored into the current type's
	 * vocabulary.
	 */
	String sortOrder = "";

	ArrayList items;
	ArrayList alist;

	Button viewOrderButton;
	Button timeOrderButton;
	Button searchTypeButton;

	private ImageView searchTypeIcon;
	ImageView viewOrderIcon;
	ImageView timeOrderIcon;

	private IntentFilter mFilter;

	com.pelnolia.videodiscovery.utils.DailymotionParser dailymotionParser;

	private AdlibManager adlibManager;

	boolean useDefaultAccount = false;

	private boolean homeClicked = false;
	/**
	 * 1-based. Types 15 and 16 use it as a start-index that advances by PAGE_SIZE (1, 16, 31, and
	 * so on), while types 11 to 13 step it by one.
	 */
	int pageIndex = 1;
	final int PAGE_SIZE = 15;
	private final int requestCode = 100;
	private final int sort_default = 0;
	private final int sort_view_count = 1;
	private final int sort_new = 2;
	private final int sort_like = 3;
	private final int sort_length = 4;
	private final int sort_relevance = 5;
	private final int sort_most_played = 6;

	boolean queryChanged = false;
	String queryText = null;

	/**
	 * Set before any activity this screen starts itself, so onPause does not ask for the lock
	 * screen on return.
	 */
	boolean launchingExternal = false;
	/**
	 * Starts true so that the first onResume only resets it and keeps needLock and
	 * launchingExternal as they are.
	 */
	boolean skipLockCheck = true;

	int unusedIndex = 1;

	boolean firstPage = true;
	/**
	 * onScroll refuses to request another page while this is true, so it has to go back to false
	 * before further pages can load.
	 */
	boolean loadingMore = false;
	int unusedCount = 0;
	/**
	 * Starts as element 0 of uploadDateArray, the all-time filter.
	 */
	String uploadDate = "&time=all_time";

	/**
	 * Cleared while updateSearchHeader sets the bookmark checkbox and set back afterwards.
	 * performSearch and restoreSearch also clear it before a reload.
	 */
	boolean headerUpdating = true;
	// State that the engine listeners and the search handler keep here
	String vkUserId, vkAccessToken, resolvedUrl;
	boolean emptyShown, cacheEnabled, singleRequest;
	com.pelnolia.videodiscovery.utils.VkVideoSearcher vkSearcher;
	com.pelnolia.videodiscovery.utils.VimeoClient vimeoClient;

	private final int KIND_ONE = 1;

	private final int KIND_TWO = 2;
	/**
	 * Index order matches the option order in showTimePeriodDialog: all, month, week, today.
	 */
	String[] uploadDateArray = new String[] {
			"&time=all_time", "&time=this_month", "&time=this_week",
			"&time=today" };

	/**
	 * Maps the stored sortOrder into the parameter form of the current searchType and reloads from
	 * page 1. For example "&sort=visited" (type 13's view-count form) becomes "&orderby=viewCount"
	 * with the view-count label for type 10, and becomes "&sort=most_played" for type 12.
	 */
	private void toggleSortOrder(String keywordName) {
		// searchView stays null until onCreateOptionsMenu has run, hence the check.
		if (searchView != null) {
			searchView.clearFocus();
		}

		// A new order always starts from the first page, so paging state from the previous order
		// is dropped.
		pageIndex = 1;
		firstPage = true;

		if (searchType == 10) {

			if (sortOrder.equals("")
					|| sortOrder.equals("&sort=relevant")
					|| sortOrder.equals("&sort=relevance")
					|| sortOrder.equals("&sort=1")
					|| sortOrder.equals("&sort=most_liked")) {
				sortOrder = "";
				viewOrderButton.setText(getString(R.string.order_default));

			} else if (sortOrder.equals("&sort=most_played")
					|| sortOrder.equals("&sort=visited")
					|| sortOrder.equals("&orderby=viewCount")) {
				sortOrder = "&orderby=viewCount";
				viewOrderButton.setText(getString(R.string.order_view_count));
			} else {
				sortOrder = "&orderby=published";
				viewOrderButton.setText(getString(R.string.order_new));
			}

			// Clearing the token makes the type 10 request start fresh instead of continuing the
			// old result set.
			nextPageToken = null;
			loadSearchTypePage(sortOrder, keywordName, uploadDate);

			// Vimeo keyword search
		} else if (searchType == 12) {

			if (sortOrder.equals("") || sortOrder.equals("&sort=relevance")
					|| sortOrder.equals("&sort=1")
					|| sortOrder.equals("&sort=relevant")) {
				sortOrder = "&sort=relevant";
				viewOrderButton.setText(getString(R.string.order_default));
			} else if (sortOrder.equals("&sort=most_played")
					|| sortOrder.equals("&orderby=viewCount")
					|| sortOrder.equals("&sort=visited")) {
				sortOrder = "&sort=most_played";
				viewOrderButton.setText(getString(R.string.order_view_count));
			} else {
				sortOrder = "&sort=newest";
				viewOrderButton.setText(getString(R.string.order_new));
			}

			loadChannelList(sortOrder, keywordName);

		} else if (searchType == 13) {

			if (sortOrder.equals("&sort=relevance") || sortOrder.equals("")
					|| sortOrder.equals("&sort=relevant")
					|| sortOrder.equals("&sort=1")
					|| sortOrder.equals("&sort=most_liked")) {
				sortOrder = "&sort=relevance";
				viewOrderButton.setText(getString(R.string.order_default));

			} else if (sortOrder.equals("&sort=visited")
					|| sortOrder.equals("&orderby=viewCount")
					|| sortOrder.equals("&sort=most_played")) {
				sortOrder = "&sort=visited";
				viewOrderButton.setText(getString(R.string.order_view_count));
			} else {
				sortOrder = "&sort=recent";
				viewOrderButton.setText(getString(R.string.order_new));
			}

			loadKeywordSearchPage(sortOrder, keywordName);

		} else if (searchType == 11) {

			// Type 11 offers only default and newest, so every relevance, view-count or like form
			// falls back to the default (empty) order.
			if (sortOrder.equals("") || sortOrder.equals("&sort=relevance")
					|| sortOrder.equals("&sort=relevant")
					|| sortOrder.equals("&sort=1")
					|| sortOrder.equals("&orderby=viewCount")
					|| sortOrder.equals("&sort=most_played")
					|| sortOrder.equals("&sort=visited")
					|| sortOrder.equals("&sort=most_liked")) {
				sortOrder = "";
				viewOrderButton.setText(getString(R.string.order_default));
			} else {
				sortOrder = "&orderby=published";
				viewOrderButton.setText(getString(R.string.order_new));
			}

			loadSearchPage(sortOrder, keywordName);

		} else if (searchType == 14) {

			// Type 14 ignores the previous order and always requests "&sort=0" with the newest
			// label.
			sortOrder = "&sort=0";
			viewOrderButton.setText(getString(R.string.order_new));

			loadVideoList(sortOrder, keywordName, pageIndex);

			// YouTube channel keyword search
		} else if (searchType == 15) {

			sortOrder = "";
			viewOrderButton.setText(getString(R.string.order_default));

			loadChannelKeywordSearch(sortOrder, keywordName, pageIndex);

			// YouTube playlist keyword search
		} else if (searchType == 16) {

			// Type 16 sends no sort parameter and leaves the button label unchanged.
			sortOrder = "";
			loadPlaylistsPage(keywordName, pageIndex);

		}
	}

	/**
	 * Shows the loading dialog, then runs CacheCheckTask with the item id off the UI thread.
	 */
	private void loadVideo(String id, Context mContext) {
		progressDialog.setMessage(getString(R.string.loading_msg));
		progressDialog.show();
		new Thread(new CacheCheckTask(this, id, mContext)).start();
	}

	private void loadPlaylistsPage(String keywordName,
			final int startIndex) {
		progressDialog.show();
		updateSearchHeader(keywordName);
		// start-index is 1-based and max-results is fixed at 15 to match PAGE_SIZE, so onScroll's
		// step of PAGE_SIZE moves to the next page.
		String url = "https://gdata.youtube.com/feeds/api/playlists/snippets?q="
				+ URLEncoder.encode(keywordName)
				+ "&start-index="
				+ startIndex
				+ "&max-results=15&v=2";
		// The built URL goes to the worker task together with the keyword.
		new Thread(new SaveBookmarkTask(this, url, keywordName)).start();
	}

	void loadSearchTypePage(String sortOption, String keywordString,
			String dateFilter) {
		progressDialog.show();
		updateSearchHeader(keywordString);
		// Callers that want a fresh type 10 result set clear nextPageToken before calling this.
		new Thread(new SearchTask(this, keywordString, sortOption, dateFilter))
				.start();
	}

	final void loadKeywordSearchPage(String sortParam, String searchBarKeyword) {
		// Shown only if not already up, since a scroll load can arrive while the dialog is still
		// showing.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}

		updateSearchHeader(searchBarKeyword);
		new Thread(new SearchChannelLoadTask(this, searchBarKeyword,
				sortParam)).start();
	}

	void loadVideoList(String sortParam, String listKeyword, int startIndex) {
		progressDialog.show();
		updateSearchHeader(listKeyword);
		new Thread(new VideoLoadTask(this, listKeyword, sortParam,
				startIndex)).start();
	}

	void loadSearchPage(String sortParam, String searchKeyword) {
		progressDialog.show();
		updateSearchHeader(searchKeyword);
		new Thread(new SearchPlaylistLoadTask(this, searchKeyword, sortParam))
				.start();
	}

	/**
	 * Runs the playlist task for the given videos on a worker thread.
	 */
	void saveSelectedVideos(ArrayList list, boolean reversed,
			String playlistTitle) {

		// Skips show() if a load already has the dialog up.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}

		PlaylistFetchTask playlistTask = new PlaylistFetchTask(this, reversed, list, playlistTitle);
		new Thread(playlistTask).start();
	}

	/**
	 * Adds the keyword to the bookmark store when flag is true and deletes it when false. The add
	 * stores an empty thumbnail when useDefaultAccount is set, and otherwise stores the adapter's
	 * first thumbnail.
	 */
	void updateKeyword(boolean flag, String query) {
		progressDialog.show();
		try {
			// On a failure from the bookmark calls the checkbox is reset from stored data, and the
			// dialog is dismissed either way.
			if (flag) {
				if (useDefaultAccount) {
					if (com.pelnolia.videodiscovery.utils.VideoUtils
							.addKeyword(context, query, "",
									"keyword", query, null)) {
						etc.tools.ToastHelper.showToast(context, getString(R.string.add_keyword));
					}
				} else {
					if (com.pelnolia.videodiscovery.utils.VideoUtils
							.addKeyword(context,
									query,
									videoAdapter.getFirstThumbnail(),
									"keyword", query, null)) {
						etc.tools.ToastHelper.showToast(context, getString(R.string.add_keyword));
					}
				}
			} else {
				if (com.pelnolia.videodiscovery.utils.VideoUtils
						.deleteKeyword(context, query)) {
					etc.tools.ToastHelper.showToast(context, getString(R.string.delete_keyword));
				}
			}
		} catch (Exception e) {
			updateSearchHeader(query);
		}
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Checks whether a byte array contains only ASCII (7-bit) characters.
	 *
	 * @param buffer byte array to verify
	 * @param length number of bytes to check
	 * @return	true if every byte has the high bit clear
	 */
	boolean isAsciiOnly(byte[] buffer, int length) {
		for (int i = 0; i < length; i++) {
			// A byte passes only with its top bit clear. For example 0x41 passes, while 0xEA gives
			// 0xEA & 0x80 = 0x80 and the method returns false. A length of 0 returns true, and a
			// length larger than the buffer throws.
			if ((buffer[i] & 0x80) != 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Needs initViews to have assigned every view and the progress dialog first. Cancelling the
	 * progress dialog reaches onCancel, which finishes the activity.
	 */
	private void setupListeners() {

		progressDialog.setOnCancelListener(this);
		searchListView
				.setOnItemClickListener(new SearchItemClickListener(this));
		viewOrderButton
				.setOnClickListener(new SearchButtonClickListener(this));

		searchTypeButton
				.setOnClickListener(new SearchActionClickListener(this));

		timeOrderButton
				.setOnClickListener(new SearchRefreshClickListener(this));
		keywordBookmark
				.setOnCheckedChangeListener(new SearchFilterCheckListener(this));
	}

	/**
	 * Asks whether to open the item at the given position in the default browser.
	 *
	 * @param position index of the item to open externally
	 */
	void showOpenInBrowserDialog(final int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.run_default_browser_msg));
		// The position goes to the positive-button listener so it can open that row.
		builder.setPositiveButton(getString(R.string.run),
				new OpenLinkDialogListener(this, position))
				.setNegativeButton(getString(R.string.button_cancel),
						new SearchBrowserCancelListener(this));
		builder.show();
	}

	/**
	 * Updates the search info header bar with keyword name and bookmark status.
	 *
	 * @param keywordText the search keyword to display
	 */
	private void updateSearchHeader(String keywordText) {
		// Cleared before setChecked below, so code reading headerUpdating can see that the change
		// came from here.
		headerUpdating = false;

		// Any stored count above zero shows the keyword as bookmarked. A count of 0 unchecks the
		// box, so the box matches the store on every reload.
		int bookmarkCount = com.pelnolia.videodiscovery.utils.VideoUtils
				.getKeywordCount(context, keywordText);

		if (bookmarkCount > 0) {
			keywordBookmark.setChecked(true);
		} else {
			keywordBookmark.setChecked(false);
		}
		// The box stays invisible from initViews until the first header update.
		keywordBookmark.setVisibility(View.VISIBLE);

		searchText.setText(getString(R.string.keyword) + " : " + keywordText);

		headerUpdating = true;
	}

	final void loadChannelList(String sortOption, String channelName) {
		progressDialog.show();
		updateSearchHeader(channelName);

		new Thread(new SearchFeedLoadTask(this, channelName, sortOption))
				.start();

	}

	/**
	 * The first parameter is stored into sortOrder by callers, but only the keyword and page
	 * number go into the URL built below.
	 */
	private void loadChannelKeywordSearch(String periodFilter, String channelKeyword,
			int pageNumber) {

		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}

		updateSearchHeader(channelKeyword);
		// CacheLoadTask receives only the keyword and this activity, so the request URL travels
		// through the channelSearchUrl field and must be set before the thread starts.
		channelSearchUrl = "https://gdata.youtube.com/feeds/api/channels?q="
				+ URLEncoder.encode(channelKeyword) + "&start-index="
				+ pageNumber + "&max-results=15&v=2";
		new Thread(new CacheLoadTask(this, channelKeyword)).start();

	}

	/**
	 * The option order matches uploadDateArray, so the listener can map a tapped index directly to
	 * a filter string.
	 */
	final void showTimePeriodDialog() {
		final String[] filterOptions = { getString(R.string.time_order_all),
				getString(R.string.time_order_month),
				getString(R.string.time_order_week),
				getString(R.string.time_order_today) };

		// alertBuilder is shared by every picker dialog, and each call overwrites its title, items
		// and cancel button before show().
		alertBuilder.setTitle(getString(R.string.order_time_title));
		alertBuilder.setItems(filterOptions, new SearchEngineSelectListener(this,
				filterOptions)).setNegativeButton(
				getString(R.string.button_cancel),
				new DialogDismissListener(this));
		alertBuilder.show();
	}

	/**
	 * Launches the video player for the item at the given position.
	 *
	 * @param position	index of the video to play
	 */
	void playVideo(int position) {
		// Open the item through a view intent when the external-player setting is on, and
		// otherwise open PlayerActivity.
		if (com.pelnolia.videodiscovery.utils.VideoUtils
				.isExternalPlayerEnabled(context)) {

			// Marks this as a self-started launch so onPause clears needLock and no lock screen
			// appears on return.
			launchingExternal = true;

			// Items whose quality is the literal "YouTube" open through the vnd.youtube: scheme
			// with their embed URL, and every other item opens its title string parsed as a URI.
			if (videoAdapter.getItem2(position).getQuality().equals("YouTube")) {
				startActivity(new Intent("android.intent.action.VIEW", Uri
						.parse("vnd.youtube:"
								+ videoAdapter.getItem2(position)
										.getEmbedUrl())));

				com.pelnolia.videodiscovery.utils.VideoUtils
						.applyOpenTransition(this);

			} else {
				startActivity(new Intent("android.intent.action.VIEW", Uri
						.parse(videoAdapter.getItem2(position).getTitle())));

				com.pelnolia.videodiscovery.utils.VideoUtils
						.applyOpenTransition(this);
			}

		} else {
			Intent intent = new Intent(this, PlayerActivity.class);
			intent.putExtra("intentType", "singleIntent");
			intent.putExtra("Parcelabledata",
					videoAdapter.getItem2(position));

			launchingExternal = true;
			// requestCode is 100, which makes onActivityResult refresh the adapter on return.
			startActivityForResult(intent, requestCode);
			com.pelnolia.videodiscovery.utils.VideoUtils
					.applyOpenTransition(this);
		}
	}

	/**
	 * Handles search query submission from the SearchView.
	 *
	 * @param query the search keyword text
	 */
	void performSearch(String query) {

		// An empty query starts no load and only shows a toast.
		if (query.length() > 0) {
			pageMode = TYPE_TWO;
			searchKeyword = query;

			// A typed search resets paging to page 1 and, through pageMode, makes Back return to
			// the intent keyword.
			headerUpdating = false;

			pageIndex = 1;
			firstPage = true;

			if (searchType == 10) {

				nextPageToken = null;
				loadSearchTypePage(sortOrder, searchKeyword, uploadDate);

			} else if (searchType == 11) {

				loadSearchPage(sortOrder, searchKeyword);

			} else if (searchType == 12) {

				// Type 12 runs only when every byte of the query has the high bit clear, and
				// otherwise shows a toast and loads nothing.
				if (isAsciiOnly(searchKeyword.getBytes(),
						searchKeyword.getBytes().length)) {
					loadChannelList(sortOrder, searchKeyword);
				} else {
					pageMode = TYPE_TWO;
					etc.tools.ToastHelper.showToast(context,
									getString(R.string.dont_support_vimeo_korean));
				}

			} else if (searchType == 13) {

				loadKeywordSearchPage(sortOrder, searchKeyword);

			} else if (searchType == 14) {

				loadVideoList(sortOrder, searchKeyword, pageIndex);

			} else if (searchType == 15) {

				loadChannelKeywordSearch(sortOrder, searchKeyword, pageIndex);

			} else if (searchType == 16) {

				loadPlaylistsPage(searchKeyword, pageIndex);
			}

		} else {
			etc.tools.ToastHelper.showToast(context, getString(R.string.input_search_key));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// 100 is the player request from playVideo, and the adapter is redrawn whatever the result
		// code.
		if (requestCode == 100) {
			videoAdapter.notifyDataSetChanged();
		}

		// Every branch below runs only on RESULT_OK, and each reads extras from data.
		if (resultCode == Activity.RESULT_OK) {
			// Request 1 adds the adapter's selected item to the playlist named in the "name"
			// extra.
			if (requestCode == 1) {
				if (com.pelnolia.videodiscovery.utils.VideoUtils
						.addToPlaylist(getBaseContext(),
								videoAdapter.getItem2(videoAdapter
										.getSelectedPosition()),
								data.getStringExtra("name"))) {
					etc.tools.ToastHelper.showToast(getBaseContext(), getString(R.string.add_bookmark));
					videoAdapter.notifyDataSetChanged();
				}
			}

			// Request 7 saves all bookmarked rows into the named playlist, or shows an error
			// dialog if none are bookmarked.
			if (requestCode == 7) {
				if (videoAdapter.getBookmarks().size() > 0) {
					saveSelectedVideos(videoAdapter.getBookmarks(), false,
							data.getStringExtra("name"));
				} else {
					showPlaylistErrorDialog();
				}
			}

			// Both payment request codes use the same result scheme: 1 stores the paid state and
			// offers a restart, 2 and 3 only toast, and the default 0 does nothing.
			if (requestCode == 8880) {
				int tstorePayment = data.getIntExtra(
						"TAG_TSTORE_RESULT", 0);
				if (tstorePayment == 1) {
					ToastHelper.showToast(getApplicationContext(),
							getString(R.string.payment_guide_toast_msg));

					PaymentHelper
							.storePro((Context) this);

					PaymentHelper
							.showRestartDialog(SearchList.this);
				} else if (tstorePayment == 2) {
					ToastHelper.showToast(getApplicationContext(),
							getString(R.string.tstore_pay_cancel));
				} else if (tstorePayment == 3) {
					ToastHelper.showToast(getApplicationContext(),
							getString(R.string.tstore_pay_error));
				}
			} else if (requestCode == 9990) {
				int googlePlayPayment = data.getIntExtra(
						"TAG_GOOGLEPLAY_RESULT", 0);
				if (googlePlayPayment == 1) {
					ToastHelper.showToast(getApplicationContext(),
							getString(R.string.payment_guide_toast_msg));

					PaymentHelper
							.storePro((Context) this);

					PaymentHelper
							.showRestartDialog(SearchList.this);
				} else if (googlePlayPayment == 2) {
					ToastHelper.showToast(getApplicationContext(),
							getString(R.string.googleplay_pay_cancel));
				} else if (googlePlayPayment == 3) {
					ToastHelper.showToast(getApplicationContext(),
							getString(R.string.googleplay_pay_error));
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {

		// In TYPE_TWO, Back reloads the intent keyword instead of leaving the screen.
		if (pageMode == TYPE_TWO) {
			restoreSearch();
		} else {
			finish();
			com.pelnolia.videodiscovery.utils.VideoUtils.applyExitTransition(this);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancelling the loading dialog leaves the whole screen rather than only stopping the
		// load.
		finish();
		com.pelnolia.videodiscovery.utils.VideoUtils.applyExitTransition(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The ad manager exists only for a non-zero payment status, and every later ad call checks
		// it for null.
		if (PaymentHelper.getPaymentStatus(SearchList.this) != 0) {
			adlibManager = new AdlibManager();
			adlibManager.onCreate(SearchList.this);

			AdlibSetup.init(SearchList.this);
		}

		setContentView(R.layout.search_list);
		SearchList.this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// After recreation, the paid flag saved in onSaveInstanceState is copied back into the
		// application.
		if (savedInstanceState == null) {
			ToastHelper.logWarn("kkt", "savedInstanceState : "
					+ savedInstanceState);
		} else {
			ToastHelper.logWarn("kkt", "savedInstanceState : "
					+ savedInstanceState);
			((MyTubeApplication) getApplication())
					.setPaid(savedInstanceState.getBoolean("pay"));
		}

		isTablet = com.pelnolia.videodiscovery.utils.VideoUtils
				.isDevMode(getBaseContext());

		// Order matters: initViews creates the views and dialog that setupListeners and the first
		// load use.
		initViews();
		setupListeners();

		// The first load always uses type 10 with the intent keyword.
		nextPageToken = null;
		loadSearchTypePage(sortOrder, keyword, uploadDate);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.searchlist_menu, menu);

		// searchView is assigned only here, so code that touches it must run after the menu is
		// created.
		searchView = (SearchView) menu.findItem(R.id.searchlist_search)
				.getActionView();
		searchView.setOnQueryTextListener(this);
		searchView.setSubmitButtonEnabled(true);
		searchView.setQueryHint(getString(R.string.hint_search));
		suggestionAdapter.setSearchView(searchView);
		searchView.setOnQueryTextFocusChangeListener(new SearchListFocusListener(this));

		return true;
	}

	@Override
	protected void onDestroy() {
		application.unregisterActivity(this);
		// Cancel the shared suggestion task so it does not outlive this screen.
		if (searchTask != null) {
			searchTask.cancel(true);
			searchTask = null;
		}
		if (adlibManager != null) {
			adlibManager.onDestroy(SearchList.this);
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:
			// homeClicked blocks repeated taps from closing more than one activity, and onResume
			// clears it.
			if (!homeClicked) {
				application.closeTopActivity();
				homeClicked = true;
				com.pelnolia.videodiscovery.utils.VideoUtils.applyExitTransition(this);
			}
			break;
		default:
		}
		return true;
	}

	/** Leaving the app asks for the lock screen on return (onPause clears it for own launches). */
	@Override
	protected void onUserLeaveHint() {
		needLock = true;
		super.onUserLeaveHint();
	}

	@Override
	protected void onPause() {

		// Only self-started launches or an adapter reporting more items clear the lock request
		// made by onUserLeaveHint.
		if (launchingExternal) {
			needLock = false;
		} else {
			if (videoAdapter != null && videoAdapter.isMoreAvailable()) {
				needLock = false;
			}
		}
		// Paired with registerReceiver in onResume, so the receiver is registered only while the
		// activity is in the foreground.
		unregisterReceiver(receiver);

		if (adlibManager != null) {
			adlibManager.onPause();
		}

		super.onPause();
	}

	@Override
	public boolean onQueryTextChange(String newText) {

		queryChanged = true;
		queryText = newText;

		// Empty text stops any running task and shows the stored history instead.
		if (newText.equals("")) {

			if (searchTask != null) {
				searchTask.cancel(true);
				searchTask = null;
			}

			refreshSuggestions();

		} else {

			// A running task is cancelled, and a new one is always created because a single
			// AsyncTask instance can execute only once.
			if (searchTask != null) {
				searchTask.cancel(true);
				searchTask = null;
				searchTask = new SearchListLoadTask(SearchList.this);
			} else {
				searchTask = new SearchListLoadTask(SearchList.this);
			}
			searchTask.execute();

		}

		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {

		if (query.length() > 0) {
			com.flurry.android.ab.d("actionbar search event");
		}

		// Runs the search even for an empty query, which then only shows the input prompt toast.
		performSearch(query);

		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(searchView.getWindowToken(), 0);

		searchView.clearFocus();
		suggestionHistory.clearSuggestions();
		suggestionAdapter.notifyDataSetChanged();

		// The query is saved to history only when the history setting is on.
		if (com.pelnolia.videodiscovery.utils.VideoUtils
				.isSearchHistoryEnabled(getApplicationContext())) {
			com.pelnolia.videodiscovery.utils.VideoUtils.saveSearchHistory(
					getApplicationContext(), query);
		}

		return true;
	}

	@Override
	protected void onResume() {

		// On every resume after the first, the adapter's more-available flag is cleared and the
		// list redrawn.
		if (resumed) {
			if (videoAdapter != null) {
				videoAdapter.setMoreAvailable(false);
				videoAdapter.notifyDataSetChanged();
			}
		}

		resumed = true;
		homeClicked = false;

		// needLock comes from onUserLeaveHint and the lock flag from pref_lock. Starting
		// AppLockActivity sets launchingExternal so returning from it does not prompt again.
		if (needLock) {
			if (isLocked()) {
				launchingExternal = true;
				skipLockCheck = true;
				startActivity(new Intent(this, AppLockActivity.class));
				com.pelnolia.videodiscovery.utils.VideoUtils.applyOpenTransition(this);
			}
		}

		// When the lock screen was just started, skipLockCheck was set true above, so this call
		// keeps needLock and launchingExternal and only resets the flag, and the next onResume
		// clears them.
		if (!skipLockCheck) {
			needLock = false;
			launchingExternal = false;
		} else {
			skipLockCheck = false;
		}

		registerReceiver(receiver, mFilter);

		if (adlibManager != null) {
			adlibManager.onResume(SearchList.this);
		}

		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saved so onCreate can restore the paid flag if the process is recreated.
		outState.putBoolean("pay",
				((MyTubeApplication) getApplication()).isPaid());
		super.onSaveInstanceState(outState);

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// True once the last row is on screen. For example first=10, visible=5, total=15 gives 10
		// >= 10. An empty list or a load already running returns early.
		if (firstVisibleItem >= totalItemCount - visibleItemCount) {
			if (totalItemCount == 0 || loadingMore == true) {
				return;
			}

			// Types 10 and 14 advance pageIndex only when isTablet is set, types 15 and 16 advance
			// it by PAGE_SIZE, and the rest add one.
			if (searchType == 10
					|| searchType == 14) {
				if (isTablet) {
					pageIndex += PAGE_SIZE;
				}
			} else if (searchType == 16
					|| searchType == 15) {
				pageIndex += PAGE_SIZE;
			} else {
				pageIndex++;
			}

			// Set before the load so further scroll callbacks do not queue duplicate page
			// requests.
			loadingMore = true;
			firstPage = false;

			if (searchType == 10) {
				if (pageMode == TYPE_ONE) {
					loadSearchTypePage(sortOrder, keyword, uploadDate);
				} else {
					loadSearchTypePage(sortOrder, searchKeyword, uploadDate);
				}
			} else if (searchType == 11) {
				if (pageMode == TYPE_ONE) {
					loadSearchPage(sortOrder, keyword);
				} else {
					loadSearchPage(sortOrder, searchKeyword);
				}
			} else if (searchType == 12) {
				if (pageMode == TYPE_ONE) {
					loadChannelList(sortOrder, keyword);
				} else {
					loadChannelList(sortOrder, searchKeyword);
				}
			} else if (searchType == 13) {
				if (pageMode == TYPE_ONE) {
					loadKeywordSearchPage(sortOrder, keyword);
				} else {
					loadKeywordSearchPage(sortOrder, searchKeyword);
				}
			} else if (searchType == 14) {
				if (pageMode == TYPE_ONE) {
					loadVideoList(sortOrder, keyword, pageIndex);
				} else {
					loadVideoList(sortOrder, searchKeyword, pageIndex);
				}
			} else if (searchType == 16) {
				if (pageMode == TYPE_ONE) {
					loadPlaylistsPage(keyword, pageIndex);
				} else {
					loadPlaylistsPage(searchKeyword, pageIndex);
				}
			} else if (searchType == 15) {
				if (pageMode == TYPE_ONE) {
					loadChannelKeywordSearch(sortOrder, keyword, pageIndex);
				} else {
					loadChannelKeywordSearch(sortOrder, searchKeyword, pageIndex);
				}
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	final void checkAndPlay(final String cacheKey) {
		ToastHelper.logWarn("check", cacheKey);
		ToastHelper.logWarn("check", videoAdapter.getItemState(currentPosition));
		ToastHelper.logWarn("check", videoAdapter.getItemDetail(currentPosition));
		// Plays only when the row's state is "done" and its detail is not "dont". A row not in the
		// "done" state gets message dialog 4 with that state, and a "dont" row gets dialog 4 with
		// an empty string.
		if (videoAdapter.getItemState(currentPosition).equals("done")
				&& !videoAdapter.getItemDetail(currentPosition).equals("dont")) {
			loadVideo(cacheKey, getBaseContext());
		} else if (!videoAdapter.getItemState(currentPosition).equals("done")) {

			ToastHelper.logWarn("dont support reason LOG",
							"State : "
									+ videoAdapter
											.getItemInfo(currentPosition)
									+ " "
									+ videoAdapter
											.getItemState(currentPosition));
			com.pelnolia.videodiscovery.utils.VideoUtils.showMessageDialog(4,
					videoAdapter.getItemState(currentPosition), context);
		} else {
			com.pelnolia.videodiscovery.utils.VideoUtils.showMessageDialog(4, "",
					context);
		}

	}

	private String[] getEngineNames() {
		// Seven names whose order is the index order that SearchTypeSelectListener receives as its
		// full list.
		String[] fullArray = new String[] {
				getString(R.string.engine_youtube),
				getString(R.string.engine_youtube_channel),
				getString(R.string.engine_youtube_playlist),
				getString(R.string.engine_vimeo),
				getString(R.string.engine_dailymotion),
				getString(R.string.engine_daum), getString(R.string.engine_vk) };
		return fullArray;
	}

	final void getContinuationLink(String shareCode) {
		new Thread(new ResolveUrlTask(this, shareCode)).start();
	}

	private String[] getShortEngineNames() {

		// The first five entries of getEngineNames in the same order, so an index picked from the
		// short list still matches the full list.
		String[] shortArray = new String[] {
				getString(R.string.engine_youtube),
				getString(R.string.engine_youtube_channel),
				getString(R.string.engine_youtube_playlist),
				getString(R.string.engine_vimeo),
				getString(R.string.engine_dailymotion) };
		return shortArray;
	}

	final void showSearchTypeDialog() {
		String[] fullArray = getEngineNames();

		String[] engineArray = com.pelnolia.videodiscovery.utils.VideoUtils
				.isDevMode(getBaseContext()) ? getEngineNames() : getShortEngineNames();

		alertBuilder.setTitle(getString(R.string.order_engine_title));

		// The listener always gets the full list, so a tapped index maps the same way whichever
		// list is shown.
		alertBuilder.setItems(engineArray,
				new SearchTypeSelectListener(this, fullArray))
				.setNegativeButton(getString(R.string.button_cancel),
						new DialogCancelListener(this));
		alertBuilder.show();
	}

	/**
	 * The sort pickers differ only in their options and listener classes, and each passes its
	 * labels so the listener can map the tapped index.
	 */
	final void showSortDialogWithRelevance() {
		final String[] filterOptions = { getString(R.string.order_default),
				getString(R.string.order_view_count),
				getString(R.string.order_new) };

		alertBuilder.setTitle(getString(R.string.order_sort_title));
		alertBuilder.setItems(filterOptions,
				new OrderDialogListener(this, filterOptions))
				.setNegativeButton(getString(R.string.button_cancel),
						new SearchRelevanceSortCancelListener(this));
		alertBuilder.show();
	}

	final void displaySortOptions() {
		final String[] filterOptions = { getString(R.string.order_default),
				getString(R.string.order_new) };

		alertBuilder.setTitle(getString(R.string.order_sort_title));
		alertBuilder.setItems(filterOptions,
				new PublishOrderDialogListener(this, filterOptions))
				.setNegativeButton(getString(R.string.button_cancel),
						new SearchSortCancelListener(this));
		alertBuilder.show();
	}

	final void showSortDialogWithLike() {
		final String[] filterOptions = { getString(R.string.order_default),
				getString(R.string.order_view_count),
				getString(R.string.order_new), getString(R.string.order_like) };

		alertBuilder.setTitle(getString(R.string.order_sort_title));
		alertBuilder.setItems(filterOptions,
				new SortDialogListener(this, filterOptions))
				.setNegativeButton(getString(R.string.button_cancel),
						new SearchLikeSortCancelListener(this));
		alertBuilder.show();
	}

	final void showSortDialogNoLike() {
		final String[] filterOptions = { getString(R.string.order_default),
				getString(R.string.order_view_count),
				getString(R.string.order_new) };

		alertBuilder.setTitle(getString(R.string.order_sort_title));
		alertBuilder.setItems(filterOptions,
				new RelevanceDialogListener(this, filterOptions))
				.setNegativeButton(getString(R.string.button_cancel),
						new SearchNoLikeSortCancelListener(this));
		alertBuilder.show();
	}

	final void showLengthSortDialog() {
		// Offers only newest and length, in that order.
		final String[] filterOptions = { getString(R.string.order_new),
				getString(R.string.order_length) };

		alertBuilder.setTitle(getString(R.string.order_sort_title));
		alertBuilder.setItems(filterOptions,
				new SortNumberDialogListener(this, filterOptions))
				.setNegativeButton(getString(R.string.button_cancel),
						new SearchLengthSortCancelListener(this));
		alertBuilder.show();
	}

	private void initViews() {

		application = (MyTubeApplication) getApplication();
		application.registerActivity(this);

		items = new ArrayList();

		pref = getSharedPreferences("pref_account", Context.MODE_PRIVATE);

		getSupportActionBar().setTitle(getString(R.string.result));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		Intent intent = getIntent();
		// Missing keywordData leaves keyword null, and onCreate loads with it right after.
		keyword = intent.getStringExtra("keywordData");
		searchText = (TextView) findViewById(R.id.search_text);
		keywordBookmark = (CheckBox) findViewById(R.id.keyword_bookmark);
		keywordBookmark.setVisibility(View.INVISIBLE);

		alertBuilder = new AlertDialog.Builder(this);

		admobLayout = (RelativeLayout) findViewById(R.id.admob_back);

		// Non-zero payment status shows the ad container, and zero hides it.
		if (PaymentHelper.getPaymentStatus(this) != 0) {
			admobLayout.setVisibility(View.VISIBLE);
			setAdsContainer(R.id.ads);
		} else {
			admobLayout.setVisibility(View.GONE);
		}

		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(getString(R.string.loading_msg));
		// Cancelable, so pressing Back while loading fires onCancel and closes the screen.
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(false);

		inflater = (LayoutInflater) getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		searchTypeButton = (Button) findViewById(R.id.search_type);
		timeOrderButton = (Button) findViewById(R.id.time_order);
		viewOrderButton = (Button) findViewById(R.id.view_order);
		searchTypeIcon = (ImageView) findViewById(R.id.searchTypeIcon);
		timeOrderIcon = (ImageView) findViewById(R.id.timeOrderIcon);
		viewOrderIcon = (ImageView) findViewById(R.id.viewOrderIcon);

		vkSearcher = new com.pelnolia.videodiscovery.utils.VkVideoSearcher(
				context);
		vimeoClient = new com.pelnolia.videodiscovery.utils.VimeoClient(
				context);
		dailymotionParser = new com.pelnolia.videodiscovery.utils.DailymotionParser(
				context);
		youTubeParser = new com.pelnolia.videodiscovery.utils.YouTubeParser(
				context);

		imageLoader = ImageLoader.getInstance();
		imageOptions = new DisplayImageOptions.Builder()
				.showStubImage(android.R.color.transparent)
				.cacheInMemory().cacheOnDisc().build();

		feedLoader = new com.pelnolia.videodiscovery.utils.FeedLoader();
		daumSearch = new com.pelnolia.videodiscovery.utils.DaumVideoSearch(context);

		videoAdapter = new SearchResultAdapter(context, inflater, SearchList.this);

		alist = new ArrayList();

		searchListView = (ListView) findViewById(R.id.search_list);

		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		networkErrorLayout = (RelativeLayout) findViewById(R.id.network_error_layout);
		errorMsg = (TextView) findViewById(R.id.error_msg);
		searchListView.setAdapter(videoAdapter);
		// This activity is the scroll listener, and paging happens in onScroll.
		searchListView.setOnScrollListener(this);

		// Must run before onResume, which registers receiver with mFilter.
		initReceiver();

		suggestionHistory = new com.pelnolia.videodiscovery.utils.SearchSuggestions();

		suggestionLayout = (LinearLayout) findViewById(R.id.searchSuggestionLayout1);

		suggestionListView = (ListView) findViewById(R.id.searchSuggestionList1);
		suggestionAdapter = new SearchSuggestionAdapter(
				getApplicationContext(), R.layout.row_suggestion);

		// The adapter starts with the current suggestion list, and refreshSuggestions swaps it
		// later.
		suggestionAdapter.setItems(suggestionHistory.getSuggestions());
		suggestionListView.setAdapter(suggestionAdapter);

		setupSuggestionListener();
	}

	private void restoreSearch() {

		getSupportActionBar().setTitle(getString(R.string.result));

		// Back to TYPE_ONE, reloading the intent keyword from page 1 with the current type and
		// order.
		pageMode = TYPE_ONE;

		headerUpdating = false;

		firstPage = true;
		pageIndex = 1;

		if (searchType == 10) {

			nextPageToken = null;
			loadSearchTypePage(sortOrder, keyword, uploadDate);

		} else if (searchType == 11) {

			loadSearchPage(sortOrder, keyword);

		} else if (searchType == 12) {

			loadChannelList(sortOrder, keyword);

		} else if (searchType == 13) {

			loadKeywordSearchPage(sortOrder, keyword);

		} else if (searchType == 14) {

			loadVideoList(sortOrder, keyword, pageIndex);

		} else if (searchType == 15) {

			loadChannelKeywordSearch(sortOrder, keyword, pageIndex);

		} else if (searchType == 16) {

			loadPlaylistsPage(keyword, pageIndex);
		}
	}

	final void refreshSuggestions() {
		// With history enabled the list is reloaded from storage and scrolled to the top, and
		// otherwise it is emptied. In both cases the adapter receives the new list.
		if (com.pelnolia.videodiscovery.utils.VideoUtils
				.isSearchHistoryEnabled(getApplicationContext())) {
			suggestionHistory
					.loadSuggestions(getApplicationContext());

			suggestionListView.setSelection(0);
		} else {
			suggestionHistory.clearSuggestions();
		}
		suggestionAdapter.setItems(suggestionHistory.getSuggestions());
		suggestionAdapter.notifyDataSetChanged();
	}

	private void setupSuggestionListener() {

		suggestionListView
				.setOnItemClickListener(new SearchListSuggestionClickListener(this));
	}

	private boolean isLocked() {
		// Separate from the pref_account preferences, and false when lockstatus was never stored.
		SharedPreferences pref = getSharedPreferences("pref_lock",
				MODE_PRIVATE);
		return pref.getBoolean("lockstatus", false);
	}

	private void initReceiver() {
		receiver = new DownloadStatusReceiver(this);
		mFilter = new IntentFilter();
		// Only broadcasts with this single action reach the receiver.
		mFilter.addAction("com.pelnolia.videodiscovery.SEND_ACTION");
	}

	/**
	 * Shown from onActivityResult when request 7 returns with no bookmarked rows.
	 */
	private void showPlaylistErrorDialog() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(getString(R.string.error_video_play_for_playlist_title));
		alertDialog.setMessage(getString(R.string.error_video_play_for_playlist_msg));
		alertDialog.setPositiveButton(getString(R.string.button_ok),
						new SearchPlaylistErrorOkListener(this));
		alertDialog.show();
	}

	// Ads
	public void destroyAds() {
		// No-op when the payment status created no ad manager.
		if (adlibManager != null) {
			adlibManager.destroyAdsContainer();
		}
	}

	public void setAdsContainer(int layoutID) {
		// initViews calls this only for a non-zero payment status, the same case in which onCreate
		// created the manager.
		if (adlibManager != null) {
			adlibManager.setAdsContainer(layoutID);
		}
	}
}
