/*
 * Shows the user's downloaded videos in three swipeable tabs, for cache states 0, 1 and 2 as
 * returned by VideoUtils.getDownloadList, and keeps each tab's adapter, list and empty-state
 * layout in step with those lists. onCreate builds the views and starts a handler-driven periodic
 * refresh, and onResume and onActivityResult reload every tab when the user comes back from the
 * player or search screens. Bulk delete, pause and resume run on background threads behind a modal
 * progress dialog. The action-bar search box shows history suggestions or runs a search task as
 * the user types, and opens a result screen on submit. When the user returns from outside the app
 * and the lock is on, a lock screen is shown, and ads are set up only when the payment status is
 * non-zero.
 */
package com.pelnolia.videodiscovery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.actionbarsherlock.widget.SearchView.OnQueryTextListener;
import com.data.ContentsDataBox;
import com.mocoplex.adlib.AdlibManager;
import com.pelnolia.videodiscovery.adapter.CacheListAdapter;
import com.pelnolia.videodiscovery.adapter.DownloadListAdapter;
import com.pelnolia.videodiscovery.adapter.FailedDownloadListAdapter;
import com.pelnolia.videodiscovery.adapter.SearchSuggestionAdapter;
import com.pelnolia.videodiscovery.adlib.AdlibSetup;
import com.pelnolia.videodiscovery.download.DownloadService;
import com.pelnolia.videodiscovery.utils.SearchSuggestions;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.payment.PaymentHelper;
import etc.tools.ToastHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

public class VideoDownloadList extends SherlockActivity implements OnQueryTextListener {
	/**
	 * Static, so it outlives this activity: built lazily in computeCacheSize and set back to null
	 * in onDestroy so the next instance builds its own.
	 */
	private static FilenameFilter videoFileFilter;
	/**
	 * Static task for the search typed in the action bar; onQueryTextChange cancels it before
	 * starting a new one, and onDestroy cancels it.
	 */
	private static LoadItemsTask searchTask;
	CacheListAdapter successAdapter;
	FailedDownloadListAdapter failAdapter;
	ListView allListView;
	ListView successListView;
	ListView failListView;
	RelativeLayout allEmptyLayout;
	RelativeLayout successEmptyLayout;
	RelativeLayout failEmptyLayout;
	TextView hintText;
	TextView summaryText;
	TextView footerText;
	ProgressDialog progressDialog;
	/**
	 * Both lists are filled on demand: cachedVideoList by confirmDeleteAll and pendingList by
	 * toggleAllCache, each from a fresh getDownloadList call.
	 */
	ArrayList cachedVideoList;
	ArrayList pendingList;
	MyTubeApplication app;
	private RelativeLayout adLayout;
	private File cacheDir;
	/**
	 * Total bytes of matching cache files, held as a float and reset to zero on every
	 * computeCacheSize call.
	 */
	private float cacheSize;
	private String sizeText;
	private String titleSizeText;
	LinearLayout suggestionLayout;
	private ListView suggestionList;
	SearchSuggestionAdapter suggestionAdapter;
	SearchSuggestions suggestionHelper;
	/**
	 * Built once in initViews from the state-0 list; computeCacheSize matches cache file paths
	 * against these strings.
	 */
	ArrayList cachedTitles;
	private AdlibManager adManager;
	private boolean resumed;
	Runnable refreshTask;
	SearchView searchView;
	private MenuItem searchMenuItem;
	private RelativeLayout allButtonLayout;
	private RelativeLayout successButtonLayout;
	private RelativeLayout failButtonLayout;
	private TextView allButton;
	private TextView successButton;
	TextView failButton;
	private ImageView allButtonLine;
	private ImageView successButtonLine;
	private ImageView failButtonLine;
	TextView statusText;
	TextView countText;
	TextView sizeLabel;
	TextView nameLabel;
	LinearLayout allFooterLayout;
	LinearLayout failFooterLayout;
	LayoutInflater inflater;
	ViewPager pager;
	private BroadcastReceiver sendReceiver;
	private IntentFilter sendFilter;
	DownloadListAdapter allAdapter;
	Context context = this;
	/**
	 * False only until the first onResume, so the lists built in onCreate are not reloaded
	 * straight away.
	 */
	private boolean resumedOnce = false;
	/**
	 * Request code for the player; onActivityResult reloads all lists when it sees the same value.
	 */
	private final int requestCode = 1000;
	Handler handler = new Handler();
	Handler cacheHandler = new VideoDownloadListHandler(this);
	/**
	 * True on the first resume and again after the lock screen is launched, so that one resume
	 * skips clearing leftByHome and waitingResult.
	 */
	private boolean firstResume = true;
	/**
	 * Set by onUserLeaveHint, cleared by onPause when this screen launched something itself, and
	 * read by onResume to decide whether to show the lock screen.
	 */
	private boolean leftByHome = false;
	/**
	 * Set just before this activity starts another screen, so onPause does not treat that as
	 * leaving the app.
	 */
	boolean waitingResult = false;
	Handler timerHandler = new DismissHandler(this);
	/**
	 * Guards the home button so closeTopActivity and the exit transition run at most once.
	 */
	private boolean exiting = false;
	String query = null;
	boolean searching = false;

	/**
	 * Builds the DownloadService intent for the item at index in list, copying the item's fields
	 * into string extras, adding the quality saved for its embed URL, and the restart flag. Throws
	 * if index is out of range.
	 */
	final Intent buildDownloadIntent(final ArrayList list, final int index, final boolean restart_state) {
		Intent intent = new Intent(this.context, DownloadService.class);
		intent.putExtra("id", ((ContentsDataBox) list.get(index)).getEmbedUrl());
		intent.putExtra("title", ((ContentsDataBox) list.get(index)).getContentId());
		intent.putExtra("thumbnail", ((ContentsDataBox) list.get(index)).getPlayTime());
		intent.putExtra("playtime", ((ContentsDataBox) list.get(index)).getThumbnailUrl());
		intent.putExtra("link", ((ContentsDataBox) list.get(index)).getTitle());
		intent.putExtra("type", ((ContentsDataBox) list.get(index)).getQuality());
		intent.putExtra("embed", ((ContentsDataBox) list.get(index)).getChannel());
		intent.putExtra("author", ((ContentsDataBox) list.get(index)).getSourceUrl());
		intent.putExtra("hd", ((ContentsDataBox) list.get(index)).getSummary());
		intent.putExtra("upload", ((ContentsDataBox) list.get(index)).getUploader());
		intent.putExtra("quality",
				VideoUtils.getSavedQuality(getBaseContext(), ((ContentsDataBox) list.get(index)).getEmbedUrl()));
		intent.putExtra("restart_state", restart_state);
		return intent;
	}

	/**
	 * Posts the dialog work to the UI thread so callers on background threads can use it.
	 */
	void postStreamingPrompt(final int group, final int child) {
		runOnUiThread(new VideoDownloadListProgressRunnable(this, group, child));
	}

	/**
	 * Shows the non-cancelable progress dialog first, then deletes on a new thread; the dialog
	 * must have been created in initViews before this runs.
	 */
	void deleteCacheFiles(final ArrayList list) {
		this.progressDialog.setMessage(this.getString(com.pelnolia.videodiscovery.R.string.progress_delete_cache_));
		this.progressDialog.show();
		new Thread(new VideoDownloadListCacheRunnable(this, list)).start();
	}

	/**
	 * Same pattern as deleteCacheFiles: a blocking progress dialog, then a worker thread given the
	 * list and pause flag.
	 */
	private void changeCacheState(final ArrayList list, final boolean pause) {
		this.progressDialog.setMessage(this.getString(com.pelnolia.videodiscovery.R.string.loading_msg));
		this.progressDialog.show();
		new Thread(new VideoDownloadListResumeRunnable(this, pause, list)).start();
	}

	/**
	 * Appends to cachedTitles, so initViews creates a fresh list just before calling this to avoid
	 * duplicates.
	 */
	private void loadCachedTitles() {
		new ArrayList();
		ArrayList cachedList = VideoUtils.getDownloadList(this.context, 0);
		for (int i = 0; i < cachedList.size(); ++i) {
			this.cachedTitles.add(((ContentsDataBox) cachedList.get(i)).getExtraE());
		}

	}

	/**
	 * Reloads a single tab: 0 is the all tab, 1 the success tab, 2 the fail tab, and any other
	 * value does nothing. A list with no items hides the ListView and shows that tab's empty
	 * layout instead.
	 */
	final void refreshTab(final int cache_state) {
		if (cache_state == 0) {
			this.allAdapter.setItems(VideoUtils.getDownloadList(this.context, cache_state));
			if (VideoUtils.getDownloadList(this.context, cache_state).size() > 0) {
				this.allListView.setVisibility(View.VISIBLE);
				this.allEmptyLayout.setVisibility(View.GONE);
			} else {
				this.allListView.setVisibility(View.GONE);
				this.allEmptyLayout.setVisibility(View.VISIBLE);
			}

			this.allAdapter.notifyDataSetChanged();
		} else if (cache_state == 1) {
			this.successAdapter.setItems(VideoUtils.getDownloadList(this.context, cache_state));
			if (VideoUtils.getDownloadList(this.context, cache_state).size() > 0) {
				this.successListView.setVisibility(View.VISIBLE);
				this.successEmptyLayout.setVisibility(View.GONE);
			} else {
				this.successListView.setVisibility(View.GONE);
				this.successEmptyLayout.setVisibility(View.VISIBLE);
			}

			this.successAdapter.notifyDataSetChanged();
		} else if (cache_state == 2) {
			this.failAdapter.setContents(VideoUtils.getDownloadList(this.context, cache_state));
			if (VideoUtils.getDownloadList(this.context, cache_state).size() > 0) {
				this.failListView.setVisibility(View.VISIBLE);
				this.failEmptyLayout.setVisibility(View.GONE);
			} else {
				this.failListView.setVisibility(View.GONE);
				this.failEmptyLayout.setVisibility(View.VISIBLE);
			}

			this.failAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * The positive button opens the streaming action for the given group and child; the negative
	 * button only closes the dialog.
	 */
	final void showStreamingDialog(final int group, final int child) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(this.getString(com.pelnolia.videodiscovery.R.string.run_streaming_msg));
		builder.setPositiveButton(
				this.getString(com.pelnolia.videodiscovery.R.string.run_streaming),
				new VideoDownloadListItemClickListener(this, child, group))
				.setNegativeButton(this.getString(com.pelnolia.videodiscovery.R.string.button_ok),
						new VideoDownloadListCancelListener(this));
		builder.show();
	}

	// Sums the sizes of the cache files whose paths contain a cached video's title.
	private String computeCacheSize() {
		// The filter holds a reference to the activity that first built it, which is why onDestroy
		// clears this static field.
		if (videoFileFilter == null) {
			videoFileFilter = new PartialFileFilter(this);
		}

		this.cacheSize = 0.0F;
		if (this.cacheDir.exists()) {
			File[] fileList = this.cacheDir.listFiles(videoFileFilter);

			// Each file is counted at most once: the break stops the title loop at the first title
			// the path contains.
			for (int j = 0; j < fileList.length; ++j) {
				for (int i = 0; i < this.cachedTitles.size(); ++i) {
					if (fileList[j].toString().contains((CharSequence) this.cachedTitles.get(i))) {
						this.cacheSize += fileList[j].length();
						break;
					}
				}
			}
		}

		// Worked example: 1610612736 bytes divided by 1073741824 is 1.5, giving "1.5GB"; sizes up
		// to 1 GiB go through formatMegabytes; zero yields an empty string, which updateTitle
		// checks for.
		if (this.cacheSize > 0.0F) {
			if (this.cacheSize > 1024.0F * 1024.0F * 1024.0F)
				this.sizeText = String.format("%.1f", Float.valueOf(this.cacheSize / (1024.0F * 1024.0F * 1024.0F)))
						+ "GB";
			else
				this.sizeText = VideoUtils
						.formatMegabytes("" + this.cacheSize) + "MB";
		} else {
			this.sizeText = "";
		}

		return this.sizeText;
	}

	/**
	 * Only one underline is visible at a time; positions outside 0 to 2 leave the underlines as
	 * they are.
	 */
	final void highlightTab(final int position) {
		switch (position) {
		case 0:
			this.allButtonLine.setVisibility(View.VISIBLE);
			this.successButtonLine.setVisibility(View.GONE);
			this.failButtonLine.setVisibility(View.GONE);
			break;
		case 1:
			this.allButtonLine.setVisibility(View.GONE);
			this.successButtonLine.setVisibility(View.VISIBLE);
			this.failButtonLine.setVisibility(View.GONE);
			break;
		case 2:
			this.allButtonLine.setVisibility(View.GONE);
			this.successButtonLine.setVisibility(View.GONE);
			this.failButtonLine.setVisibility(View.VISIBLE);
			break;
		}

	}

	/**
	 * In single-play mode the chosen item is passed as a Parcelable; otherwise the player gets the
	 * tab state and position and loads the list itself.
	 */
	final void openPlayer(final int cache_state, final int position) {
		Intent intent = new Intent(this.context, PlayerActivity.class);
		if (VideoUtils.isSinglePlayMode(this.getApplicationContext())) {
			ContentsDataBox box;
			// State 1, or a state whose adapter is still null, falls through to successAdapter.
			if (this.allAdapter != null && cache_state == 0)
				box = this.allAdapter.getDataBox(position);
			else if (this.failAdapter != null && cache_state == 2)
				box = this.failAdapter.getBox(position);
			else
				box = this.successAdapter.getBox(position);

			intent.putExtra("intentType", "singleIntent");
			intent.putExtra("Parcelabledata", box);
		} else {
			intent.putExtra("intentType", "downloadIntent");
			intent.putExtra("downloadState", cache_state);
			intent.putExtra("playerIndex", position);
		}

		// Marks this launch as our own so onPause does not count it as leaving the app; the result
		// comes back to onActivityResult under requestCode 1000.
		this.waitingResult = true;
		this.startActivityForResult(intent, this.requestCode);
		VideoUtils.applyOpenTransition(this);
	}

	/**
	 * Runs refreshTask once right away, then replaces it with a new PeriodicRefreshTask posted 3
	 * seconds later; onDestroy removes the newest task from the handler.
	 */
	private void scheduleRefresh() {
		this.handler.post(this.refreshTask);
		this.refreshTask = new PeriodicRefreshTask(this);
		this.handler.postDelayed(this.refreshTask, 3000L);
	}

	/**
	 * Cache state 1 starts caching for every item in that list (pause false), and any other state
	 * pauses all of them; an empty list does nothing, with no toast.
	 */
	final void toggleAllCache(final int cache_state) {
		this.pendingList = VideoUtils.getDownloadList(this
				.getBaseContext(), cache_state);
		if (this.pendingList.size() > 0) {
			if (cache_state == 1) {
				ToastHelper.showToast(this
						.getBaseContext(), this.getString(com.pelnolia.videodiscovery.R.string.all_start_cache_msg));
				this.changeCacheState(this.pendingList, false);
			} else {
				ToastHelper.showToast(this
						.getBaseContext(), this.getString(com.pelnolia.videodiscovery.R.string.all_stop_cache_msg));
				this.changeCacheState(this.pendingList, true);
			}
		}

	}

	/**
	 * The size is added to the title only when the state-1 list has items and computeCacheSize
	 * returns a non-empty string, for example "(1.5GB)".
	 */
	final void updateTitle() {
		if (VideoUtils.getDownloadList(this
				.getBaseContext(), 1).size() > 0) {
			this.titleSizeText = this.computeCacheSize();
			if (this.titleSizeText.equals("")) {
				this.getSupportActionBar().setTitle(this.getString(com.pelnolia.videodiscovery.R.string.cached_video));
			} else {
				this.getSupportActionBar().setTitle(this.getString(com.pelnolia.videodiscovery.R.string.cached_video)
						+ " ("
						+ this.titleSizeText
						+ ")");
			}
		} else {
			this.getSupportActionBar().setTitle(this.getString(com.pelnolia.videodiscovery.R.string.cached_video));
		}

	}

	private void setClickListeners() {
		this.allButton.setOnClickListener(new AllTabClickListener(this));
		this.successButton.setOnClickListener(new SuccessTabClickListener(this));
		this.failButton.setOnClickListener(new IngTabClickListener(this));
		this.pager.setOnPageChangeListener(new DownloadListPageChangeListener(this));
	}

	/**
	 * Must run before updateTitle, scheduleRefresh and setClickListeners, since it assigns the
	 * cache directory, titles, pager, buttons, dialog and receiver they use.
	 */
	private void initViews() {
		this.app = (MyTubeApplication) this.getApplicationContext();
		this.app.registerActivity(this);
		this.adLayout = (RelativeLayout) this
				.findViewById(com.pelnolia.videodiscovery.R.id.admob_view);
		// The same payment check as in onCreate: adManager only exists when the status is
		// non-zero, so setAdContainer is a no-op otherwise.
		if (PaymentHelper.getPaymentStatus(this) != 0) {
			this.adLayout.setVisibility(View.VISIBLE);
			this.setAdContainer(com.pelnolia.videodiscovery.R.id.ads);
		} else {
			this.adLayout.setVisibility(View.GONE);
		}

		this.cachedTitles = new ArrayList();
		this.loadCachedTitles();
		this.allButtonLayout = (RelativeLayout) this
				.findViewById(com.pelnolia.videodiscovery.R.id.download_all_back);
		this.successButtonLayout = (RelativeLayout) this
				.findViewById(com.pelnolia.videodiscovery.R.id.download_success_back);
		this.failButtonLayout = (RelativeLayout) this
				.findViewById(com.pelnolia.videodiscovery.R.id.download_fail_back);
		this.allButton = (TextView) this
				.findViewById(com.pelnolia.videodiscovery.R.id.download_all_button);
		this.successButton = (TextView) this
				.findViewById(com.pelnolia.videodiscovery.R.id.download_success_button);
		this.failButton = (TextView) this
				.findViewById(com.pelnolia.videodiscovery.R.id.download_fail_button);
		this.allButtonLine = (ImageView) this.findViewById(com.pelnolia.videodiscovery.R.id.download_all_button_line);
		this.successButtonLine = (ImageView) this.findViewById(com.pelnolia.videodiscovery.R.id.download_success_back_line);
		this.failButtonLine = (ImageView) this
				.findViewById(com.pelnolia.videodiscovery.R.id.download_fail_button_line);
		this.pager = (ViewPager) this.findViewById(com.pelnolia.videodiscovery.R.id.download_pager);
		this.inflater = LayoutInflater.from(this.context);
		this.pager.setAdapter(new DownloadListPagerAdapter(this));
		// The fail tab label shows the count in parentheses, e.g. the download_fail text followed
		// by "(3)" for three failures.
		if (VideoUtils.getFailedCount(this.context) != 0) {
			this.failButton.setText(new StringBuilder(String.valueOf(this.context.getString(com.pelnolia.videodiscovery.R.string.download_fail))
					).append("(").append(VideoUtils.getFailedCount(this.context)).append(")").toString());
		} else {
			this.failButton.setText(this.context.getString(com.pelnolia.videodiscovery.R.string.download_fail));
		}

		this.cacheDir = new File(VideoUtils.getCacheDirPath(this
				.getBaseContext()));
		// Non-cancelable, so the user cannot dismiss it while a delete or pause thread is running.
		this.progressDialog = new ProgressDialog(this);
		this.progressDialog.setCancelable(false);
		this.progressDialog.setCanceledOnTouchOutside(false);
		this.highlightTab(0);
		this.initReceiver();
		this.suggestionHelper = new SearchSuggestions();
		this.suggestionLayout = (LinearLayout) this
				.findViewById(com.pelnolia.videodiscovery.R.id.searchSuggestionLayout);
		this.suggestionList = (ListView) this.findViewById(com.pelnolia.videodiscovery.R.id.searchSuggestionList);
		this.suggestionAdapter = new SearchSuggestionAdapter(this.getApplicationContext(),
				com.pelnolia.videodiscovery.R.layout.row_suggestion);
		this.suggestionAdapter.setItems(this.suggestionHelper.getSuggestions());
		this.suggestionList.setAdapter(this.suggestionAdapter);
		this.setSuggestionListener();
	}

	/**
	 * When there are items, shows a delete-or-cancel dialog; with nothing cached it only shows a
	 * toast. The list is kept in cachedVideoList.
	 */
	private void confirmDeleteAll() {
		this.cachedVideoList = VideoUtils.getDownloadList(this.context, 0);
		if (this.cachedVideoList.size() > 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(this.getString(com.pelnolia.videodiscovery.R.string.delete_all_cache_video));
			builder
					.setPositiveButton(this.getString(com.pelnolia.videodiscovery.R.string.button_delete),
							new ConfirmDialogListener(this))
					.setNegativeButton(this.getString(com.pelnolia.videodiscovery.R.string.button_cancel),
							new VideoDownloadListDismissListener(this));
			builder.show();
		} else {
			ToastHelper.showToast(this.getBaseContext(),
					this.getString(com.pelnolia.videodiscovery.R.string.empty_cache_video));
		}
	}

	/**
	 * Reads the "lockstatus" flag from the private "pref_lock" preferences, defaulting to false
	 * when it has never been set.
	 */
	private boolean isAppLocked() {
		return this.getSharedPreferences("pref_lock", Context.MODE_PRIVATE)
				.getBoolean("lockstatus", false);
	}

	/**
	 * Only builds the receiver and filter; registration happens in onResume and unregistration in
	 * onPause, so the two must stay paired.
	 */
	private void initReceiver() {
		this.sendReceiver = new VideoDownloadListReceiver(this);
		this.sendFilter = new IntentFilter();
		this.sendFilter.addAction("com.pelnolia.videodiscovery.SEND_ACTION");
	}

	/**
	 * Each adapter may still be null before its pager page exists, so each is checked before being
	 * reloaded.
	 */
	final void refreshAllLists() {
		if (this.allAdapter != null) {
			this.allAdapter.setItems(VideoUtils.getDownloadList(this.context, 0));
			this.allAdapter.notifyDataSetChanged();
		}

		if (this.failAdapter != null) {
			this.failAdapter.setContents(VideoUtils.getDownloadList(this.context, 2));
			this.failAdapter.notifyDataSetChanged();
		}

		if (this.successAdapter != null) {
			this.successAdapter.setItems(VideoUtils.getDownloadList(this.context, 1));
			this.successAdapter.notifyDataSetChanged();
		}

		// The footers are shown only while failures exist, and each footer is touched only when
		// its tab's adapter is non-null.
		if (VideoUtils.getFailedCount(this.context) != 0) {
			this.failButton.setText(new StringBuilder(String.valueOf(this.context.getString(com.pelnolia.videodiscovery.R.string.download_fail))
					).append("(").append(VideoUtils.getFailedCount(this.context)).append(")").toString());
			if (this.allAdapter != null)
				this.allFooterLayout.setVisibility(View.VISIBLE);

			if (this.failAdapter != null)
				this.failFooterLayout.setVisibility(View.VISIBLE);
		} else {
			this.failButton.setText(this.context.getString(com.pelnolia.videodiscovery.R.string.download_fail));
			if (this.allAdapter != null)
				this.allFooterLayout.setVisibility(View.GONE);

			if (this.failAdapter != null)
				this.failFooterLayout.setVisibility(View.GONE);
		}

	}

	final boolean hasFailedDownloads() {
		return VideoUtils.getFailedCount(this.context) != 0;
	}

	/**
	 * With search history disabled the list is emptied, so the adapter shows no suggestions.
	 */
	final void refreshSuggestions() {
		if (VideoUtils.isSearchHistoryEnabled(this.getApplicationContext())) {
			this.suggestionHelper.loadSuggestions(this.getApplicationContext());
			this.suggestionList.setSelection(0);
		} else {
			this.suggestionHelper.clearSuggestions();
		}

		this.suggestionAdapter.setItems(this.suggestionHelper.getSuggestions());
		this.suggestionAdapter.notifyDataSetChanged();
	}

	private void setSuggestionListener() {
		this.suggestionList.setOnItemClickListener(new SearchSuggestionClickListener(this));
	}

	public void destroyAds() {
		if (this.adManager != null)
			this.adManager.destroyAdsContainer();

	}

	public void setAdContainer(int res_id) {
		if (this.adManager != null)
			this.adManager.setAdsContainer(res_id);

	}

	/**
	 * 10000 is the search screen and 1000 the player: both reload every list whatever the result
	 * code. A playlist pick (1) and the two payment flows (8880, 9990) act only on RESULT_OK.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 10000)
			this.refreshAllLists();

		if (resultCode == Activity.RESULT_OK) {
			// The current pager page decides which adapter's selected ids are added to the
			// playlist named in the "name" extra.
			if (requestCode == 1) {
				if (this.pager.getCurrentItem() == 0) {
					VideoUtils.addToPlaylist(this.getBaseContext(),
							VideoUtils.collectSelectedIds(this
									.getBaseContext(), this.allAdapter.getSelectedId()),
							data.getStringExtra("name"));
					this.allAdapter.notifyDataSetChanged();
				} else if (this.pager.getCurrentItem() == 2) {
					VideoUtils.addToPlaylist(this.getBaseContext(),
							VideoUtils.collectSelectedIds(this
									.getBaseContext(), this.failAdapter.getSelectedId()),
							data.getStringExtra("name"));
					this.failAdapter.notifyDataSetChanged();
				} else if (this.pager.getCurrentItem() == 1) {
					VideoUtils.addToPlaylist(this.getBaseContext(),
										VideoUtils.collectSelectedIds(
											this.getBaseContext(),
											this.successAdapter.getSelectedKey()),
											data.getStringExtra("name"));
					this.successAdapter.notifyDataSetChanged();
				}
			}

			// Both payment codes read their own result extra but handle it the same way: 1 stores
			// the paid status and asks for a restart, 2 and 3 show cancel and error toasts, and
			// any other value does nothing.
			if (requestCode == 8880) {
				int result = data.getIntExtra("TAG_TSTORE_RESULT", 0);
				if (result == 1) {
					ToastHelper.showToast(this.getApplicationContext(),
							this.getString(com.pelnolia.videodiscovery.R.string.payment_guide_toast_msg));
					PaymentHelper.storePro(this);
					PaymentHelper.showRestartDialog(this);
				} else if (result == 2) {
					ToastHelper.showToast(this.getApplicationContext(),
							this.getString(com.pelnolia.videodiscovery.R.string.tstore_pay_cancel));
				} else if (result == 3) {
					ToastHelper.showToast(this.getApplicationContext(),
							this.getString(com.pelnolia.videodiscovery.R.string.tstore_pay_error));
				}
			} else if (requestCode == 9990) {
				int result = data.getIntExtra("TAG_GOOGLEPLAY_RESULT", 0);
				if (result == 1) {
					ToastHelper.showToast(this.getApplicationContext(),
							this.getString(com.pelnolia.videodiscovery.R.string.payment_guide_toast_msg));
					PaymentHelper.storePro(this);
					PaymentHelper.showRestartDialog(this);
				} else if (result == 2) {
					ToastHelper.showToast(this.getApplicationContext(),
							this.getString(com.pelnolia.videodiscovery.R.string.googleplay_pay_cancel));
				} else if (result == 3) {
					ToastHelper.showToast(this.getApplicationContext(),
							this.getString(com.pelnolia.videodiscovery.R.string.googleplay_pay_error));
				}
			}
		}

		if (requestCode == 1000)
			this.refreshAllLists();

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Finishes first, then applies the exit transition for this closing screen.
	 */
	@Override
	public void onBackPressed() {
		this.finish();
		VideoUtils.applyExitTransition(this);
	}

	/**
	 * The ad manager is created before setContentView, and initViews later attaches the ad
	 * container to it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (PaymentHelper.getPaymentStatus(this) != 0) {
			this.adManager = new AdlibManager();
			this.adManager.onCreate(this);
			AdlibSetup.init(this);
		}

		this.setContentView(com.pelnolia.videodiscovery.R.layout.download_list_pager);
		// Stream 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys adjust media volume
		// on this screen.
		this.setVolumeControlStream(3);
		// After a restart, the paid flag saved in onSaveInstanceState is pushed back into the
		// application object.
		if (savedInstanceState == null) {
			ToastHelper.logWarn("kkt", "savedInstanceState : " + savedInstanceState);
		} else {
			ToastHelper.logWarn("kkt", "savedInstanceState : " + savedInstanceState);
			((MyTubeApplication) this.getApplication()).setPaid(savedInstanceState.getBoolean("pay"));
		}

		this.initViews();
		this.updateTitle();
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		this.scheduleRefresh();
		this.setClickListeners();
	}

	/**
	 * Runs after onCreate, so suggestionAdapter already exists to receive the SearchView.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getSupportMenuInflater().inflate(com.pelnolia.videodiscovery.R.menu.video_downloadlist_menu, menu);
		this.searchMenuItem = menu.findItem(com.pelnolia.videodiscovery.R.id.search);
		this.searchView = (SearchView) this.searchMenuItem.getActionView();
		this.searchView.setOnQueryTextListener(this);
		this.searchView.setSubmitButtonEnabled(true);
		this.searchView.setQueryHint(this.getString(com.pelnolia.videodiscovery.R.string.hint_search));
		this.suggestionAdapter.setSearchView(this.searchView);
		this.searchView.setOnQueryTextFocusChangeListener(new DownloadListSearchFocusListener(this));
		this.searchMenuItem.setOnActionExpandListener(new SearchExpandListener(this));
		return true;
	}

	/**
	 * Cancels the static search task and clears the static filter, since both would otherwise
	 * outlive this activity; removing refreshTask stops the periodic refresh.
	 */
	@Override
	protected void onDestroy() {
		this.app.unregisterActivity(this);
		if (searchTask != null) {
			searchTask.cancel(true);
			searchTask = null;
		}
		if (videoFileFilter != null) {
			videoFileFilter = null;
		}

		if (this.refreshTask != null) {
			this.handler.removeCallbacks(this.refreshTask);
		}

		if (this.adManager != null)
			this.adManager.onDestroy(this);

		super.onDestroy();
	}

	/**
	 * Every item is reported as handled, including ids not matched here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			if (!this.exiting) {
				this.app.closeTopActivity();
				this.exiting = true;
				VideoUtils.applyExitTransition(this);
			}
			break;
		case com.pelnolia.videodiscovery.R.id.menu_all_delete:
			this.confirmDeleteAll();
			break;
		}

		return true;
	}

	/**
	 * If the user is leaving for one of this app's own screens (waitingResult), or an adapter is
	 * in share or pending-action mode, leftByHome is cleared so onResume will not show the lock
	 * screen.
	 */
	@Override
	protected void onPause() {
		if (this.waitingResult) {
			this.leftByHome = false;
		} else {
			if (this.allAdapter != null) {
				if (this.allAdapter.isShareMode())
					this.leftByHome = false;
			}

			if (this.failAdapter != null) {
				if (this.failAdapter.getActionPending())
					this.leftByHome = false;
			}

			if (this.failAdapter != null) {
				if (this.failAdapter.getActionPending())
					this.leftByHome = false;
			}
		}

		// Pairs with registerReceiver in onResume; unregistering a receiver that is not registered
		// throws IllegalArgumentException.
		this.unregisterReceiver(this.sendReceiver);
		if (this.adManager != null) {
			this.adManager.onPause();
		}

		super.onPause();
	}

	/**
	 * Every keystroke cancels the previous search task. Empty text goes back to history
	 * suggestions, while other text starts a new LoadItemsTask, because an AsyncTask instance can
	 * be executed only once.
	 */
	@Override
	public boolean onQueryTextChange(String newText) {
		this.searching = true;
		this.query = newText;
		if (newText.equals("")) {
			if (searchTask != null) {
				searchTask.cancel(true);
				searchTask = null;
			}
			this.refreshSuggestions();
		} else {
			if (searchTask != null) {
				searchTask.cancel(true);
				searchTask = null;
				searchTask = new LoadItemsTask(this);
			} else {
				searchTask = new LoadItemsTask(this);
			}
			searchTask.execute();
		}
		return true;
	}

	/**
	 * An empty keyword only shows a toast. Otherwise the search screen opens with requestCode
	 * 10000, so the lists reload when it returns, and the keyword is saved when history is on.
	 */
	@Override
	public boolean onQueryTextSubmit(String keyword) {
		if (keyword.length() > 0) {
			com.flurry.android.ab.d("actionbar search event");
			this.searchMenuItem.collapseActionView();
			Intent intent = new Intent(this.context, SearchList.class);
			intent.putExtra("keywordData", keyword);
			this.waitingResult = true;
			startActivityForResult(intent, 10000);
			VideoUtils.hideKeyboard(this, this.searchView);
			this.searchView.clearFocus();
			this.suggestionHelper.clearSuggestions();
			this.suggestionAdapter.notifyDataSetChanged();
			if (VideoUtils.isSearchHistoryEnabled(getApplicationContext()))
				VideoUtils.saveSearchHistory(getApplicationContext(),
						keyword);
		} else {
			ToastHelper.showToast(this.context,
					getString(com.pelnolia.videodiscovery.R.string.input_search_key));
		}
		return true;
	}

	/**
	 * From the second resume on, all lists are reloaded and the share, pending-action and
	 * selection modes are reset on each adapter.
	 */
	@Override
	protected void onResume() {
		if (this.resumedOnce) {
			this.refreshAllLists();
		}

		this.resumedOnce = true;
		if (this.resumed) {
			if (this.allAdapter != null) {
				this.allAdapter.setShareMode(false);
				this.allAdapter.notifyDataSetChanged();
			}

			if (this.failAdapter != null) {
				this.failAdapter.setActionPending(false);
				this.failAdapter.notifyDataSetChanged();
			}

			if (this.successAdapter != null) {
				this.successAdapter.setSelectionMode(false);
				this.successAdapter.notifyDataSetChanged();
			}
		}

		this.resumed = true;
		// Coming back after leaving the app: ask for the lock code if the lock is enabled.
		if (this.leftByHome && this.isAppLocked()) {
			// Setting waitingResult and firstResume makes the coming onPause clear leftByHome, so
			// returning from the lock screen does not open it again.
			this.waitingResult = true;
			this.firstResume = true;
			this.startActivity(new Intent(this, AppLockActivity.class));
			VideoUtils.applyOpenTransition(this);
		}

		// A normal resume clears both flags; the first resume and the one right after launching
		// the lock screen keep them.
		if (!this.firstResume) {
			this.leftByHome = false;
			this.waitingResult = false;
		} else {
			this.firstResume = false;
		}

		// Registered only while resumed, so broadcasts are handled only while this screen is in
		// the foreground.
		this.registerReceiver(this.sendReceiver, this.sendFilter);
		if (this.adManager != null) {
			this.adManager.onResume(this);
		}

		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves the application's paid flag so onCreate can restore it when the process is
		// recreated.
		outState.putBoolean("pay", ((MyTubeApplication) getApplication())
				.isPaid());
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onUserLeaveHint() {
		// onPause runs after this and may clear the flag again when the departure was to one of
		// this app's screens.
		this.leftByHome = true;
		super.onUserLeaveHint();
	}
}
