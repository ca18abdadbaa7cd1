/*
 * Shows one channel's header and a paged list of its videos, and lets the user search, bookmark,
 * share, download or add videos to a playlist from that screen. initViews reads the launching
 * Intent. One path fetches channel info from infoApiUrl on a thread; the other fills the header
 * straight from extras. Both then request the first page through
 * loadChannel(buildPagedFeedUrl(startIndex)). Loading runs in Runnables started on plain threads
 * and constructed with this activity, so they share its fields such as videoList, startIndex,
 * loadingMore and progressDialog. onScroll requests the next page near the bottom, and
 * onResume/onPause register the broadcast receiver and run the app-lock check.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.data.ContentsDataBox;
import com.mocoplex.adlib.AdlibManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelnolia.videodiscovery.adapter.SearchSuggestionAdapter;
import com.pelnolia.videodiscovery.adlib.AdlibSetup;
import com.pelnolia.videodiscovery.download.DownloadService;
import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.SearchSuggestions;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.pelnolia.videodiscovery.utils.YouTubeParser;
import com.payment.PaymentHelper;
import etc.tools.ToastHelper;

import java.util.ArrayList;

/**
 * Acts as the progress dialog's first cancel listener, the list's scroll listener for paging, and
 * the search view's query listener for suggestions and submit.
 */
public class YoutubeChannelsDetailActivity extends SherlockActivity implements
		DialogInterface.OnCancelListener, AbsListView.OnScrollListener, SearchView.OnQueryTextListener {

	private static final int TAB_PUBLISHED = 1;
	private static final int TAB_VIEW_COUNT = 2;
	private static final int TAB_PLAYLIST = 3;

	/**
	 * Static, so one suggestion task exists across instances; onQueryTextChange cancels the
	 * previous one before starting another, and onDestroy cancels and drops it.
	 */
	private static ChannelPageSuggestionTask searchTask;

	YouTubeParser cacheHelper;
	Context context = this;
	TextView channelTitleView;
	TextView channelCreatorView;
	TextView channelVideoCountView;
	TextView channelViewCountView;
	TextView emptyView;
	ListView channelDetailList;
	TextView channelSubscriberView;
	ImageLoader imageLoader;
	ProgressDialog progressDialog;
	DisplayImageOptions displayOptions;
	/*
	 * Playlist 를 최신 동영상 순서로 불러오겠다.
	 * 
	 */
	String orderBy = "&orderby=published";
	
	private final String quality = "hd";
	/**
	 * Stays false until the first onResume, so the adapter refresh there only happens on later
	 * resumes.
	 */
	private boolean resumed = false;
	boolean isSearchMode = false;
	/**
	 * One-based start index of the page to request; onScroll adds 10 in search mode and 15
	 * otherwise, and loadVideos resets it to 1 for a fresh load.
	 */
	int startIndex = 1;
	int scrollOffset = 0;
	boolean firstLoad = false;
	/**
	 * Set right after onScroll queues a page; while it stays true, further scroll events request
	 * nothing more.
	 */
	boolean loadingMore = false;
	/**
	 * Mirrors the icon chosen by updateBookmarkButton.
	 */
	boolean isBookmarked = false; 
	
	private final int requestCodeSearch = 99;
	private final int requestCodeAdd = 100;

	int selectedIndex;

	/**
	 * Resets all three buttons to their selector backgrounds, then gives the button whose view id
	 * matches tabId its pressed drawable. Korean locale uses one drawable set and every other
	 * locale uses the English set. An id that matches none leaves all three in the selector state.
	 */
	void updateTabs(int tabId) {
		if (getResources().getConfiguration().locale.getLanguage().equals("ko")) {
			publishedButton.setBackgroundResource(R.drawable.tab_channel_detail_latest_selector);
			viewCountButton.setBackgroundResource(R.drawable.tab_channel_detail_topping_selector);
			playlistButton.setBackgroundResource(R.drawable.tab_channel_detail_playlist_selector);
			switch (tabId) {
			default:
				break;
			case R.id.published_button:
				publishedButton.setBackgroundResource(R.drawable.channel_detail_tab_latest_press);
				break;
			case R.id.view_count_button:
				viewCountButton.setBackgroundResource(R.drawable.channel_detail_tap_topping_press);
				break;
			case R.id.playlist_button:
				playlistButton.setBackgroundResource(R.drawable.channel_detail_tab_playlist_press);
				break;
			}
		} else {
			publishedButton.setBackgroundResource(R.drawable.tab_channel_detail_latest_eng_selector);
			viewCountButton.setBackgroundResource(R.drawable.tab_channel_detail_topping_eng_selector);
			playlistButton.setBackgroundResource(R.drawable.tab_channel_detail_playlist_eng_selector);
			switch (tabId) {
			default:
				break;
			case R.id.published_button:
				publishedButton.setBackgroundResource(R.drawable.channel_detail_tab_newest_eng_press);
				break;
			case R.id.view_count_button:
				viewCountButton.setBackgroundResource(R.drawable.channel_detail_tab_popular_eng_press);
				break;
			case R.id.playlist_button:
				playlistButton.setBackgroundResource(R.drawable.channel_detail_tab_playlist_eng_press);
				break;
			}
		}
	}

	/**
	 * Both handlers are built with this activity at field initialization, before onCreate runs.
	 */
	Handler loadHandler = new ChannelDetailHandler(this);
	Handler feedHandler = new ChannelInfoHandler(this);

	TextView moveToChannelLink;
	Button bookmarkButton;
	ImageView channelImage;
	Button publishedButton;
	Button viewCountButton;
	Button playlistButton;
	private Button shareButton;
	String baseFeedUrl;

	/**
	 * Each state value is an offset from statePublished, which is 0, so stateLatest = 0 + 1 = 1,
	 * stateViewCount = 2, statePlaylist = 3 and so on up to 15.
	 */
	private final int statePublished = 0;
	private final int stateDefault = 1;
	private final int stateLatest = statePublished + stateDefault;
	private final int stateViewCount = statePublished + 2;
	private final int statePlaylist = statePublished + 3;
	private final int stateFour = statePublished + 4;
	private final int stateFive = statePublished + 5;
	private final int stateSix = statePublished + 6;
	private final int stateSeven = statePublished + 7;
	private final int stateEight = statePublished + 8;
	private final int stateNine = statePublished + 9;
	private final int stateTen = statePublished + 10;
	private final int requestCodeTen = 16;

	private final int requestCodeEleven = 17;
	private final int requestCodeTwelve = 18;
	private final int requestCodeThirteen = 19;

	private final int stateEleven = statePublished + 11;
	private final int stateTwelve = statePublished + 12;
	private final int stateThirteen = statePublished + 13;
	private final int stateFourteen = statePublished + 14;
	private final int stateFifteen = statePublished + 15;
	/**
	 * Guards the home button so closeTopActivity and the exit transition run only once.
	 */
	private boolean isHomePressed = false;

	MyTubeApplication app;

	/**
	 * Order matters here: views and progressDialog must exist before the Intent branches and
	 * loadChannel use them, and videoList, playlistItems and channelAdapter must exist before the
	 * first page is requested.
	 */
	private void initViews() {
		app = (MyTubeApplication) getApplicationContext();
		// Paired with unregisterActivity in onDestroy.
		app.registerActivity(this);
		bookmarkButton = (Button) findViewById(R.id.channel_bookmark);
		channelTitleView = (TextView) findViewById(R.id.channel_title);
		channelCreatorView = (TextView) findViewById(R.id.channel_creator);
		channelVideoCountView = (TextView) findViewById(R.id.channel_video_count);
		channelViewCountView = (TextView) findViewById(R.id.channel_view_count);
		emptyView = (TextView) findViewById(R.id.empty_view);
		channelDetailList = (ListView) findViewById(R.id.channel_detail_list);
		channelSubscriberView = (TextView) findViewById(R.id.channel_subscriber_count);
		channelImage = (ImageView) findViewById(R.id.channel_image);
		publishedButton = (Button) findViewById(R.id.published_button);
		viewCountButton = (Button) findViewById(R.id.view_count_button);
		playlistButton = (Button) findViewById(R.id.playlist_button);
		shareButton = (Button) findViewById(R.id.channel_share);
		moveToChannelLink = (TextView) findViewById(R.id.move_youtube_channel_link);
		errorNetworkLayout = (RelativeLayout) findViewById(R.id.error_network_layout);
		emptyListLayout = (RelativeLayout) findViewById(R.id.empty_list_layout);
		channelInfoLayout = findViewById(R.id.icon_pannel);
		tabLayout = findViewById(R.id.tab_layout);
		actionBar = findViewById(R.id.action_bar);
		emptyHint = findViewById(R.id.empty_hint);
		sortMenuLayout = findViewById(R.id.order_bar);
		sortMenuBackground = findViewById(R.id.sort_menu_background);
		// 버튼 숨기기. 탭으로 사용안함.
		publishedButton.setVisibility(View.GONE);
		viewCountButton.setVisibility(View.GONE);
		playlistButton.setVisibility(View.GONE);
		progressDialog = new ProgressDialog(this);
		// setListeners later installs LoadCancelListener on this same dialog, which replaces this
		// listener, so onCancel here only applies until then.
		progressDialog.setOnCancelListener(this);
		progressDialog.setCancelable(true);
		// The dialog can be cancelled with the back key but not by touching outside it.
		progressDialog.setCanceledOnTouchOutside(false);

		Intent i = getIntent();
		cacheHelper = new YouTubeParser(context);
		networkHelper = new FeedLoader();
		videoList = new ArrayList<ContentsDataBox>();
		playlistItems = new ArrayList< ContentsDataBox>();
		channelAdapter = new ChannelContentsAdapter(this);
		// Marks the published tab as pressed at start.
		updateTabs(publishedButton.getId());

		imageLoader = ImageLoader.getInstance();
		// Shows a transparent stub while an image loads and thumb_empty for an empty URI, caching
		// in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder().showStubImage(android.R.color.transparent)
				.cacheInMemory().cacheOnDisc().showImageForEmptyUri(R.drawable.thumb_empty).build();
		/*
		 * 구독과 대시보드에서 진입시 처리
		 */
		if (i.getBooleanExtra("isDashboard", true)) {
			// The extra defaults to true, so an Intent without isDashboard takes this path; only
			// the feed URLs and title are read, and the other header values are left to the info
			// load started by loadFeed.
			apiUrl = i.getStringExtra("api");
			infoApiUrl = i.getStringExtra("infoApi");
			channelName = i.getStringExtra("title");
			ToastHelper.logWarn("335", "1");
			loadFeed(infoApiUrl);
		} else {
			// Every header value comes from extras here; a missing extra leaves its field null,
			// and a null subscriberCount hides its view.
			ToastHelper.logWarn("335", "2");
			channelName = i.getStringExtra("title");
			channelAuthor = i.getStringExtra("author");
			/* 같은 의미지만 통일성을 위해 viewcount로 대체 */
			viewCount = i.getStringExtra("viewCount");
			videoCount = i.getStringExtra("videoCount");
			apiUrl = i.getStringExtra("api");
			subscriberCount = i.getStringExtra("subscriberCount");
			thumbUrl = i.getStringExtra("thumb");
			userId = i.getStringExtra("userId");
			userName = i.getStringExtra("username");
			channelId = i.getStringExtra("channelId"); // 채널검색시 추가됨.
			channelTitleView.setText(channelName);
			channelCreatorView.setText(channelAuthor);
			moveToChannelLink.setVisibility(android.view.View.VISIBLE);
			// isSearch only chooses which label string precedes the view count.
			if(i.getBooleanExtra("isSearch", false) == true) {
				channelViewCountView.setText(getString(R.string.channel_detail_info_view_count)+" : " + viewCount);
			} else {
				channelViewCountView.setText(getString(R.string.video_views_count_msg)+" : " + viewCount);
			}
			channelVideoCountView.setText(getString(R.string.video_count_msg)
					+ " : " + VideoUtils.formatCount(videoCount));
			// 구독자수가 없는 경우 숨긴다.
			if (subscriberCount == null)
				channelSubscriberView.setVisibility(View.GONE);
			else
				channelSubscriberView
						.setText(getString(R.string.video_subscriber_count_msg)
								+ " : " + subscriberCount);
			imageLoader.displayImage(thumbUrl, channelImage, displayOptions);
			// Bookmark state is looked up by userId; only this branch shows the bookmark and share
			// buttons at start.
			updateBookmarkButton(userId);
		}

		getSupportActionBar().setTitle(getString(R.string.action_bar_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		channelDetailList.setAdapter(channelAdapter);
		channelDetailList.setOnScrollListener(this);

		// 처음로딩인 경우를 위해.
		firstLoad = true;

		// On the first call startIndex is 1, so outside search mode the URL is apiUrl plus
		// "&start-index=1&max-results=15&orderby=published".
		loadChannel(buildPagedFeedUrl(startIndex));

		admobLayout = (RelativeLayout) findViewById(R.id.admob_back);

		// A nonzero payment status shows the ad area; adlibManager is created in onCreate under
		// the same test, so attachAdsContainer has a manager to use.
		if (PaymentHelper.getPaymentStatus(this) != 0) {
			admobLayout.setVisibility(View.VISIBLE);
			attachAdsContainer(R.id.ads);
		} else {
			admobLayout.setVisibility(View.GONE);
		}

		// Only builds the receiver and filter; onResume registers them, and that runs after
		// onCreate.
		setupReceiver();

		suggestionStore = new SearchSuggestions();
		searchSuggestionLayout = (LinearLayout) findViewById(R.id.searchSuggestionLayout);
		searchSuggestionList = (ListView) findViewById(R.id.searchSuggestionList);
		suggestionAdapter = new SearchSuggestionAdapter(getApplicationContext(),
				R.layout.row_suggestion);

		// Put the stored suggestions into the List
		suggestionAdapter.setItems(suggestionStore.getSuggestions());
		searchSuggestionList.setAdapter(suggestionAdapter);
		setupSuggestionClick();

	}

	private boolean resumePlayback = false;

	/**
	 * Offers restart or new download; DownloadChoiceListener gets index p to act on the chosen
	 * item.
	 */
	void showResumeDialog(final int p) {
		String[] options = new String[] {
				context.getString(R.string.restart_download),
				context.getString(R.string.new_download) };
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setItems(options, new DownloadChoiceListener(this, p));

		builder.setNegativeButton(context.getString(R.string.button_cancel),
				new ChannelPageDismissDialogListener(this));

		builder.show();
	}

	/**
	 * Decides from the item at selectedIndex. If getDate() is "done" and getExtraO() is not
	 * "dont", it downloads. If getDate() is anything else, that text becomes the message. If the
	 * item is done but marked "dont", an empty message is shown. A null getDate() throws
	 * NullPointerException.
	 */
	void playOrDownload(String selected, int position) {
		if (((ContentsDataBox) videoList.get(selectedIndex)).getDate()
				.equals("done")
				&& !((ContentsDataBox) videoList.get(selectedIndex)).getExtraO().equals(
						"dont")) {
			startDownload(selected, position, getBaseContext());
		} else if (! ((ContentsDataBox) videoList.get(selectedIndex)).getDate()
				.equals("done")) {
			VideoUtils.showMessageDialog(2, ((ContentsDataBox) videoList.get(selectedIndex))
					.getDate(), context);
		} else {
			VideoUtils.showMessageDialog(2, "", context);
		}

	}

	/**
	 * The parameter quality shadows the field. The dialog is shown first so the user sees progress
	 * while ChannelPageCacheCheckTask runs on its own thread.
	 */
	void startDownload(final String quality, final int position,
			final Context context) {
		progressDialog.setMessage(getString(R.string.loading_msg));
		progressDialog.show();
		new Thread(new ChannelPageCacheCheckTask(this, quality, context, position)).start();
	}

	/**
	 * Raw list of ContentsDataBox items, indexed by selectedIndex and by the position p passed to
	 * the dialogs.
	 */
	ArrayList videoList;
	/*
	 * 구독정보 전역변수
	 */
	String channelName, channelAuthor, videoCount, viewCount, thumbUrl,
			subscriberCount, userId = "", userName = "",
			emptyText = "",channelId = "";
	int viewMode;
	RelativeLayout emptyListLayout, errorNetworkLayout;

	FeedLoader networkHelper;
	ArrayList playlistItems;
	ArrayList qualityList;
	ChannelContentsAdapter channelAdapter;
	int pageNumber = 1;
	/**
	 * Matches the 15 that onScroll adds outside search mode, so consecutive pages start at 1, 16,
	 * 31 and so on.
	 */
	private String maxResults = "15";
	Thread loaderThread;

	boolean isRefreshing = false;

	private RelativeLayout admobLayout;

	boolean isWifi = false;
	int retryCount = 0;
	boolean hasMore = false;

	/**
	 * 채널의 정보 url을 가져온다.
	 */

	private void loadFeed(final String feedUrl) {
		// Runs AuthCheckRunnable on a new thread with the channel info URL.
		new Thread(new AuthCheckRunnable(this, feedUrl)).start();

	}
	
	/**
	 * A dialog that is not yet showing marks a fresh load: paging restarts at 1, playlistItems is
	 * emptied and the dialog is shown. If it is already showing, existing items are kept. The
	 * thread is kept in loaderThread.
	 */
	void loadVideos(final String url, final boolean setOffset) {
		if (!progressDialog.isShowing()) {
			startIndex = 1;
			playlistItems.clear();
			progressDialog.show();
		}

		isRefreshing = false;		
		loaderThread = new Thread(new LoadPageRunnable(this, url, setOffset));
		loaderThread.start();
	}
	
	/**
	 * Labels are built per quality string in order, and the listener gets the raw list, so a
	 * chosen index maps back to the same quality; an empty list gives a dialog with no items.
	 */
	void showQualityDialog(final ArrayList qualities,
			final int intentID) {
		String[] qualityArray = new String[qualities.size()];
		for (int i = 0; i < qualityArray.length; i++) {
			qualityArray[i] = VideoUtils.getQualityLabel(context,
					(String) qualities.get(i));
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.select_video_quality_msg));
		builder.setItems(qualityArray, new ChannelPageQualityChoiceListener(this, intentID, qualities))
				.setNegativeButton(context.getString(R.string.button_cancel),
						new ChannelPageNoOpClickListener(this));

		builder.show();
	}

	/**
	 * Simple alert with an OK button and no other action here.
	 */
	final void showPlaylistError() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.error_video_play_for_playlist_title));
		builder.setMessage(getString(R.string.error_video_play_for_playlist_msg));
		builder.setPositiveButton(getString(R.string.button_ok),
				new ChannelPageNoOpDialogListener(this));
		builder.show();
	}

	String channelTitle, channelSubscriberId;

	private String apiUrl;
	private String infoApiUrl;

	private IntentFilter receiverFilter;
	private AdlibManager adlibManager;

	private ListView searchSuggestionList;

	LinearLayout searchSuggestionLayout;

	Handler suggestionUpdateHandler = new PlaylistReadyHandler(this);

	// Adapter for showing search suggestions
	SearchSuggestionAdapter suggestionAdapter;

	/**
	 * List of search suggestions previously used by the user.
	 */
	SearchSuggestions suggestionStore;

	private BroadcastReceiver searchReceiver;
	private String searchQuery;

	/**
	 * Listens for the SEND_ACTION broadcast; the receiver is registered only between onResume and
	 * onPause.
	 */
	private void setupReceiver() {
		searchReceiver = new ErrorBroadcastReceiver(this);

		receiverFilter = new IntentFilter();
		receiverFilter.addAction("com.pelnolia.videodiscovery.SEND_ACTION");
	}

	String searchKeyword = null;

	boolean queryChanged = false;

	/**
	 * skipLockCheck starts true so the first onResume skips clearing the lock flags; searchActive
	 * makes onPause clear lockPending when this screen itself opened another activity.
	 */
	boolean skipLockCheck = true, searchActive = false;

	/**
	 * Set by onUserLeaveHint and checked together with the stored lock flag in onResume.
	 */
	private boolean lockPending = false;

	SearchView searchView;

	private MenuItem searchMenuItem;

	Handler networkHandler = new PlaybackHandler(this);
	// State that the loaders and handlers keep here
	ArrayList channelInfoList;
	int totalCount, fetchedCount;
	boolean isLastPage, playlistMode, success, cancelled, showUnsupportedIcon;
	String resolvedUrl;
	View tabLayout, emptyHint, actionBar, sortMenuLayout, sortMenuBackground, channelInfoLayout;

	/**
	 * Ads are set up before the layout only for a nonzero payment status. A saved bundle restores
	 * the "pay" flag written by onSaveInstanceState. initViews must precede setListeners because
	 * the listeners attach to views found there.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (PaymentHelper.getPaymentStatus(this) != 0) {
			adlibManager = new AdlibManager();
			adlibManager.onCreate(this);
			AdlibSetup.init(this);

		}
		setContentView(R.layout.channel_detail);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		if (savedInstanceState == null) {
			ToastHelper.logWarn("kkt", "savedInstanceState : "+savedInstanceState);
		} else {
			ToastHelper.logWarn("kkt", "savedInstanceState : "+savedInstanceState);
			((MyTubeApplication) getApplication()).setPaid(savedInstanceState
					.getBoolean("pay"));
		}
		// Captured once before any feed URL is built; buildFeedUrl and buildPagedFeedUrl query
		// Wi-Fi again on each call.
		isWifi = VideoUtils.isWifiConnected(getBaseContext());
		initViews();
		setListeners();

	}

	private void setListeners() {
		progressDialog.setOnCancelListener(new LoadCancelListener(this));

		moveToChannelLink.setOnClickListener(new OpenChannelListener(this));

		shareButton.setOnClickListener(new ShareChannelListener(this));

		publishedButton.setOnClickListener(new ReloadClickListener(this));

		viewCountButton.setOnClickListener(new SortByViewCountListener(this));

		playlistButton.setOnClickListener(new PlaylistButtonClickListener(this));

		channelDetailList.setOnItemClickListener(new ChannelPageItemClickListener(this));

		bookmarkButton.setOnClickListener(new BookmarkButtonClickListener(this));
	}

	/**
	 * Shows the toast and returns a DownloadService Intent filled from item p, plus the chosen
	 * quality and whether this is a restart, without starting the service.
	 */
	Intent createDownloadIntent(final int p, final boolean state,
			final String quality) {
		ToastHelper.showToast(context, getString(R.string.start_cache));
		Intent i = new Intent(context, DownloadService.class);

		i.putExtra("id", ((ContentsDataBox) videoList.get(p)).getEmbedUrl());
		i.putExtra("title", ((ContentsDataBox) videoList.get(p)).getContentId());
		i.putExtra("thumbnail", ((ContentsDataBox) videoList.get(p)).getPlayTime());
		i.putExtra("playtime", ((ContentsDataBox) videoList.get(p)).getThumbnailUrl());
		i.putExtra("link", ((ContentsDataBox) videoList.get(p)).getTitle());
		i.putExtra("type", ((ContentsDataBox) videoList.get(p)).getQuality());
		i.putExtra("embed", ((ContentsDataBox) videoList.get(p)).getChannel());
		i.putExtra("author", ((ContentsDataBox) videoList.get(p)).getSourceUrl());
		i.putExtra("hd", ((ContentsDataBox) videoList.get(p)).getSummary());
		i.putExtra("upload", ((ContentsDataBox) videoList.get(p)).getUploader());
		i.putExtra("userid", ((ContentsDataBox) videoList.get(p)).getTags());

		i.putExtra("quality", quality);
		i.putExtra("restart_state", state);

		return i;
	}

	/**
	 * Finishes instead of calling super, then applies the exit animation.
	 */
	@Override
	public void onBackPressed() {
		finish();
		VideoUtils.applyExitTransition(this);
	}

	/**
	 * Cancelling the dialog leaves the screen the same way as the back key.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		finish();
		VideoUtils.applyExitTransition(this);
	}

	/**
	 * The static field would otherwise keep the task, which was built with this activity,
	 * reachable after destroy.
	 */
	@Override
	protected void onDestroy() {
		app.unregisterActivity(this);
		if (searchTask != null) {
			searchTask.cancel(true);
			searchTask = null;
		}
		destroyAds();
		super.onDestroy();
	}

	/**
	 * With history enabled, stored suggestions are reloaded and the list scrolls to the top;
	 * otherwise the store is cleared. Either way the adapter is refilled and redrawn.
	 */
	final void refreshSuggestions() {
		if (VideoUtils.isSearchHistoryEnabled(getApplicationContext())) {
			suggestionStore.loadSuggestions(getApplicationContext());
			searchSuggestionList.setSelection(0);
		} else {
			suggestionStore.clearSuggestions();
		}

		suggestionAdapter.setItems(suggestionStore.getSuggestions());
		suggestionAdapter.notifyDataSetChanged();
	}

	/**
	 * Make the search suggestions clickable
	 */
	private void setupSuggestionClick() {
		searchSuggestionList
				.setOnItemClickListener(new ChannelPageSuggestionClickListener(this));
	}

	/**
	 * Does nothing when ads were never set up.
	 */
	public void destroyAds() {
		if (adlibManager != null)
			adlibManager.destroyAdsContainer();
	}

	public void attachAdsContainer(int id) {
		if (adlibManager != null)
			adlibManager.setAdsContainer(id);
	}

	/**
	 * Results for requestCodeAdd (100) or the search launched with 10000 redraw the list whatever
	 * the result code. With RESULT_OK, 8880 and 9990 read a payment result: 1 stores the pro flag
	 * and offers a restart, 2 and 3 show cancel or error toasts, and 0 or any other value does
	 * nothing. Code 7 registers a playlist, and any other code adds the item at selectedIndex to
	 * the playlist named in "name".
	 */
	@Override
	protected void onActivityResult(final int intentID, final int res,
			final Intent data) {

		if (intentID == requestCodeAdd || intentID == 10000)
			channelAdapter.notifyDataSetChanged();

		if (res == Activity.RESULT_OK) {
			if(intentID == 8880) { //티스토어 결과코드
				final int result = data.getIntExtra("TAG_TSTORE_RESULT", 0);
		if (result == 1) //success
		{
			ToastHelper.showToast(getApplicationContext(), getString(R.string.payment_guide_toast_msg) );
			
			PaymentHelper.storePro(this);
			PaymentHelper.showRestartDialog(this); 
		}
		else if (result == 2) //cancel
		{
			ToastHelper.showToast(getApplicationContext(), getString(R.string.tstore_pay_cancel) );
		}
		else if (result == 3) //error
		{
			ToastHelper.showToast(getApplicationContext(), getString(R.string.tstore_pay_error) );
		}
				
			} else if(intentID == 9990) { //구글플레이결과코드
				final int result = data.getIntExtra("TAG_GOOGLEPLAY_RESULT", 0);

				if (result == 1) //success
		{
			ToastHelper.showToast(getApplicationContext(), getString(R.string.payment_guide_toast_msg));
			PaymentHelper.storePro(this);
			PaymentHelper.showRestartDialog(this);
		}
		else if (result == 2) //cancel
		{
			ToastHelper.showToast(getApplicationContext(), getString(R.string.googleplay_pay_cancel) );
		}
		else if (result == 3) //error
		{
			ToastHelper.showToast(getApplicationContext(), getString(R.string.googleplay_pay_error) );
		}
			} else if (intentID == 7) {
				registerPlaylistPlay(data.getStringExtra("name"));
			} else if (VideoUtils.addToPlaylist(getBaseContext(), ((ContentsDataBox) videoList
					.get(selectedIndex)), data.getStringExtra("name"))) {
				ToastHelper.showToast(getBaseContext(),
						getString(R.string.add_bookmark));
				channelAdapter.notifyDataSetChanged();
			}
		}
		super.onActivityResult(intentID, res, data);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// The search view only exists after this inflation, so suggestionAdapter gets it here
		// rather than in initViews.
		getSupportMenuInflater().inflate(R.menu.channel_detail_menu, menu);

		searchMenuItem = menu.findItem(R.id.search);
		searchView = (SearchView) searchMenuItem.getActionView();
		searchView.setOnQueryTextListener(this);
		searchView.setSubmitButtonEnabled(true);
		searchView.setQueryHint(getString(R.string.hint_search));
		suggestionAdapter.setSearchView(searchView);

		searchView.setOnQueryTextFocusChangeListener(new ChannelPageSearchFocusListener(this));

		searchMenuItem.setOnActionExpandListener(new SearchExpandListener(this));

		return true;
	}

	/**
	 * Returns true for every item, so no menu item falls through to default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			if (!isHomePressed) {
				app.closeTopActivity();
				isHomePressed = true;
				VideoUtils.applyExitTransition(this);
			}
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Clears lockPending when searchActive is set, so returning from an activity this screen
	 * launched does not show the lock screen; unregistering pairs with onResume.
	 */
	@Override
	protected void onPause() {
		if (searchActive) {
			lockPending = false;
		} else if (searchActive) {
			lockPending = false;
		}
		unregisterReceiver(searchReceiver);
		super.onPause();
	}

	/**
	 * An empty query cancels any pending lookup and shows stored history. Any other text replaces
	 * the running task with a new one, so only the latest text is looked up. The text is kept in
	 * searchKeyword.
	 */
	@Override
	public boolean onQueryTextChange(String query) {
		queryChanged = true;
		searchKeyword = query;
		if (query.equals("")) {
			if (searchTask != null) {
				searchTask.cancel(true);
				searchTask = null;
			}
			refreshSuggestions();
		} else {
			if (searchTask != null) {
				searchTask.cancel(true);
				searchTask = null;
				searchTask = new ChannelPageSuggestionTask(this);
			} else {
				searchTask = new ChannelPageSuggestionTask(this);
			}
			searchTask.execute();
		}
		return true;
	}

	/**
	 * An empty query only shows a toast. Otherwise it collapses the search view and opens
	 * SearchList with request code 10000, which onActivityResult uses to redraw the list. It also
	 * sets searchActive for the lock logic and clears the shown suggestions. The query is saved
	 * only if history is enabled.
	 */
	@Override
	public boolean onQueryTextSubmit(String query) {
		if (query.length() > 0) {
			com.flurry.android.ab.d("actionbar search event");
			searchMenuItem.collapseActionView();
			Intent intent = new Intent(context, SearchList.class);
			intent.putExtra("keywordData", query); 
			searchActive = true;
			this.startActivityForResult(intent, 10000);
			VideoUtils.applyOpenTransition(this);
			searchView.clearFocus();

			suggestionStore.clearSuggestions();
			suggestionAdapter.notifyDataSetChanged();

			if (VideoUtils.isSearchHistoryEnabled(getApplicationContext())) {
				VideoUtils.saveSearchHistory(getApplicationContext(), query);
			}

		} else {
			ToastHelper.showToast(context, getString(R.string.input_search_key));
		}
		return true;
	}

	/**
	 * Runs PlaylistLoader on its own thread.
	 */
	final void loadFeedData(String url) {
		new Thread(new PlaylistLoader(this, url)).start();
	}

	/**
	 * Reads "lockstatus" from the private "pref_lock" preferences, false if never set.
	 */
	private boolean isAppLocked() {
		final SharedPreferences prefs = getSharedPreferences("pref_lock",
				Context.MODE_PRIVATE);
		return prefs.getBoolean("lockstatus", false);
	}

	/**
	 * If the user left with the app lock on, AppLockActivity opens. Its onPause then clears
	 * lockPending because searchActive is true. On return lockPending is false and skipLockCheck
	 * false, so both flags reset. The receiver is registered here and removed in onPause.
	 */
	@Override
	protected void onResume() {
		if (resumed && channelAdapter != null) {
			channelAdapter.notifyDataSetChanged();
		}

		resumed = true;

		if (lockPending && isAppLocked()) {
			searchActive = true;
			skipLockCheck = true;
			startActivity(new Intent(this, AppLockActivity.class));
			VideoUtils.applyLockTransition(this);
		}
		if (!skipLockCheck) {
			lockPending = false;
			searchActive = false;
		} else {
			skipLockCheck = false;
		}

		registerReceiver(searchReceiver, receiverFilter);
		
		super.onResume();
	}

	/**
	 * Keeps the paid flag across recreation; onCreate reads it back.
	 */
	@Override
	protected void onSaveInstanceState(final Bundle bundle) {
		bundle.putBoolean("pay", ((MyTubeApplication) getApplication())
				.isPaid());
		super.onSaveInstanceState(bundle);
	}

	/**
	 * A keyword count above zero means the channel is saved, shown with the remove icon; zero
	 * shows the add icon. Share becomes visible in both cases.
	 */
	void updateBookmarkButton(String contentId) {
		bookmarkButton.setVisibility(View.VISIBLE);
		shareButton.setVisibility(View.VISIBLE);
		if ((VideoUtils.getKeywordCount(context, contentId) > 0)) {
			isBookmarked = true;
			bookmarkButton.setBackgroundResource(R.drawable.contents_btn_remove);
		} else {
			isBookmarked = false;
			bookmarkButton.setBackgroundResource(R.drawable.contents_btn_add);
		}
	}

	/**
	 * Shows the dialog, then saves the items under the given playlist name on a new thread.
	 */
	private void registerPlaylistPlay(String name) {
		progressDialog.setMessage(getString(R.string.register_video_play_for_playlist_msg));
		progressDialog.show();
		new Thread(new SaveItemsRunnable(this, name)).start();
	}

	/**
	 * Lets worker threads update the progress message on the UI thread.
	 */
	void updateOnUiThread(int first, int second) {
		runOnUiThread(new ProgressMessageRunnable(this, first, second));
	}

	@Override
	public void onScroll(final AbsListView view, final int first,
			final int count, final int total) {
		// True when the last visible row is the last item. For example, total 15, count 8 and
		// first 7 gives 7 >= 7, so startIndex goes from 1 to 16. total != 0 stops an empty list
		// from matching, since 0 >= 0 - count.
		if (first >= (total - count) && total != 0 && !loadingMore) {
			if (isSearchMode)
				startIndex += 10;
			else {
				startIndex += 15;
			}
			loadChannel(buildPagedFeedUrl(startIndex));
			// Set after the load is queued; onScroll requests nothing more while it stays true.
			loadingMore = true;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * Runs DataLoadTask with the upload id and chosen option on its own thread.
	 */
	void playVideoInfo(String uploadId, int which) {
		new Thread(new DataLoadTask(this, uploadId, which)).start();
	}
	
	/**
	 * Shows the loading dialog only if it is not already up, so a page load during another load
	 * keeps one dialog.
	 */
	void loadChannel(String string) {
		if(progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.setMessage(getString(R.string.loading_msg));
			progressDialog.show();
		}

		new Thread(new ChannelVideosLoader(this, string)).start();		
	}	
	
	
	/**
	 * book_marked is the start index. Search mode pages baseFeedUrl by 10. Otherwise index is
	 * max-results and orderBy is appended, so buildFeedUrl(16, 15) gives
	 * "&start-index=16&max-results=15&orderby=published". A fields filter is added when not on
	 * Wi-Fi.
	 */
	String buildFeedUrl(int book_marked, int index) {
		String FeedUrl;
		if (isSearchMode) {
			FeedUrl = new StringBuilder(baseFeedUrl)
					.append("&start-index=").append(book_marked)
					.append("&max-results=").append(10)
					.toString();
		} else {
			FeedUrl = new StringBuilder(apiUrl)
					.append("&start-index=").append(book_marked)
					.append("&max-results=").append(index).append(orderBy)
					.toString();
			if (VideoUtils.isWifiConnected(getBaseContext()) == false) {
				FeedUrl += "&fields=entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";
			}

			ToastHelper.logWarn("333", FeedUrl);

		}
		return FeedUrl;
	}

	/**
	 * Same URL as buildFeedUrl, except the non-search page size always comes from maxResults.
	 */
	String buildPagedFeedUrl(int book_marked) {
		String FeedUrl;
		if (isSearchMode) {
			FeedUrl = new StringBuilder(baseFeedUrl)
					.append("&start-index=").append(book_marked)
					.append("&max-results=").append(10)
					.toString();
		} else {
			FeedUrl = new StringBuilder(apiUrl)
					.append("&start-index=").append(book_marked)
					.append("&max-results=")
					.append(maxResults).append(orderBy)
					.toString();
			if (VideoUtils.isWifiConnected(getBaseContext()) == false) {
				FeedUrl += "&fields=entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";
			}

			ToastHelper.logWarn("333", FeedUrl);

		}
		return FeedUrl;
	}	

	@Override
	protected void onUserLeaveHint() {
		// Marks that the user left the app, so the next onResume checks the app lock.
		lockPending = true;	
		super.onUserLeaveHint();
	}
}
