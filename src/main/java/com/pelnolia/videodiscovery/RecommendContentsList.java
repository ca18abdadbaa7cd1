/*
 * Shows a paged, scrollable list of video entries from YouTube standard or channel feeds, or from
 * Vimeo category and staff-pick feeds, chosen by the intent extras "query", "keyword" and "type".
 * onCreate calls initViews, which reads those extras, builds the category arrays, sets up
 * action-bar list navigation, shows the right tab row and starts the first load through loadFeed.
 * loadFeed shows the progress dialog and runs a ContentLoader on a new thread. The navigation
 * spinner, the region picker result and scrolling to the list end each rebuild the shared fields
 * (query, pageIndex, timeParam, reloadPending, cachedQuery, loadingMore) and call loadFeed again.
 * Search text feeds a suggestion list and opens SearchList on submit, and the lifecycle methods
 * register the network receiver and show the lock screen after the user has left the app.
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
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.ActionBar.OnNavigationListener;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.actionbarsherlock.widget.SearchView.OnQueryTextListener;
import com.data.ContentsDataBox;
import com.data.FeedCatalog;
import com.mocoplex.adlib.AdlibManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelnolia.videodiscovery.adapter.SearchSuggestionAdapter;
import com.pelnolia.videodiscovery.adlib.AdlibSetup;
import com.pelnolia.videodiscovery.dialog.SelectRegionDialog;
import com.pelnolia.videodiscovery.download.DownloadService;
import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.SearchSuggestions;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.pelnolia.videodiscovery.utils.VimeoClient;
import com.payment.PaymentHelper;
import etc.tools.ToastHelper;

import java.util.ArrayList;

/**
 * The activity is itself the listener for progress-dialog cancel, list scrolling, action-bar
 * navigation and search-view text, so all four callbacks work on the same instance fields.
 */
public class RecommendContentsList extends SherlockActivity implements
		DialogInterface.OnCancelListener, AbsListView.OnScrollListener,
		OnNavigationListener, OnQueryTextListener {

	/**
	 * Static, so one suggestion task is shared by every instance of this activity.
	 * onQueryTextChange cancels the previous task before starting another, and onDestroy cancels
	 * whatever is left.
	 */
	private static RecommendLoadTask searchTask;

	FeedLoader userSession;
	ListView contentsList;
	RecommendContentsAdapter contentsAdapter;
	RelativeLayout emptyLayout, errorLayout;
	DisplayImageOptions displayOptions;
	ImageLoader imageLoader;
	Button mostViewedButton, featuredButton, topRatedButton, todayButton,
			weekButton, allButton;
	/**
	 * Cancelable by the user; its cancel listener is this activity, so cancelling a load finishes
	 * the screen through onCancel.
	 */
	ProgressDialog progressDialog;
	private CheckBox bookmarkCheck;
	
	/**
	 * categoryNames and categoryValues are parallel: the same index gives a category's display
	 * name and its key, with YouTube entries first and Vimeo entries after them.
	 */
	String[] categoryNames;
	private String[] categoryValues; 

	private TextView titleText;
	Context activityContext = this;
	/**
	 * Index into contents of the entry the user acted on. downloadOrOpen and the playlist result
	 * (request code 1) read the entry at this index, not a position passed in.
	 */
	int selectedIndex;
	MyTubeApplication app;
	/**
	 * Set after the first home press so a second press does not close the top activity again.
	 */
	private boolean exiting;
	/**
	 * type is one of "recommend", "category" or "channels" in every branch here; query is the feed
	 * URL without start-index or time parameters, which are appended at load time.
	 */
	String query, keyword, type;
	ArrayList itemList;

	private RelativeLayout feedLayout, admobLayout;
	private CategorySpinnerAdapter navAdapter;
	
	SearchSuggestions searchHistory;
	SearchSuggestionAdapter suggestionAdapter;
	private ListView suggestionList;
	LinearLayout suggestionLayout;

	private ProgressDialog loadingDialog;
	private MenuItem searchMenuItem, regionMenuItem;
	private AdlibManager adManager;
	/**
	 * False until the first navigation callback, which comes from the initial selection in
	 * initViews and must not start a second load.
	 */
	private boolean navReady;
	boolean initialized;
	/**
	 * Stays false during the first onResume, so the adapter is only refreshed on later resumes.
	 */
	private boolean resumed;
	boolean hdCapable;
	/**
	 * Set by onUserLeaveHint and read in onResume to decide whether the lock screen is shown.
	 */
	private boolean lockOnLeave;

	private BroadcastReceiver networkReceiver;
	private IntentFilter networkFilter;

	/**
	 * URL prefixes used when rebuilding YouTube feed queries; the region path is inserted right
	 * after the prefix.
	 */
	final private String standardFeedBase = "http://gdata.youtube.com/feeds/api/standardfeeds/",
			channelFeedBase = "http://gdata.youtube.com/feeds/api/channelstandardfeeds/",
			qualityHd = "hd", placeholderId = "999999";
	/**
	 * timeParam is appended to time-filtered feeds and reset to today whenever the feed changes;
	 * startIndexParam is followed by pageIndex when paging.
	 */
	String timeParam = "&time=today", startIndexParam = "&start-index=";
	private final int feedNone = 0, feedFeatured = 1, noneMode = 0,
			defaultMode = 1, pageSize = 10, maxResults = 99, sortToday = 1,
			sortWeek = 2, sortAll = 2;
	private final int messageOne = 1, messageTwo = 2, messageThree = 3,
			messageFour = 4, messageFive = 5, messageSix = 6, messageSeven = 7,
			messageEight = 8, messageNine = 9, messageTen = 10,
			messageEleven = 11, messageTwelve = 12, messageThirteen = 13,
			messageFourteen = 14, messageFifteen = 15, messageSixteen = 16,
			messageSeventeen = 17, messageEighteen = 18, messageNineteen = 19;
	
	String region, queryText;
	
	/**
	 * Set to null whenever the query gains the fields filter or the region changes.
	 */
	String cachedQuery;
	
	/**
	 * pageIndex begins at 1 and is reset to 1 on feed and region changes; onScroll advances it.
	 */
	int spinnerPosition, pageIndex = 1;
	
	/**
	 * premium is true when the payment status is 0. This class only ever sets loadingMore to true;
	 * while it stays true, onScroll starts no further page load.
	 */
	boolean premium = false, navigating = false, typing, reloadPending = true, loadingMore = false;

	/**
	 * Loaded entries in list order; positions from the list and from selectedIndex index into it.
	 */
	ArrayList<ContentsDataBox> contents; 
	VimeoClient connectivity;
	/**
	 * True when query is a Vimeo category URL; it decides the region menu visibility and the
	 * paging branch in onScroll.
	 */
	boolean isVimeo = false;
	String extraKeyword = null;

	/**
	 * Each handler receives this activity so the background loaders can report back on the main
	 * thread.
	 */
	Handler uiHandler = new ContentActionHandler(this),
			reloadHandler = new ContentsListRefreshHandler(this),
			feedHandler = new RecommendListHandler(this),
			thumbHandler = new CachedListHandler(this);
	// State that the loaders and handlers keep here
	String resolvedUrl;
	boolean isLastPage, isCheckUpdating, isSingleFeed;
	
	/**
	 * Ads are only set up when the payment status is not 0. initViews must run before
	 * setListeners, because setListeners attaches listeners to views that initViews looks up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (PaymentHelper.getPaymentStatus(this) != 0) {
			adManager = new AdlibManager();
			adManager.onCreate(RecommendContentsList.this);
			AdlibSetup.init(this);
		}

		setContentView(R.layout.contents_list);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Only a restored state carries the "pay" flag, which onSaveInstanceState wrote, and it is
		// copied back to the application object.
		if (savedInstanceState == null) {
			ToastHelper.logWarn("kkt", "savedInstanceState : " + savedInstanceState);
		} else {
			ToastHelper.logWarn("kkt", "savedInstanceState : " + savedInstanceState);
			((MyTubeApplication) getApplication()).setPaid(savedInstanceState.getBoolean("pay"));
		}

		premium = (PaymentHelper.getPaymentStatus(getBaseContext()) == 0);

		initViews();
		setListeners();
	}

	/**
	 * Runs after onCreate, so suggestionAdapter already exists when the search view is handed to
	 * it. The region item is hidden for Vimeo feeds, whose URLs have no region segment.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.recommend_contents_menu, menu);

		searchMenuItem = menu.findItem(R.id.search);
		regionMenuItem = menu.findItem(R.id.menu_select_region);

		searchView = (SearchView) searchMenuItem.getActionView();
		searchView.setOnQueryTextListener(RecommendContentsList.this);
		searchView.setSubmitButtonEnabled(true);
		searchView.setQueryHint(getString(R.string.hint_search));
		suggestionAdapter.setSearchView(searchView);

		searchView.setOnQueryTextFocusChangeListener(new ContentsListSearchFocusListener(this));

		searchMenuItem.setOnActionExpandListener(new SearchExpandListener(this));

		if (type.equals("recommend")) {
			if (keyword.startsWith("Vimeo Staff Picks")) {
				regionMenuItem.setVisible(false);
			} else {
				regionMenuItem.setVisible(true);
			}
		} else if (!isVimeo) {
			regionMenuItem.setVisible(true);
		} else {
			regionMenuItem.setVisible(false);
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			if (!exiting) {
				app.closeTopActivity();
				exiting = true;
				VideoUtils.applyExitTransition(RecommendContentsList.this);
			}
			break;
		case R.id.menu_select_region:
			openRegionSelector();
			break;
		}
		return true;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		System.gc();
		finish();
		VideoUtils.applyExitTransition(RecommendContentsList.this);
	}

	/**
	 * The order of steps matters: buildCategoryArrays must come before updateKeywordPosition and
	 * the navigation setup, which read categoryNames. contents and the loaders are created before
	 * the first loadFeed. The list navigation callbacks are set before the initial item is
	 * selected, so that first selection is absorbed by navReady.
	 */
	private void initViews() {

		app = (MyTubeApplication) getApplicationContext();
		app.registerActivity(this);

		bookmarkCheck = (CheckBox) findViewById(R.id.contents_bookmark);
		contentsList = (ListView) findViewById(R.id.contents_detail_list);
		titleText = (TextView) findViewById(R.id.contents_text);
		timeLayout = (LinearLayout) findViewById(R.id.select_time_back);
		feedLayout = (RelativeLayout) findViewById(R.id.select_feed_back);
		todayButton = (Button) findViewById(R.id.time_button_today);
		weekButton = (Button) findViewById(R.id.time_button_week);
		allButton = (Button) findViewById(R.id.time_button_all);
		mostViewedButton = (Button) findViewById(R.id.feed_button_most_viewed);
		featuredButton = (Button) findViewById(R.id.feed_button_featured);
		topRatedButton = (Button) findViewById(R.id.feed_button_top_rated);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_detail_list);
		errorLayout = (RelativeLayout) findViewById(R.id.network_error_layout);

		loadingDialog = new ProgressDialog(RecommendContentsList.this);
		progressDialog = new ProgressDialog(activityContext);
		progressDialog.setMessage(getString(R.string.loading_msg));
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setOnCancelListener(this);

		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(android.R.color.transparent).cacheInMemory().cacheOnDisc()
				.showImageForEmptyUri(R.drawable.thumb_empty).build();

		Intent intent = getIntent();
		query = intent.getStringExtra("query");
		keyword = intent.getStringExtra("keyword");
		type = intent.getStringExtra("type");

		// For non-premium users, except on channel feeds and Vimeo staff picks, the query gains a
		// fields filter that keeps the total count and only entries with a mobile link, not in the
		// Movies category and without a control state.
		if (!type.equals("channels")
				&& !(PaymentHelper.getPaymentStatus(getBaseContext()) == 0)) {
			if (!type.equals("recommend") || !keyword.startsWith("Vimeo Staff Picks")) {
				cachedQuery = null;
				query = query + "&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";
			}
		}

		// Vimeo mode is detected only by the Vimeo category-request prefix; staff-pick queries do
		// not match it and stay non-Vimeo here.
		if (query.contains("https://vimeo.com/api/rest/v2?format=json&method=vimeo.categories.getRelatedVideos&per_page=20&full_response=1&category=")) {
			isVimeo = true;
		} else {
			isVimeo = false;
		}

		region = VideoUtils.getRegionPath(getBaseContext());
		buildCategoryArrays();

		updateKeywordPosition(keyword);

		// The bookmark box is checked when VideoUtils reports at least one stored entry for this
		// keyword.
		if (VideoUtils.getKeywordCount(activityContext, keyword) > 0) {
			bookmarkCheck.setChecked(true);
		} else {
			bookmarkCheck.setChecked(false);
		}

		navAdapter = new CategorySpinnerAdapter(
				RecommendContentsList.this);
		titleText.setText(keyword);
		getSupportActionBar().setNavigationMode(
				ActionBar.NAVIGATION_MODE_LIST);
		getSupportActionBar().setListNavigationCallbacks(navAdapter,
				RecommendContentsList.this);
		getSupportActionBar().setSelectedNavigationItem(
				indexOfKeyword(keyword));
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		admobLayout = (RelativeLayout) findViewById(R.id.admob_back);
		if (PaymentHelper.getPaymentStatus(this) != 0) {
			admobLayout.setVisibility(View.VISIBLE);
			
			loadAds(R.id.ads);
		} else {
			admobLayout.setVisibility(View.GONE);
		}

		contentsAdapter = new RecommendContentsAdapter(RecommendContentsList.this);
		userSession = new FeedLoader();
		connectivity = new VimeoClient(getApplicationContext());
		contents = new ArrayList();

		ToastHelper.logWarn("9999", "type : " + type);
		// Recommend feeds: Vimeo staff picks hide both tab rows and load with channel_feed_check
		// true. most_shared and on_the_web feeds have no time tabs and load unchanged. Other feeds
		// get the today filter, for example a query ending "top_rated?v=2" loads as
		// "top_rated?v=2&time=today".
		if (type.equals("recommend")) {
			ToastHelper.logWarn("9999", "keywordName : " + keyword);
			ToastHelper.logWarn("9999", "query : " + query);
			
			if (keyword.startsWith("Vimeo Staff Picks")) {
				feedLayout.setVisibility(View.GONE);
				timeLayout.setVisibility(View.GONE);
				loadFeed(query, false, true);
			} else {
				highlightTab(todayButton.getId());
				timeParam = "&time=today";
				feedLayout.setVisibility(View.GONE);

				// The optional "(../)?" group lets the match work whether or not a two-character
				// region segment follows the standardfeeds prefix.
				if (query.matches("^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?most_shared(.+)") || query.matches("^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?on_the_web(.+)")) {
					timeLayout.setVisibility(View.GONE);
					loadFeed(query, false, false);
				} else {
					timeLayout.setVisibility(View.VISIBLE);
					loadFeed(query + timeParam, false, false);
				}
			}
		} else if (type.equals("category")) {
			timeLayout.setVisibility(View.GONE);
			if (!isVimeo) {
				feedLayout.setVisibility(View.VISIBLE);
			}
			highlightTab(featuredButton.getId());

			loadFeed(query, false, false);
		} else if (type.equals("channels")) {
			feedLayout.setVisibility(View.GONE);
			if (keyword.equals(FeedCatalog.channelFeedNames[0])) {
				timeLayout.setVisibility(View.GONE);
				loadFeed(query, true, false);
			} else {
				timeLayout.setVisibility(View.VISIBLE);
				highlightTab(todayButton.getId());
				loadFeed(query + "&time=today", true, false);
			}
		}

		// The scroll listener is attached after the first load has started; onScroll ignores calls
		// while the list has no items.
		contentsList.setAdapter(contentsAdapter);
		contentsList.setOnScrollListener(RecommendContentsList.this);

		// Only builds the receiver and filter; registration happens in onResume and unregistration
		// in onPause.
		initReceiver();

		searchHistory = new SearchSuggestions();

		suggestionLayout = (LinearLayout) findViewById(R.id.searchSuggestionLayout);
		suggestionList = (ListView) findViewById(R.id.searchSuggestionList);
		suggestionAdapter = new SearchSuggestionAdapter(
				getApplicationContext(), R.layout.row_suggestion);
		suggestionAdapter.setItems(searchHistory.getSuggestions());
		suggestionList.setAdapter(suggestionAdapter);

		bindSuggestionClick();
	}
	
	/**
	 * Returns the navigation position for keyword, or 0 when no name matches. For recommend,
	 * "Vimeo Staff Picks" maps to the slot just after the YouTube feed names; with 5 feed names it
	 * gets index 5.
	 */
	private int indexOfKeyword(String keyword) {
		int index = 0;
		
		if (type.equals("channels")) {
			for (int i = 0; i < FeedCatalog.channelFeedNames.length; i++) {
				if (FeedCatalog.channelFeedNames[i].equals(keyword)) {
					index = i;
					
					break;
				}
			}
		} else if (type.equals("category")) {
			for (int i = 0; i < categoryNames.length; i++) {
				if (categoryNames[i].equals(keyword)) {
					index = i;
					
					break;
				}
			}			
		} else if (type.equals("recommend")) {
			// "Vimeo Staff Picks" is the extra entry after the YouTube feeds
			for (int i = 0; i < FeedCatalog.youtubeFeedNames.length + 1; i++) {
				if (FeedCatalog.youtubeFeedNames[i].equals(keyword)) {
					index = i;
					
					break;
				} else if (keyword.equals("Vimeo Staff Picks")) {
					index = FeedCatalog.youtubeFeedNames.length;
					
					break;
				}
			}			
		}
		
		return index;
	}

	/**
	 * Builds, but does not start, a DownloadService intent from the entry at position plus the
	 * chosen quality and restart flag. position must be a valid index into contents. A toast
	 * announces the start, and the adapter is refreshed so rows can redraw their state.
	 */
	Intent buildDownloadIntent(int position, boolean restart_state, final String quality) {

		ToastHelper.showToast(activityContext, getString(R.string.start_cache));

		Intent i = new Intent(activityContext, DownloadService.class);

		i.putExtra("id", ((ContentsDataBox) contents.get(position)).getEmbedUrl());
		i.putExtra("title", ((ContentsDataBox) contents.get(position)).getContentId());
		i.putExtra("thumbnail", ((ContentsDataBox) contents.get(position)).getPlayTime());
		i.putExtra("playtime", ((ContentsDataBox) contents.get(position)).getThumbnailUrl());
		i.putExtra("link", ((ContentsDataBox) contents.get(position)).getTitle());
		i.putExtra("type", ((ContentsDataBox) contents.get(position)).getQuality());
		i.putExtra("embed", ((ContentsDataBox) contents.get(position)).getChannel());
		i.putExtra("author", ((ContentsDataBox) contents.get(position)).getSourceUrl());
		i.putExtra("hd", ((ContentsDataBox) contents.get(position)).getSummary());
		i.putExtra("upload", ((ContentsDataBox) contents.get(position)).getUploader());
		i.putExtra("userid", ((ContentsDataBox) contents.get(position)).getTags());
		i.putExtra("quality", quality);
		i.putExtra("restart_state", restart_state);

		contentsAdapter.notifyDataSetChanged();

		return i;
	}

	private void setListeners() {
		// Each tab button gets its own listener object holding this activity; those listeners
		// change the time or feed tab and reload.
		contentsList.setOnItemClickListener(new ContentItemClickListener(this));
		bookmarkCheck.setOnCheckedChangeListener(new ContentsListKeywordCheckListener(this));
		todayButton.setOnClickListener(new TodayFilterClickListener(this));
		weekButton.setOnClickListener(new ThisWeekFilterClickListener(this));
		allButton.setOnClickListener(new TimeAllClickListener(this));
		featuredButton.setOnClickListener(new RecentlyFeaturedClickListener(this));
		topRatedButton.setOnClickListener(new TopRatedClickListener(this));
		mostViewedButton.setOnClickListener(new MostViewedClickListener(this));
	}
	
	/**
	 * Resets all three buttons of the visible tab row to their normal selectors, with the time row
	 * taking precedence over the feed row, then gives the button whose id is key its pressed
	 * drawable. For example, the week id leaves today and all normal and marks week pressed. An
	 * unknown id only resets.
	 */
	void highlightTab(int key) {
		if (timeLayout.getVisibility() == View.VISIBLE) {
			todayButton.setBackgroundResource(R.drawable.tab_today_selector);
			weekButton.setBackgroundResource(R.drawable.tab_thisweek_selector);
			allButton.setBackgroundResource(R.drawable.tab_all_selector);
		} else if (feedLayout.getVisibility() == View.VISIBLE) {
			featuredButton.setBackgroundResource(R.drawable.tab_featured_selector);
			mostViewedButton.setBackgroundResource(R.drawable.tab_mostviewed_selector);
			topRatedButton.setBackgroundResource(R.drawable.tab_toprated_selector);
		}
		
		switch (key) {
		case R.id.time_button_today:
			todayButton.setBackgroundResource(R.drawable.tab_today_press);
			break;
		case R.id.time_button_week:
			weekButton.setBackgroundResource(R.drawable.tab_thisweek_press);
			break;
		case R.id.time_button_all:
			allButton.setBackgroundResource(R.drawable.tab_all_press);
			break;
		case R.id.feed_button_featured:
			featuredButton.setBackgroundResource(R.drawable.tab_featured_press);
			break;
		case R.id.feed_button_most_viewed:
			mostViewedButton.setBackgroundResource(R.drawable.tab_mostviewed_press);
			break;
		case R.id.feed_button_top_rated:
			topRatedButton.setBackgroundResource(R.drawable.tab_toprated_press);
			break;
		}
	}

	/**
	 * type2 is handed unchanged to the runnable, which does its work off the main thread while the
	 * dialog is shown.
	 */
	void startFeedLoad(String url, int type2) {
		progressDialog.show();
		new Thread(new FetchDataRunnable(this, url, type2)).start();
	}

	/**
	 * The loading message is set again before showing, in case another caller changed it.
	 */
	void loadFeedWithMessage(final String low, final String imid) {
		progressDialog.setMessage(getString(R.string.loading_msg));
		progressDialog.show();

		new Thread(new ComparisonRunnable(this, low, imid)).start();
	}

	/**
	 * Every feed load goes through here: str is the complete URL including any start-index and
	 * time parameters, and reload and channel_feed_check are passed to the ContentLoader thread.
	 * The dialog is shown only if not already visible, so back-to-back loads share one dialog.
	 */
	void loadFeed(final String str, final boolean reload,
			final boolean channel_feed_check) {
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}

		ToastHelper.logWarn("71", "2 " + str);

		new Thread(new ContentLoader(RecommendContentsList.this, channel_feed_check, str,
				reload)).start();
	}

	/**
	 * Entries whose getQuality() value is "YouTube" get a restart-or-new choice; every other entry
	 * goes straight to the new-download dialog.
	 */
	void showDownloadChoice(final int pos) {
		if (!((ContentsDataBox) contents.get(pos)).getQuality().equals(
				"YouTube")) {
			showNewDownloadDialog(pos);
		} else {
			final String[] items = new String[] {
					activityContext.getString(R.string.restart_download),
					activityContext.getString(R.string.new_download) };
			AlertDialog.Builder dialogMenu = new AlertDialog.Builder(
					activityContext);
			dialogMenu.setItems(items,
					new ContentsDialogClickListener(this, pos));
			dialogMenu.setNegativeButton(
					activityContext.getString(R.string.button_cancel),
					new ContentsListDismissDialogListener(this));
			dialogMenu.show();
		}
	}

	private void showNewDownloadDialog(final int position) {
		final String[] items = new String[] { activityContext
				.getString(R.string.new_download) };
		AlertDialog.Builder dialogMenu = new AlertDialog.Builder(
				activityContext);
		dialogMenu.setItems(items, new ConfirmDownloadListener(this, position));
		dialogMenu.setNegativeButton(
				activityContext.getString(R.string.button_cancel),
				new ContentsListCancelDialogListener(this));
		dialogMenu.show();
	}

	/**
	 * Each raw option is turned into a readable label for display, while the listener gets the raw
	 * list, so the chosen row index maps back to the original option string.
	 */
	void showQualityDialog(final ArrayList qualityOptions,
			final int pos) {
		String[] qualityDialogStrings = new String[qualityOptions.size()];
		
		for (int index = 0; index < qualityDialogStrings.length; index++) {
			qualityDialogStrings[index] = VideoUtils.getQualityLabel(
					activityContext, (String) qualityOptions.get(index));
		}

		AlertDialog.Builder qualityChoiceDialog = new AlertDialog.Builder(this);
		qualityChoiceDialog
				.setTitle(getString(R.string.select_video_quality_msg));
		qualityChoiceDialog.setItems(qualityDialogStrings,
				new ChoiceDialogListener(this, pos, qualityOptions)).setNegativeButton(
						activityContext.getString(R.string.button_cancel),
						new ContentsListNoOpDialogListener(this)
		);

		qualityChoiceDialog.show();
	}

	/**
	 * Offers one normal item, or normal plus HD when hdAvailable is true.
	 */
	void showQualityChoice(boolean hdAvailable) {
		int count = hdAvailable ? 2 : 1;
		AlertDialog.Builder dialogMenu = new AlertDialog.Builder(this);
		dialogMenu.setTitle(getString(R.string.select_video_quality_msg));
		dialogMenu.setItems(buildQualityItems(count),
				new QualitySelectListener(this));
		dialogMenu.setPositiveButton(getString(R.string.button_cancel),
				new ContentsListQualityCancelListener(this));
		dialogMenu.show();
	}

	void startTitleFetch(final String tLow) {
		new Thread(new CachedListLoader(this, tLow)).start();
	}

	/**
	 * Searches only categoryNames; when keyword is not a category name, spinnerPosition keeps its
	 * previous value. The log line prints the old position, because it runs before the assignment.
	 */
	private void updateKeywordPosition(String keyword) {
		for (int i = 0; i < categoryNames.length; i++) {
			if (categoryNames[i].equals(keyword)) {
				ToastHelper.logWarn("333999", "Set Pos : " + spinnerPosition + " / keyword : " + keyword);
				
				spinnerPosition = i;

				break;
			}
		}
	}

	/**
	 * Concatenates YouTube then Vimeo names, and likewise keys. With 3 YouTube and 2 Vimeo
	 * categories, Vimeo sits at indexes 3 and 4 in both arrays. onNavigationItemSelected indexes
	 * both arrays with the same spinner position.
	 */
	private void buildCategoryArrays() {
		categoryNames = new String[FeedCatalog.youtubeCategoryNames.length
				+ FeedCatalog.vimeoCategoryNames.length];

		System.arraycopy(FeedCatalog.youtubeCategoryNames, 0, categoryNames, 0,
				FeedCatalog.youtubeCategoryNames.length);
		System.arraycopy(FeedCatalog.vimeoCategoryNames, 0, categoryNames,
				FeedCatalog.youtubeCategoryNames.length,
				FeedCatalog.vimeoCategoryNames.length);

		categoryValues = new String[FeedCatalog.youtubeCategoryKeys.length
				+ FeedCatalog.vimeoCategoryKeys.length];

		System.arraycopy(FeedCatalog.youtubeCategoryKeys, 0, categoryValues, 0,
				FeedCatalog.youtubeCategoryKeys.length);
		System.arraycopy(FeedCatalog.vimeoCategoryKeys, 0, categoryValues,
				FeedCatalog.youtubeCategoryKeys.length,
				FeedCatalog.vimeoCategoryKeys.length);
	}

	/**
	 * Listens only for the app's own SEND_ACTION broadcast.
	 */
	private void initReceiver() {
		networkReceiver = new CacheErrorReceiver(RecommendContentsList.this);
		networkFilter = new IntentFilter();
		networkFilter.addAction("com.pelnolia.videodiscovery.SEND_ACTION");
	}

	/**
	 * count must be at least 1. The normal label is always item 0 and the HD label item 1 when
	 * count is 2.
	 */
	private String[] buildQualityItems(int count) {
		String[] vt = new String[count];

		vt[0] = getString(R.string.normal_vimeo);
		if (vt.length > 1) {
			vt[1] = getString(R.string.hd_vimeo);
		}

		return vt;
	}

	private LinearLayout timeLayout;

	/**
	 * Starts true so the first onResume keeps the flags set during creation; onResume also sets it
	 * before showing the lock screen.
	 */
	private boolean skipResume = true;
	/**
	 * Set before this activity opens its own screens (region picker, search, lock screen), so
	 * onPause clears lockOnLeave and returning does not trigger the lock.
	 */
	boolean returningFromActivity;
	SearchView searchView;

	/**
	 * Uses the entry at selectedIndex, not num, to decide. It proceeds only when getDate() is
	 * "done" and getExtraO() is not "dont". Otherwise it shows message dialog 4 with the date
	 * text, or with empty text when the date was "done" but the other value blocked it.
	 */
	final void downloadOrOpen(final String url, final int num) {
		if (((ContentsDataBox) contents.get(selectedIndex)).getDate().equals("done") &&  !((ContentsDataBox) contents.get(selectedIndex)).getExtraO().equals("dont")) {
			startFeedLoadWithContext(url, num, getBaseContext());

		} else if (!((ContentsDataBox) contents.get(selectedIndex)).getDate().equals("done")) {
			VideoUtils.showMessageDialog(4, ((ContentsDataBox) contents.get(selectedIndex)).getDate(), activityContext);
		} else {
			VideoUtils.showMessageDialog(4, "", activityContext);
		}
	}

	/**
	 * Same pattern as startFeedLoad, but the runnable also receives the given context.
	 */
	private void startFeedLoadWithContext(String url, int type,
			Context context) {
		progressDialog.show();

		new Thread(new CacheCheckRunnable(this, url, context, type)).start();
	}
	
	/**
	 * The picker receives the current region, and its result comes back under request code 10004.
	 */
	private void openRegionSelector() {
		returningFromActivity = true;

		Intent intent = new Intent(RecommendContentsList.this,
				SelectRegionDialog.class);
		intent.putExtra("option", false);
		intent.putExtra("now_region", region);
		startActivityForResult(intent, 10004);
	}

	/**
	 * Codes 10 and 10000 refresh the list whatever the result. With RESULT_OK: codes 8880 and 9990
	 * read a store payment result extra (1 stores the paid state and asks for a restart, 2
	 * cancelled, 3 error); code 1 adds the selected entry to the playlist named in the "name"
	 * extra; code 10004 rebuilds the query for the new region and reloads.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if ((requestCode == 10 || requestCode == 10000) && contentsAdapter != null) {
			contentsAdapter.notifyDataSetChanged();
		}

		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 8880) {
	            int result = data.getIntExtra("TAG_TSTORE_RESULT", 0);

	            if (result == 1) {
		            ToastHelper.showToast(getApplicationContext(), getString(R.string.payment_guide_toast_msg));

		        	PaymentHelper.storePro((Context) this);
					PaymentHelper.showRestartDialog(this);
	            } else if (result == 2) {
		            ToastHelper.showToast(getApplicationContext(), getString(R.string.tstore_pay_cancel));
	            } else if (result == 3) {
		            ToastHelper.showToast(getApplicationContext(), getString(R.string.tstore_pay_error));
	            }
	        } else if (requestCode == 9990) {
	        	int result = data.getIntExtra("TAG_GOOGLEPLAY_RESULT", 0);

	            if (result == 1) {
		            ToastHelper.showToast(getApplicationContext(), getString(R.string.payment_guide_toast_msg));

		        	PaymentHelper.storePro((Context) this);
					PaymentHelper.showRestartDialog(this);
	            } else if (result == 2) {
		            ToastHelper.showToast(getApplicationContext(), getString(R.string.googleplay_pay_cancel));
	            } else if (result == 3) {
		            ToastHelper.showToast(getApplicationContext(), getString(R.string.googleplay_pay_error));
	            }
			}

			if (requestCode == 1) {
				boolean checker = VideoUtils.addToPlaylist(getBaseContext(), (ContentsDataBox) contents.get(selectedIndex), data.getStringExtra("name"));

				if (checker) {
					contentsAdapter.notifyDataSetChanged();
					
					ToastHelper.showToast(getBaseContext(), getString(R.string.add_bookmark));
				}
			} else if (requestCode == 10004) {
				region = data.getStringExtra("region");

				// The old region is stripped by removing the prefix and then three leading
				// characters when the third is "/". For example, "XX/top_rated?v=2" becomes
				// "top_rated?v=2", and the prefix plus the new region is put back in front.
				if (query.startsWith("http://gdata.youtube.com/feeds/api/standardfeeds/")) {
					ToastHelper.logWarn("71", "1804 " + query);
					
					query = query.replace("http://gdata.youtube.com/feeds/api/standardfeeds/", "");
					if ((query.substring(2, 3).equals("/"))) {
						query = query.substring(3);
					}
					query = "http://gdata.youtube.com/feeds/api/standardfeeds/" + region + query;

					// A new region restarts paging from the first entry, and its total is read anew.
					pageIndex = 1;
					cachedQuery = null;
					reloadPending = true;

					// Category feeds go back to the featured tab. Recommend feeds keep the time
					// filter except most_shared and on_the_web.
					if (type.equals("category")) {
						highlightTab(featuredButton.getId());
						loadFeed(query, false, false);
					} else if (type.equals("recommend")) {
						ToastHelper.logWarn("71", "1823");
						
						if (query.matches("^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?most_shared(.+)") || query.matches("^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?on_the_web(.+)")) {
							loadFeed(query, false, false);
						} else {
							timeParam = "&time=today";
							loadFeed(query + timeParam, false, false);
							highlightTab(todayButton.getId());
						}
					}
				} else {
					// Channel feeds get the same strip-and-prefix treatment with the channel
					// prefix, then reload from today, or without time for the first channel feed
					// name.
					query = query.replace("http://gdata.youtube.com/feeds/api/channelstandardfeeds/", "");
					if (query.substring(2, 3).equals("/")) {
						query = query.substring(3);
					}
					query = "http://gdata.youtube.com/feeds/api/channelstandardfeeds/" + region + query;

					reloadPending = true;
					
					pageIndex = 1;
					timeParam = "&time=today";
					highlightTab(todayButton.getId());

					if (keyword.equals(FeedCatalog.channelFeedNames[0])) {
						loadFeed(query, true, false);
					} else {
						loadFeed(query + timeParam, true, false);
					}
				}
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {		
		// The static suggestion task is cancelled here so it does not outlive the activity.
		app.unregisterActivity(this);
		if (searchTask != null) {
			searchTask.cancel(true);
			searchTask = null;
		}
		if (adManager != null) {
			adManager.onDestroy(RecommendContentsList.this);
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Whenever returningFromActivity is set, lockOnLeave is cleared, so opening one of this
		// app's own screens never leads to the lock screen on return.
		if (returningFromActivity) {
			lockOnLeave = false;
		} else {
			if (returningFromActivity) {
				lockOnLeave = false;
			}
		}

		// Paired with registerReceiver in onResume.
		unregisterReceiver(networkReceiver);
		
		if (adManager != null) {
			adManager.onPause();
		}
		super.onPause();
	}

	/**
	 * On the first resume the adapter is not refreshed, and skipResume flips to false. After the
	 * user leaves the app, lockOnLeave is true; if the lock preference is on, the lock screen
	 * opens and skipResume is set, so the resume after the lock screen keeps the flags once. When
	 * nothing is skipped, both lock flags are cleared.
	 */
	@Override
	protected void onResume() {
		if (resumed && contentsAdapter != null) {
			returningFromActivity = false;
			contentsAdapter.notifyDataSetChanged();
		}
		resumed = true;

		if (lockOnLeave && isAppLocked()) {
			returningFromActivity = true;
			skipResume = true;
			startActivity(new Intent(RecommendContentsList.this, AppLockActivity.class));
			VideoUtils.applyLockTransition(RecommendContentsList.this);
		}
		
		if (!skipResume) {
			lockOnLeave = false;
			returningFromActivity = false;
		} else {
			skipResume = false;
		}

		registerReceiver(networkReceiver, networkFilter);
		
		if (adManager != null) {
			adManager.onResume(RecommendContentsList.this);
		}
		super.onResume();
	}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Read back from the restored bundle in onCreate.
        outState.putBoolean("pay", ((MyTubeApplication) getApplication()).isPaid());
        super.onSaveInstanceState(outState);
    }

	/**
	 * The lock preference defaults to false when it was never stored.
	 */
	private boolean isAppLocked() {
		SharedPreferences pref = getSharedPreferences("pref_lock",
				Activity.MODE_PRIVATE);
		boolean checker = pref.getBoolean("lockstatus", false);

		return checker;
	}

	@Override
	public void onBackPressed() {
		finish();
		VideoUtils.applyExitTransition(RecommendContentsList.this);
	}

	@Override
	protected void onUserLeaveHint() {
		lockOnLeave = true;

		super.onUserLeaveHint();
	}

	/**
	 * Reselecting the current keyword returns false and does nothing. Otherwise the query is
	 * rebuilt from the spinner position for the current type, paging is reset and the feed is
	 * reloaded; the bookmark box is then synced to the new keyword. Category, recommend and
	 * channel positions index categoryNames/categoryValues, youtubeFeedNames/feedTypeKeys and
	 * channelFeedNames/channelFeedKeys respectively, so spinner order must match those arrays.
	 */
	@Override
	public boolean onNavigationItemSelected(int position, long itemId) {
		if (navReady) {
			if (navAdapter.getTextAt(position).equals(keyword)) {
				return false;
			}

			navigating = true;

			if (type.equals("category")) {
				keyword = categoryNames[position];
				updateKeywordPosition(keyword);
				titleText.setText(keyword);

				reloadPending = true;

				// Vimeo categories are recognised by display text starting with "Vimeo". Their key
				// is appended to the category-request URL, and the feed tabs are hidden.
				if (navAdapter.getTextAt(position).startsWith("Vimeo")) {
					regionMenuItem.setVisible(false);
					isVimeo = true;

					query = "https://vimeo.com/api/rest/v2?format=json&method=vimeo.categories.getRelatedVideos&per_page=20&full_response=1&category=" + categoryValues[position];
					ToastHelper.logWarn("2016", query);
					
					feedLayout.setVisibility(View.GONE);
					loadFeed(query, false, false);
				} else {
					regionMenuItem.setVisible(true);
					isVimeo = false;

					pageIndex = 1;
					feedLayout.setVisibility(View.VISIBLE);

					// YouTube categories load the recently featured feed for their key, for
					// example prefix + region + "recently_featured_" + key +
					// "?v=2&max-results=10", with the fields filter added for non-premium users.
					query = standardFeedBase + region + "recently_featured_" + categoryValues[position] + "?v=2&max-results=" + 10;
					ToastHelper.logWarn("2016", query);
					
					if (!(PaymentHelper.getPaymentStatus(getBaseContext()) == 0)) {
						cachedQuery = null;
						query = query + "&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";
					}

					highlightTab(featuredButton.getId());
					loadFeed(query, false, false);
				}
			} else if (type.equals("recommend")) {
				reloadPending = true;

				pageIndex = 1;
				timeParam = "&time=today";

				if (navAdapter.getTextAt(position).equals("Vimeo Staff Picks")) {
					regionMenuItem.setVisible(false);

					keyword = "Vimeo Staff Picks";
					updateKeywordPosition(keyword);

					// Staff picks request pageSize entries per page, 10 here, and load with
					// channel_feed_check true.
					query = "https://vimeo.com/api/rest/v2?format=json&method=vimeo.channels.getVideos&channel_id=staffpicks&full_response=1&per_page=" + pageSize;
					ToastHelper.logWarn("2016", query);
					
					timeLayout.setVisibility(View.GONE);

					loadFeed(query, false, true);
				} else {
					regionMenuItem.setVisible(true);

					keyword = FeedCatalog.youtubeFeedNames[position];
					updateKeywordPosition(keyword);

					// YouTube recommend feeds take their key from feedTypeKeys at the same
					// position; most_shared and on_the_web skip the time filter and hide the time
					// tabs.
					query = standardFeedBase + region + FeedCatalog.feedTypeKeys[position] + "?v=2&max-results=" + 10;
					ToastHelper.logWarn("2016", query);
					
					if (!(PaymentHelper.getPaymentStatus(getBaseContext()) == 0)) {
						cachedQuery = null;
						query = query + "&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";
					}

					if (FeedCatalog.feedTypeKeys[position].equals("most_shared") || FeedCatalog.feedTypeKeys[position].equals("on_the_web")) {
						timeLayout.setVisibility(View.GONE);
						loadFeed(query, false, false);
					} else {
						highlightTab(todayButton.getId());
						timeLayout.setVisibility(View.VISIBLE);
						loadFeed(query + timeParam, false, false);
					}
				}
				titleText.setText(keyword);
			} else if (type.equals("channels")) {
				keyword = FeedCatalog.channelFeedNames[position];
				updateKeywordPosition(keyword);
				titleText.setText(keyword);
				reloadPending = true;
				pageIndex = 1;
				timeParam = "&time=today";

				// Channel feeds never get the fields filter; the first channel feed name loads
				// without a time parameter.
				query = channelFeedBase + region
						+ FeedCatalog.channelFeedKeys[position] + "?v=2"
						+ "&max-results=" + 10;

				if (keyword.equals(FeedCatalog.channelFeedNames[0])) {
					timeLayout.setVisibility(View.GONE);
					loadFeed(query, true, false);
				} else {
					timeLayout.setVisibility(View.VISIBLE);
					highlightTab(todayButton.getId());
					loadFeed(query + timeParam, true, false);
				}
			}

			if (VideoUtils.getKeywordCount(activityContext, keyword) > 0) {
				bookmarkCheck.setChecked(true);
			} else {
				bookmarkCheck.setChecked(false);
			}

			navigating = false;

			return true;
		} else {
			// the first callback comes from selecting the initial item
			navReady = true;

			return false;
		}
	}

	private void loadAds(int adViewId) {
		if (adManager != null) {
			adManager.setAdsContainer(adViewId);
		}
	}

	private void destroyAds() {
		if (adManager != null) {
			adManager.destroyAdsContainer();
		}
	}

	/**
	 * When search history is enabled, the stored suggestions are reloaded and the list is scrolled
	 * to the top; otherwise they are cleared. In both cases the adapter is refreshed.
	 */
	final void refreshSuggestions() {
		if (VideoUtils.isSearchHistoryEnabled(getApplicationContext())) {
			searchHistory.loadSuggestions(getApplicationContext());
			suggestionList.setSelection(0);
		} else {
			searchHistory.clearSuggestions();
		}

		suggestionAdapter.setItems(searchHistory.getSuggestions());
		suggestionAdapter.notifyDataSetChanged();
	}

	/**
	 * An empty text cancels any running task and shows the stored history. Any other text cancels
	 * the running task and starts a new one, so at most one suggestion task runs. queryText holds
	 * the latest text.
	 */
	@Override
	public boolean onQueryTextChange(final String newText) {
		typing = true;
		queryText = newText;

		if (newText.equals("")) {
			if (searchTask != null) {
				searchTask.cancel(true);
				searchTask = null;
			}
			refreshSuggestions();
		} else {
			if (searchTask != null) {
				searchTask.cancel(true);
				searchTask = null;

		        searchTask = new RecommendLoadTask(RecommendContentsList.this);
			} else {
		        searchTask = new RecommendLoadTask(RecommendContentsList.this);
			}

			searchTask.execute();
		}

		return true;
	}

	/**
	 * An empty query only shows a toast. Otherwise the search opens SearchList under request code
	 * 10000, which refreshes this list on return, and the query is saved to history when history
	 * is enabled.
	 */
	@Override
	public boolean onQueryTextSubmit(final String query) {
		if (query.length() > 0) {
			com.flurry.android.ab
					.d("actionbar search event");

			searchMenuItem.collapseActionView();

			Intent intent = new Intent(activityContext, SearchList.class);

			intent.putExtra("keywordData", query);

			// Set before launching so onPause clears lockOnLeave and the return does not show the
			// lock screen.
			returningFromActivity = true;

			startActivityForResult(intent, 10000);
			VideoUtils.applyOpenTransition(this);

			searchView.clearFocus();
			searchHistory.clearSuggestions();
			suggestionAdapter.notifyDataSetChanged();

			if (VideoUtils.isSearchHistoryEnabled(getApplicationContext())) {
				VideoUtils.saveSearchHistory(getApplicationContext(), query);
			}
		} else {
			ToastHelper.showToast(activityContext, getString(R.string.input_search_key));
		}

		return true;
	}

	private void bindSuggestionClick() {
		suggestionList.setOnItemClickListener(new ContentsListSuggestionClickListener(this));
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	/**
	 * A page load starts when the last item is visible and the list is not empty. For example,
	 * with 10 items and 4 visible, firstVisibleItem 6 meets 6 >= 10 - 4. Staff picks advance
	 * pageIndex by 1; premium YouTube feeds advance it by 10 to match max-results=10, so the first
	 * load-more requests start-index 11. Non-premium YouTube feeds keep pageIndex and reload the
	 * query as is.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem >= (totalItemCount - visibleItemCount) && totalItemCount != 0) {
			if (!loadingMore) {
				ToastHelper.logWarn("9999", "PageIndex : " + pageIndex);
				
				if (keyword.equals("Vimeo Staff Picks")) {
					pageIndex++;
				} else if (premium) {
					pageIndex = pageIndex + 10;
				}

				// Channel feeds always append start-index, plus the time parameter except for the
				// first channel feed name.
				if (type.equals("channels")) {
					loadFeed(query + startIndexParam + pageIndex + (keyword.equals(FeedCatalog.channelFeedNames[0]) ? "" : timeParam), true, false);
				} else if (type.equals("recommend")) {
					
					if (query.startsWith("https://vimeo.com/api/rest/v2?format=json&method=vimeo.channels.getVideos&channel_id=staffpicks&full_response=1&per_page=")) {
						loadFeed(query, false, true);
					} else {
						if (premium) {
							if (query.matches("^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?most_shared(.+)") || query.matches("^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?on_the_web(.+)")) {
								loadFeed(query + startIndexParam + pageIndex, false, false);
							} else {
								loadFeed(query + startIndexParam + pageIndex + timeParam, false, false);
							}
						} else {
							if (query.matches("^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?most_shared(.+)") || query.matches("^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?on_the_web(.+)")) {
								loadFeed(query, false, false);
							} else if (query.startsWith("^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?on_the_web(.+)")) {
								loadFeed(query, false, false);
							} else {
								loadFeed(query, false, false);
							}
						}
					}
				} else if (isVimeo) {
					loadFeed(query, false, false);
				} else {
					if (premium) {
						loadFeed(query + startIndexParam + pageIndex, false, false);
					} else {
						loadFeed(query, false, false);
					}
				}
				// Set after the load starts so the scroll events that follow do not start
				// duplicate loads.
				loadingMore = true;
			}
		}
	}
}
