/*
 * Runs the main three-page screen: it builds the pager, tab strip, search box and suggestion list,
 * then lets the page adapter and many small listener, task and handler classes act on its
 * package-visible fields. Blocking work runs on plain threads or the shared two-thread pool, and
 * the handlers bring results back to the views, which is why most state lives in fields rather
 * than locals. Child screens report back through onActivityResult by request code, and the
 * departure flags set by onUserLeaveHint and cleared in onResume decide whether the lock screen
 * appears.
 */
package com.pelnolia.videodiscovery;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.data.ContentsDataBox;
import com.data.PlaylistItem;
import com.data.VideoItem;
import com.payment.PaymentHelper;
import com.pelnolia.videodiscovery.adapter.KeywordGridAdapter;
import com.pelnolia.videodiscovery.adapter.RecommendAdapter;
import com.pelnolia.videodiscovery.adapter.SearchSuggestionAdapter;
import com.pelnolia.videodiscovery.adapter.VideoListAdapter;
import com.pelnolia.videodiscovery.utils.CategoryLabels;
import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.SearchSuggestions;
import com.pelnolia.videodiscovery.utils.VideoSources;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.pelnolia.videodiscovery.widget.DialogEditText;

import etc.tools.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The main screen, which start-up (Splash) and the application's activity stack open. It starts
 * without extras and registers itself on the application's stack. Its three pages come from
 * MainPagerAdapter: the recommend grid, the dashboard and the bookmark page, whose list the chosen
 * playlist (PlaylistDialog) fills: a saved playlist, the videos on the device, or a list of a
 * signed-in account.
 */
public class MyKeyword extends SherlockActivity implements SearchView.OnQueryTextListener {

	Context context;
	MyTubeApplication app;

	// What the pages, their listeners and the loader threads share (MainPagerAdapter fills the
	// page views).
	LayoutInflater inflater;
	ViewPager viewPager;
	ProgressDialog progressDialog;
	View loadingView;
	SearchView searchView;
	ListView suggestionListView;
	SearchSuggestionAdapter suggestionAdapter;
	SearchSuggestions keywordManager;
	String searchKeyword;
	GridView recommendGrid, keywordGrid;
	RecommendAdapter recommendAdapter;
	TextView emptyKeywordText;
	TextView playlistSelectText;
	KeywordGridAdapter dashboardAdapter;
	VideoListAdapter bookmarkAdapter;
	/**
	 * The four handlers are built with the activity itself; loader threads send them messages so
	 * results reach the views.
	 */
	Handler itemUpdateHandler = new ItemUpdateHandler(this);
	Handler playerHandler = new PlayerLaunchHandler(this);
	Handler loadHandler = new ListUpdateHandler(this);
	Handler playlistLoadHandler = new ListRefreshHandler(this);
	/**
	 * Both arrays are indexed by page, 0 recommend, 1 dashboard, 2 bookmark, in the order onCreate
	 * fills them.
	 */
	private View[] tabLines;
	private TextView[] tabTexts;
	private String youtubeFeedUrl, currentPlaylistId;
	/**
	 * Rebuilt together by loadKeywords: the list keeps the stored order and the map finds an item
	 * by its title, so a repeated title keeps the later item in the map but appears twice in the
	 * list.
	 */
	HashMap<String, VideoItem> dashboardItemMap;
	ArrayList<String> dashboardKeyList;
	ArrayList<VideoItem> dashboardEntries;
	String[] categoryTitles, vimeoCategoryIds;
	/**
	 * Two worker threads for thumbnail loads; onDestroy shuts them down.
	 */
	ScheduledThreadPoolExecutor executor;
	ListView bookmarkListView;
	RelativeLayout emptyListLayout, errorNetworkLayout;
	Button playPlaylistButton, playlistEditButton, playlistSelectButton, deletePlaylistButton, addPlaylistButton,
			editPlaylistButton;
	CheckBox playlistCheckBox;
	Intent playlistIntent;
	String currentPlaylistName;
	ArrayList<PlaylistItem> playlists;
	ArrayList<String> playlistNames, playlistVideoIds;
	ArrayList<ContentsDataBox> videoList, localVideoList;
	FeedLoader feedParser;
	/**
	 * startIndex is the zero-based offset into a YouTube account list and totalResults the count
	 * its feed reports; together they steer paging.
	 */
	int totalResults, startIndex, selectedPosition;
	String resolveError;
	/**
	 * launchingActivity, childActivityStarted and leftForExternalActivity mark departures this
	 * screen started itself, so onUserLeaveHint doesn't treat them as leaving the app.
	 */
	boolean youtubeSignedIn, bookmarkLoading, dashboardSelected, recommendTabSelected, bookmarkPageCreated,
			childActivityStarted, launchingActivity, leftForExternalActivity, returnedFromPlayer, scrollToTop,
			skipHistoryOnFocus, lockOnLeave;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		app = (MyTubeApplication) getApplication();
		// The registration with the application is undone in onDestroy.
		app.registerActivity(this);
		setContentView(R.layout.view_pager);
		inflater = getLayoutInflater();
		// requestThumbnail submits to this pool, so it has to exist before any page asks for a
		// thumbnail.
		executor = new ScheduledThreadPoolExecutor(2);
		progressDialog = new ProgressDialog(this);
		// Not cancelable, so the back key can't close it while a worker runs; whatever shows it
		// must dismiss it.
		progressDialog.setCancelable(false);
		feedParser = new FeedLoader();
		keywordManager = new SearchSuggestions();
		// Starts empty rather than null, so the search text always has a string value before the
		// first keystroke.
		searchKeyword = "";
		// The bookmark page starts on the device's videos (type 101), unless a saved playlist has
		// the same name, in which case loadData's first branch wins.
		currentPlaylistName = getString(R.string.playlist_local);
		categoryTitles = CategoryLabels.getCategoryNames();
		vimeoCategoryIds = CategoryLabels.getCategoryIds();
		loadingView = findViewById(R.id.myprogress);
		suggestionListView = (ListView) findViewById(R.id.searchSuggestionList);
		suggestionAdapter = new SearchSuggestionAdapter(this, R.layout.row_suggestion);
		suggestionListView.setAdapter(suggestionAdapter);
		suggestionListView.setOnItemClickListener(new SuggestionClickListener(this));
		// tabLines and tabTexts must keep the pager's page order, since updateTabSelection indexes
		// both by page position.
		tabLines = new View[] { findViewById(R.id.menu_recommend_line), findViewById(R.id.menu_dashboard_line),
				findViewById(R.id.menu_bookmark_line) };
		tabTexts = new TextView[] { (TextView) findViewById(R.id.menu_recommend),
				(TextView) findViewById(R.id.menu_dashboard), (TextView) findViewById(R.id.menu_bookmark) };
		findViewById(R.id.recommend_keyword_navi).setOnClickListener(new TabClickListener(this, 0));
		findViewById(R.id.my_keyword_navi).setOnClickListener(new TabClickListener(this, 1));
		// The bookmark tab gets its own listener instead of TabClickListener with index 2.
		findViewById(R.id.bookmark_navi).setOnClickListener(new BookmarkTabClickListener(this));
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new MainPagerAdapter(this));
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
		// Marks page 0 as selected at start, because the page-change listener is not called for
		// the page the pager opens on.
		updateTabSelection(0);
	}

	void updateTabSelection(int position) {
		// Shows the underline and selects the label for the given page and clears the others; a
		// position outside 0–2 clears all three.
		for (int i = 0; i < tabLines.length; i++) {
			tabLines[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
			tabTexts[i].setSelected(i == position);
		}
	}

	/** The dashboard's items in their stored order; those without a thumbnail load it. */
	void loadKeywords() {
		dashboardEntries = VideoUtils.getKeywordItems(context);
		dashboardItemMap = new HashMap<String, VideoItem>();
		dashboardKeyList = new ArrayList<String>();
		for (VideoItem item : dashboardEntries) {
			dashboardItemMap.put(item.getTitle(), item);
			dashboardKeyList.add(item.getTitle());
		}
		// The adapter gets the activity, the list and the map and key pair before a single notify,
		// so it redraws once with matching data.
		dashboardAdapter.setKeyword(this);
		dashboardAdapter.setVideos(dashboardEntries);
		dashboardAdapter.setData(dashboardItemMap, dashboardKeyList);
		dashboardAdapter.notifyDataSetChanged();
		// The empty message shows only when no stored keyword item exists.
		emptyKeywordText.setVisibility(dashboardEntries.isEmpty() ? View.VISIBLE : View.GONE);
	}

	public void requestThumbnail(String key, VideoItem item, int position) {
		// Each call queues one task; with both threads busy, later tasks wait in the pool's queue.
		executor.execute(new ThumbnailLoadTask(this, position, item, key));
	}

	/** Loads the chosen playlist into the bookmark page (loadData on a thread, then loadHandler). */
	void loadBookmarks() {
		// While this is set, onPlaylistsLoaded won't start a second load.
		bookmarkLoading = true;
		loadingView.setVisibility(View.VISIBLE);
		playlistSelectText.setText(currentPlaylistName);
		// A thread of its own, not the pool, so the list load doesn't queue behind thumbnail
		// tasks.
		new Thread(new LoadThreadTask(this)).start();
	}

	/**
	 * Runs on the loader thread. The list type follows the playlist: 100 a saved playlist, 101 the
	 * videos on the device, 103 a YouTube account list (pages of 25), 104 Vimeo, 105 Dailymotion,
	 * 102 the Facebook uploads.
	 */
	void loadData() {
		String name = currentPlaylistName;
		// A fresh list and offset on each call, so the previous playlist's videos and paging don't
		// carry over.
		videoList = new ArrayList<ContentsDataBox>();
		startIndex = 0;
		// Order matters: saved playlists are checked first, so a saved one named like a built-in
		// list loads as type 100.
		if (VideoUtils.playlistExists(context, name)) {
			bookmarkAdapter.setListMode(100);
			videoList = VideoUtils.loadItems(context, name);
		} else if (name.equals(getString(R.string.playlist_local))) {
			bookmarkAdapter.setListMode(101);
			// Device videos go into localVideoList; videoList stays empty for type 101.
			localVideoList = new ArrayList<ContentsDataBox>();
			VideoSources.loadLocalVideos(context, localVideoList);
		} else if (name.equals(getString(R.string.playlist_youtube_upload))
				|| name.equals(getString(R.string.playlist_youtube_favorite))
				|| name.equals(getString(R.string.playlist_youtube_later)) || name.startsWith(getString(R.string.playlist_youtube_pl))) {
			bookmarkAdapter.setListMode(103);
			youtubeSignedIn = VideoSources.isYoutubeLoggedIn(context);
			// A name with the playlist prefix that matches none of the three fixed names uses
			// currentPlaylistId, which request 5 in onActivityResult sets when a list is picked.
			String feed = name.equals(getString(R.string.playlist_youtube_upload)) ? "users/default/uploads"
					: name.equals(getString(R.string.playlist_youtube_favorite)) ? "users/default/favorites"
					: name.equals(getString(R.string.playlist_youtube_later)) ? "users/default/watch_later"
					: "playlists/" + currentPlaylistId;
			// Each request asks for 25 entries and appends the stored account token, or nothing if
			// none is saved.
			youtubeFeedUrl = "https://gdata.youtube.com/feeds/api/" + feed + "?v=2&max-results=25&access_token="
					+ getSharedPreferences("pref_account", MODE_PRIVATE).getString("yt_accesstoken", "");
			// When not signed in, no page is fetched and the list stays empty; youtubeSignedIn
			// carries that state to the page.
			if (youtubeSignedIn) {
				loadYouTubePage();
			}
		} else if (name.equals(getString(R.string.playlist_vimeo_upload)) || name.equals(getString(R.string.playlist_vimeo_like))
				|| name.equals(getString(R.string.playlist_vimeo_later))) {
			bookmarkAdapter.setListMode(104);
			String method = name.equals(getString(R.string.playlist_vimeo_upload)) ? "vimeo.videos.getUploaded&full_response=1&user_id="
					: name.equals(getString(R.string.playlist_vimeo_like)) ? "vimeo.videos.getLikes&full_response=1&user_id="
					: "vimeo.albums.getWatchLater&full_response=1";
			videoList = VideoSources.loadVimeoVideos(context, "https://vimeo.com/api/rest/v2?format=json&method=" + method);
		} else if (name.equals(getString(R.string.playlist_daily_upload)) || name.equals(getString(R.string.playlist_daily_like))) {
			bookmarkAdapter.setListMode(105);
			videoList = VideoSources.loadDailymotionVideos(context, (name.equals(getString(R.string.playlist_daily_upload)) ? "/videos" : "/favorites")
					+ "?fields=created_time,duration%2Cembed_url%2Cid%2Cowner.username%2Cthumbnail_large_url%2Ctitle%2Curl%2Cviews_total%2Cavailable_formats");
		} else {
			bookmarkAdapter.setListMode(102);
			// A failure here leaves videoList null instead of throwing, so whatever reads it for
			// type 102 must allow for null.
			try {
				VideoSources.loadFacebookVideos(context, videoList);
			} catch (Exception e) {
				videoList = null;
			}
		}
	}

	private void loadYouTubePage() {
		// The feed counts from 1, hence the +1: startIndex 0 asks for entry 1 and startIndex 25
		// for entry 26.
		feedParser.loadFeedWithStatus(youtubeFeedUrl + "&start-index=" + (startIndex + 1), context);
		if (feedParser.getBoxList() != null) {
			// Entries are appended, so pages build up in videoList instead of replacing it.
			videoList.addAll(feedParser.getBoxList());
		}
		// totalResults is refreshed from the feed's count on every page.
		totalResults = VideoUtils.parseCount(feedParser.getTotalCount());
	}

	/** The next page of a YouTube account list (ListUpdateHandler has moved startIndex on). */
	void checkForYouTubeUpdates(String nextToken) {
		// The page loads off the main thread, and loadHandler gets its message only after the
		// entries have been appended.
		new Thread(new Runnable() {
			public void run() {
				loadYouTubePage();
				loadHandler.sendEmptyMessage(0);
			}
		}).start();
	}

	/** Page 2's playlist names are loaded: the shown list follows the chosen one. */
	void onPlaylistsLoaded() {
		playlistSelectText.setText(currentPlaylistName);
		// Reloads only while the bookmark page (index 2) is showing and no load is running.
		if (viewPager.getCurrentItem() == 2 && !bookmarkLoading) {
			loadBookmarks();
		}
	}

	void createPlaylist() {
		DialogEditText input = new DialogEditText(this);
		new AlertDialog.Builder(this).setTitle(getString(R.string.new_playlist_create_msg)).setView(input)
				.setPositiveButton(getString(R.string.button_ok), new CreatePlaylistListener(this, input))
				.setNegativeButton(getString(R.string.button_cancel), new HideKeyboardOnCancelListener(this, input)).show();
	}

	void editPlaylist() {
		DialogEditText input = new DialogEditText(this);
		// The field starts with the current name so it can be edited instead of retyped.
		input.setText(currentPlaylistName);
		new AlertDialog.Builder(this).setTitle(getString(R.string.edit_playlist_title_msg)).setView(input)
				.setPositiveButton(getString(R.string.button_ok), new RenamePlaylistListener(this, input))
				.setNegativeButton(getString(R.string.button_cancel), new DismissKeyboardListener(this, input)).show();
	}

	void deletePlaylist() {
		new AlertDialog.Builder(this).setMessage(getString(R.string.now_playlist_delete))
				.setPositiveButton(getString(R.string.button_ok), new DeletePlaylistListener(this))
				.setNegativeButton(getString(R.string.button_cancel), new NoOpDialogListener(this)).show();
	}

	/**
	 * Empties the shown playlist, once confirmed (ConfirmSaveListener); the playlist itself stays.
	 * Only saved playlists, as for the page's other playlist options.
	 */
	void deleteVideoInPlaylist() {
		if (bookmarkAdapter.getListMode() != 100) {
			ToastHelper.showToast(getBaseContext(), getString(R.string.dont_support_delete));
			return;
		}
		// Kept in a field rather than a local, so listeners outside this method can read its state
		// after the dialog closes.
		playlistCheckBox = new CheckBox(this);
		playlistCheckBox.setText(getString(R.string.delete_cache_in_playlist_msg));
		new AlertDialog.Builder(this).setMessage(getString(R.string.delete_video_in_playlist_msg)).setView(playlistCheckBox)
				.setPositiveButton(getString(R.string.button_ok), new ConfirmSaveListener(this))
				.setNegativeButton(getString(R.string.button_cancel), new NoOpDialogListener(this)).show();
	}

	/** Empties the named playlist on a thread (PlaylistLoadTask); checked also deletes its videos' downloads. */
	void saveAsPlaylistDialog(String name, boolean checked) {
		// The progress dialog can't be cancelled, so it stays up until the worker's completion
		// path dismisses it.
		progressDialog.setMessage(getString(R.string.progress_delete_cache_));
		progressDialog.show();
		new Thread(new PlaylistLoadTask(this, checked, name)).start();
	}

	/** Checks the video on YouTube; playerHandler then resolves it or tells why not. */
	void startYouTubePlayback(String videoId, Context ctx) {
		progressDialog.setMessage(getString(R.string.loading_msg));
		progressDialog.show();
		new Thread(new ResultMessageTask(this, videoId, ctx)).start();
	}

	void resolveVideo(String videoId) {
		new Thread(new FetchDataTask(this, videoId)).start();
	}

	/** Daum and VK videos open in the browser. */
	void startVideoExtraction(int position) {
		new AlertDialog.Builder(this).setMessage(getString(R.string.run_default_browser_msg))
				.setPositiveButton(getString(R.string.run), new OpenUrlListener(this, position))
				.setNegativeButton(getString(R.string.button_cancel), new MainCancelDialogListener(this)).show();
	}

	void showSearchHistory() {
		suggestionAdapter.setItems(VideoUtils.getSearchHistory(context));
		suggestionAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 10000 is the search screen started by onQueryTextSubmit; it, 10001 and 10005 reload the
		// dashboard whatever the result code.
		if (requestCode == 10000 || requestCode == 10001 || requestCode == 10005) {
			loadKeywords();
		} else if (requestCode == 100) {
			// 100 is the player launched for a result; the flag tells the bookmark load that
			// follows that it came back from playback.
			returnedFromPlayer = true;
			loadBookmarks();
		} else if (resultCode == RESULT_OK && (requestCode == 5 || requestCode == 6 || requestCode == 8)) {
			String name = data.getStringExtra("name");
			if (requestCode == 5) {
				currentPlaylistName = name;
				currentPlaylistId = data.getStringExtra("id");
				scrollToTop = true;
			} else if (requestCode == 6) {
				// Moves the video with the returned key from the current playlist into the one
				// named in the result.
				VideoUtils.moveVideo(context, data.getStringExtra("key"), currentPlaylistName, name);
			} else {
				// Renames the playlist's videos from the current name to the returned one;
				// currentPlaylistName itself is left as it was.
				VideoUtils.renamePlaylistVideos(context, currentPlaylistName, name);
			}
			loadBookmarks();
		} else if (resultCode == RESULT_OK && requestCode == 9990) {
			// The pro purchase that the menu offered: 1 bought, 3 not bought.
			int result = data.getIntExtra("TAG_GOOGLEPLAY_RESULT", 0);
			// Any other value, such as the default 0 when the extra is absent, does nothing.
			if (result == 1) {
				ToastHelper.showToast(getApplicationContext(), getString(R.string.payment_guide_toast_msg));
				PaymentHelper.storePro(this);
				PaymentHelper.showRestartDialog(this);
			} else if (result == 3) {
				ToastHelper.showToast(getApplicationContext(), getString(R.string.googleplay_pay_error));
			}
		}
	}

	/** The pro edition's menu, or before payment the one that also offers it. */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Payment status 0 picks main_menu and every other value main_menu_beforepayment.
		getSupportMenuInflater().inflate(
				PaymentHelper.getPaymentStatus(this) == 0 ? R.menu.main_menu : R.menu.main_menu_beforepayment, menu);
		// searchView exists only once the menu is built; until then the field is null.
		searchView = (SearchView) menu.findItem(R.id.search).getActionView();
		searchView.setOnQueryTextListener(this);
		searchView.setQueryHint(getString(R.string.hint_search));
		searchView.setOnQueryTextFocusChangeListener(new SearchFocusChangeListener(this));
		suggestionAdapter.setSearchView(searchView);
		return true;
	}

	@Override
	public boolean onQueryTextChange(String text) {
		// Stored before the task starts, so it reads the current text; each non-empty keystroke
		// starts a new task, and an empty box shows saved history instead.
		searchKeyword = text;
		if (text.length() > 0) {
			new KeywordLoadTask(this).execute();
		} else {
			showSearchHistory();
		}
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String keyword) {
		if (keyword.length() > 0) {
			// Empty submits are ignored, and the keyword goes into history only when that setting
			// is on.
			if (VideoUtils.isSearchHistoryEnabled(context)) {
				VideoUtils.saveSearchHistory(context, keyword);
			}
			suggestionListView.setVisibility(View.GONE);
			Intent intent = new Intent(this, SearchList.class);
			intent.putExtra("keywordData", keyword);
			// Flagged before the launch, so the leave hint that may follow doesn't arm the lock.
			childActivityStarted = true;
			startActivityForResult(intent, 10000);
			VideoUtils.applyOpenTransition(this);
		}
		return true;
	}

	/** Leaving the app brings up the lock screen on return; the screen's own launches are flagged. */
	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		// For example, pressing Home with none of the three flags set makes lockOnLeave true;
		// opening the search screen sets childActivityStarted first, so it stays false.
		lockOnLeave = !(launchingActivity || childActivityStarted || leftForExternalActivity);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The lock shows only after leaving the app with the lock preference on; the departure
		// flags are then cleared for the next departure.
		boolean lock = lockOnLeave && getSharedPreferences("pref_lock", MODE_PRIVATE).getBoolean("lockstatus", false);
		lockOnLeave = childActivityStarted = leftForExternalActivity = false;
		// Set to the lock outcome: if a leave hint comes as the lock screen opens, it sees
		// launchingActivity true and doesn't arm a second lock.
		launchingActivity = lock;
		if (lock) {
			startActivity(new Intent(this, AppLockActivity.class));
			VideoUtils.applyLockTransition(this);
		}
	}

	@Override
	protected void onDestroy() {
		app.unregisterActivity(this);
		// shutdownNow interrupts running thumbnail tasks and drops queued ones, so none outlives
		// the screen.
		executor.shutdownNow();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the four screen items start an activity and set the child flag; the payment item
		// opens its popup, and any other id still returns true.
		Class<?> screen = null;
		switch (item.getItemId()) {
			case R.id.menu_download:
				screen = VideoDownloadList.class;
				break;
			case R.id.menu_account:
				screen = AccountActivity.class;
				break;
			case R.id.menu_option:
				screen = OptionActivity.class;
				break;
			case R.id.menu_info:
				screen = TotalInfo.class;
				break;
			case R.id.menu_payment:
				PaymentHelper.showPaymentPopup(this, getString(R.string.payment_guide_msg));
				break;
		}
		if (screen != null) {
			childActivityStarted = true;
			startActivity(new Intent(this, screen));
			VideoUtils.applyOpenTransition(this);
		}
		return true;
	}
}
