/*
 * Shows one music chart, picked by the "position" and "region" intent extras, with a bookmark
 * checkbox, optional ads and an action-bar search box. onCreate runs initViews and then
 * bindListeners, and starts DetailLoadRunnable on its own thread only when the network is
 * available; otherwise it shows the error layout. Background runnables report back through the
 * three handlers built in the constructor. Each text change replaces the shared SuggestionTask. A
 * submit opens SearchList with request code 10000. The leftApp, launchingSearch and firstResume
 * flags decide whether onResume shows the lock screen.
 */
package com.pelnolia.videodiscovery;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.data.ChartData;
import com.data.ChartEntry;
import com.data.ContentsDataBox;
import com.mocoplex.adlib.AdlibManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelnolia.videodiscovery.adapter.SearchSuggestionAdapter;
import com.pelnolia.videodiscovery.adlib.AdlibSetup;
import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.MelonChartFetcher;
import com.pelnolia.videodiscovery.utils.SearchSuggestions;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.payment.PaymentHelper;

import etc.tools.ToastHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class MusicChartDetailActivity extends SherlockActivity implements SearchView.OnQueryTextListener {
    /**
     * Type given to every ContentsDataBox that fillChartItems creates.
     */
    private static final int CHART_DEFAULT_TYPE = 1;
    private static final int CHART_SUGGEST_TYPE_A = 1;
    private static final int CHART_SUGGEST_TYPE_B = 2;
    private static final int CHART_SUGGEST_TYPE_C = 3;
    private static final int CHART_SUGGEST_TYPE_D = 4;
    /**
     * Static, so at most one suggestion task exists across all instances of this activity;
     * onQueryTextChange and onDestroy cancel it and replace it or set it to null.
     */
    private static SuggestionTask suggestTask;
    ListView chartList;
    RelativeLayout networkErrorLayout;
    MusicChartDetailAdapter chartAdapter;
    ContentsDataBox bookmarkData;
    private RelativeLayout adLayout;
    private MyTubeApplication app;
    ImageLoader imageLoader;
    DisplayImageOptions imageOptions;
    ProgressDialog loadingDialog;
    // Chart entry key -> ContentsDataBox
    HashMap<String, ContentsDataBox> boxMap;
    /**
     * Created with six core threads in initViews, so loadChartInBackground must not run before
     * initViews; it is shut down in onDestroy.
     */
    ScheduledThreadPoolExecutor executor;
    private String region;
    int position;
    private Thread chartThread;
    private Thread searchThread;
    MelonChartFetcher cacheHelper;
    LinearLayout searchSuggestionLayout;
    FeedLoader suggestionCache;
    SearchSuggestions suggestionStore;
    SearchSuggestionAdapter suggestionAdapter;
    private ListView searchSuggestionList;
    int selectedIndex;
    private boolean finishing;
    TextView chartTitle;
    private MenuItem searchMenuItem;
    SearchView searchView;
    private CheckBox bookmarkCheckBox;
    ArrayList<ChartEntry> chartItems = new ArrayList<>();
    boolean chartLoaded = false;
    private final int initialState = 0;
    private final int loadedState = 1;
    Handler chartHandler;
    Handler searchHandler;
    Handler suggestionHandler;
    private final int MSG_CHART_DATA = 1;
    private final int MSG_CHART_ERROR = 2;
    private final int MSG_CHART_EMPTY = 3;
    private final int MSG_SEARCH_DATA = 4;
    private final int MSG_SEARCH_ERROR = 5;
    private final int MSG_SEARCH_EMPTY = 6;
    private final int MSG_SUGGEST_DATA = 7;
    private final int MSG_SUGGEST_ERROR = 8;
    private final int MSG_SUGGEST_EMPTY = 9;
    private AdlibManager adsManager;
    /**
     * Lets onResume tell its first call apart from later ones, so the lock-screen flags are reset
     * only on a later resume.
     */
    private boolean firstResume = true;
    /**
     * Set by onUserLeaveHint; onPause clears it again when the leave was caused by this activity's
     * own search or lock launch.
     */
    private boolean leftApp = false;
    boolean searching = false;
    String searchQuery = null;
    /**
     * Marks that this activity started another screen itself, so the leave hint that follows is
     * not treated as leaving the app.
     */
    boolean launchingSearch = false;

    public MusicChartDetailActivity() {
        chartHandler = new DetailResultHandler(this);
        searchHandler = new DetailErrorHandler(this);
        suggestionHandler = new DetailActionHandler(this);
    }

    /**
     * Needs a non-null region, since region.equals would throw on a missing "region" extra. The
     * position indexes the chart-name arrays directly.
     */
    private void updateChartHeader(int position, String region) {
        SherlockActivity myAAA = this;
        ActionBar myacBar = myAAA.getSupportActionBar();
        myacBar.setTitle(getString(R.string.music_chart));

        // "ko" takes names from chartNamesKorean; any other region takes them from
        // chartNamesMelon.
        if (region.equals("ko")) {
            chartTitle.setText(ChartData.chartNamesKorean[position]);
        } else {
            chartTitle.setText(ChartData.chartNamesMelon[position]);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The bookmark state always comes from the Korean chart name, whatever the region. Setting
        // it here, before bindListeners attaches KeywordCheckListener, keeps this initial
        // setChecked from firing that listener.
        if (VideoUtils.getKeywordCount(getBaseContext(), ChartData.chartNameKorean[position]) > 0) {
            ToastHelper.logWarn("qudans","841 "+ChartData.chartNameKorean[this.position]);
            bookmarkCheckBox.setChecked(true);
        } else {
            ToastHelper.logWarn("qudans","837");
            bookmarkCheckBox.setChecked(false);
        }

        chartLoaded = true;
    }

    void loadChartInBackground(String url, int eventTypeId) {
        // Work goes to the shared executor instead of a new thread, so several chart requests can
        // run in parallel, up to six core threads.
        DetailParseRunnable ChartHelper = new DetailParseRunnable(this, url, eventTypeId);
        executor.setCorePoolSize(6);
        executor.execute(ChartHelper);
    }

    void fillChartItems(ArrayList chartItems) {
        for (int i = 0; i < chartItems.size(); i++) {
            ContentsDataBox item = new ContentsDataBox();
            item.setType(CHART_DEFAULT_TYPE);
            // Boxes are keyed by the entry's getCount() value, so two entries with the same value
            // share one map slot and the later one wins. An empty list leaves the ListView's
            // adapter unchanged.
            boxMap.put(((ChartEntry) chartItems.get(i)).getCount(), item);
            chartAdapter = new MusicChartDetailAdapter(this);
            chartList.setAdapter(chartAdapter);
        }
    }

    private void bindListeners() {
        bookmarkCheckBox.setOnCheckedChangeListener(new KeywordCheckListener(this));
        chartList.setOnItemClickListener(new DetailItemClickListener(this));
    }

    private void initChartData(int position, String region) {
        if (region.equals("ko")) {
            // Both region branches do the same thing: only position 0 sets the SDK keys and
            // creates a MelonChartFetcher. For any other position, cacheHelper stays null.
            if (position == 0) {
                configureSdk();
                cacheHelper = new MelonChartFetcher();
            }
        } else {
            if (position == 0) {
                configureSdk();
                cacheHelper = new MelonChartFetcher();
            }
        }
    }

    void searchYoutube(String keyword, int what) {
        // The dialog is created in initViews; the null check guards calls made before that point.
        if (null != loadingDialog) {
            if (!loadingDialog.isShowing()) loadingDialog.show();
        }
        String url;
        // The single-argument URLEncoder.encode uses the platform default charset. The query asks
        // for results starting at index 1, with at most 10 results.
        url = "http://gdata.youtube.com/feeds/api/videos?q=" + URLEncoder.encode(keyword)
                + "&start-index=" + "1" + "&max-results=" + "10"
                + "&v=2&fields=openSearch:totalResults,entry[not(app:control/yt:state)%20and%20link/@rel='http://gdata.youtube.com/schemas/2007%23mobile'%20and%20category/@term!='Movies']";

        // Dropping the old reference does not interrupt an earlier search thread.
        if (null != searchThread) {
            searchThread = null;
        }
        searchThread = new Thread(new ChartRequestRunnable(this, what, url));
        searchThread.start();
    }

    private void loadChart() {
        if (null != loadingDialog) {
            if (!loadingDialog.isShowing()) loadingDialog.show();
        }

        // Each call starts a fresh thread. The loading dialog is shown first and stays up because
        // initViews made it non-cancelable.
        chartThread = new Thread(new DetailLoadRunnable(this));
        chartThread.start();
    }

    private void initViews() {
        app = (MyTubeApplication) getApplication();
        app.registerActivity(this);
        imageLoader = ImageLoader.getInstance();
        imageOptions = new DisplayImageOptions.Builder()
                .showStubImage(android.R.color.transparent)
                .cacheInMemory()
                .cacheOnDisc()
                .showImageForEmptyUri(R.drawable.thumb_empty)
                .build();
        Intent intent = getIntent();
        // A missing "position" extra falls back to chart 0, the one position for which
        // initChartData sets up the fetcher.
        position = intent.getIntExtra("position", 0);
        region = intent.getStringExtra("region");

        chartList = (ListView) findViewById(R.id.music_chart_detail_list);
        adLayout = (RelativeLayout) findViewById(R.id.ad_layout);
        networkErrorLayout = (RelativeLayout) findViewById(R.id.network_error_layout);

        bookmarkCheckBox = (CheckBox) findViewById(R.id.chart_bookmark);
        chartTitle = (TextView) findViewById(R.id.chart_title);

        // Must come after chartTitle and bookmarkCheckBox are looked up, because it writes to
        // both.
        updateChartHeader(position, region);

        // A payment status other than 0 is the same condition under which onCreate built
        // adsManager, so showAds has a manager to work with here.
        if (PaymentHelper.getPaymentStatus(this) != 0) {
            adLayout.setVisibility(View.VISIBLE);
            showAds(R.id.ads);
        } else {
            adLayout.setVisibility(View.GONE);
        }

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.loading_msg));
        // Not cancelable by back or by an outside touch, so it stays until the loading code
        // dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        initChartData(position, region);

        executor = new ScheduledThreadPoolExecutor(6);
        boxMap = new HashMap();
        suggestionCache = new FeedLoader();
        suggestionStore = new SearchSuggestions();
        searchSuggestionLayout = (LinearLayout) findViewById(R.id.searchSuggestionLayout);
        searchSuggestionList = (ListView) findViewById(R.id.searchSuggestionList);
        suggestionAdapter = new SearchSuggestionAdapter(getApplicationContext(), R.layout.row_suggestion);
        // Seeds the adapter with whatever the store holds before any loading; refreshSuggestions
        // fills it later.
        suggestionAdapter.setItems(suggestionStore.getSuggestions());
        searchSuggestionList.setAdapter(suggestionAdapter);
        bindSuggestionClick();
    }

    // Sets the OpenPlatform SDK keys
    private void configureSdk() {
        com.cysanix.openplatform.android.sdk.a.a_2.a(ChartData.melonApiKeyOne);
        com.cysanix.openplatform.android.sdk.b.m.e = ChartData.melonApiKeyTwo;
        com.cysanix.openplatform.android.sdk.b.m.f = ChartData.melonApiKeyThree;
    }

    private boolean isAppLocked() {
        SharedPreferences settings = getSharedPreferences("pref_lock", MODE_PRIVATE);
        // Returns false when the preference has never been written.
        return settings.getBoolean("lockstatus", false);
    }

    /**
     * Called for an empty query. With history on, it reloads the saved searches and scrolls to the
     * top; with history off, it empties the list. Both paths then hand the current list back to
     * the adapter.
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

    private void bindSuggestionClick() {
        searchSuggestionList.setOnItemClickListener(new KeywordClickListener(this));
    }

    /**
     * Does nothing when adsManager is null, meaning the payment status was 0 at onCreate.
     */
    public void destroyAds() {
        if (adsManager != null) {
            adsManager.destroyAdsContainer();
        }
    }

    public void showAds(int layoutId) {
        if (adsManager != null) {
            adsManager.setAdsContainer(layoutId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK adds the returned "name" to a playlist with bookmarkData,
        // and shows a toast only when the add succeeds.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            String word = data.getStringExtra("name");
            if (VideoUtils.addToPlaylist(getBaseContext(), bookmarkData, word)) {
                ToastHelper.showToast(getBaseContext(), getString(R.string.add_bookmark));
                chartAdapter.notifyDataSetChanged();
            }
        }

        // Request 10000 is the SearchList screen started from onQueryTextSubmit. The list is
        // redrawn after it, and after request 1, whatever the result.
        if ((requestCode == 1 || requestCode == 10000) && chartAdapter != null) {
            chartAdapter.notifyDataSetChanged();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
        // The exit transition is applied right after finish so that it replaces the default
        // animation for this close.
        VideoUtils.applyExitTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ads manager has to exist before initViews, which calls showAds under the same
        // payment check.
        if (PaymentHelper.getPaymentStatus(this) != 0) {
            adsManager = new AdlibManager();
            adsManager.onCreate(this);
            AdlibSetup.init(this);
        }
        setContentView(R.layout.activity_music_detail);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        if (null == savedInstanceState) {
            ToastHelper.logWarn("kkt", "savedInstanceState : " + savedInstanceState);
        } else {
            // Restores the paid flag that onSaveInstanceState stored under "pay", in case the
            // application was recreated with it reset.
            ToastHelper.logWarn("kkt", "savedInstanceState : " + savedInstanceState);
            ((MyTubeApplication) getApplication()).setPaid(savedInstanceState.getBoolean("pay"));
        }
        initViews();
        // Comes after initViews, because the listeners need the views it looks up.
        bindListeners();
        if (VideoUtils.isNetworkAvailable(getBaseContext())) {
            loadChart();
        } else {
            chartList.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.music_chart_detail_menu, menu);
        searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchMenuItem.getActionView();

        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(true);
        searchView.setQueryHint(getString(R.string.hint_search));
        // suggestionAdapter already exists here, since the options menu is built after onCreate
        // has run initViews.
        suggestionAdapter.setSearchView(searchView);

        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));

        searchMenuItem.setOnActionExpandListener(new SearchExpandListener(this));

        return true;
    }

    @Override
    protected void onDestroy() {
        app.unregisterActivity(this);
        if (adsManager != null) {
            adsManager.onDestroy(this);
        }
        if (executor != null) {
            // shutdown lets tasks already queued finish but accepts no new ones.
            executor.shutdown();
        }
        if (suggestTask != null) {
            suggestTask.cancel(true);
            suggestTask = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Blocks a second home tap from closing more activities while this one is already
                // closing.
                if (!this.finishing) {
                    app.closeTopActivity();
                    finishing = true;
                    VideoUtils.applyExitTransition(this);
                }
                break;
        }

        return true;
    }

    @Override
    protected void onPause() {
        // onUserLeaveHint runs before onPause when this activity starts another screen. Clearing
        // leftApp here keeps this activity's own search launch from counting as leaving the app.
        if (launchingSearch)
            leftApp = false;

        if (adsManager != null) {
            adsManager.onPause();
        }
        super.onPause();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        searching = true;
        searchQuery = newText;
        // An empty query cancels any pending suggestion task and shows the stored history instead.
        if (newText.equals("")) {
            if (suggestTask != null) {
                suggestTask.cancel(true);
                suggestTask = null;
            }
            refreshSuggestions();
        } else {
            if (suggestTask != null) {
                suggestTask.cancel(true);
                suggestTask = null;
                // An AsyncTask can be executed only once, so each change creates a new task
                // instead of rerunning the old one.
                suggestTask = new SuggestionTask(this);
            } else {
                suggestTask = new SuggestionTask(this);
            }
            suggestTask.execute();
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String keyword) {
        if (keyword.length() > 0) {
            com.flurry.android.ab.d("actionbar search event");
            searchMenuItem.collapseActionView();
            Intent intent = new Intent(getBaseContext(), SearchList.class);
            intent.putExtra("keywordData", keyword);
            // Set before startActivityForResult so that the leave hint and onPause caused by this
            // launch do not set leftApp.
            launchingSearch = true;
            startActivityForResult(intent, 10000);
            VideoUtils.applyOpenTransition(this);
            searchView.clearFocus();
            suggestionStore.clearSuggestions();
            suggestionAdapter.notifyDataSetChanged();
            // The keyword is saved only when search history is enabled. The on-screen suggestions
            // are cleared either way.
            if (VideoUtils.isSearchHistoryEnabled(getApplicationContext())) {
                VideoUtils.saveSearchHistory(getApplicationContext(), keyword);
            }
        } else {
            ToastHelper.showToast(getBaseContext(), getString(R.string.input_search_key));
        }

        return true;
    }

    @Override
    protected void onResume() {
        // Returning from outside the app while the lock is on shows the lock screen
        if (leftApp && isAppLocked()) {
            // Starting the lock screen makes this activity pause again. With launchingSearch set,
            // that pause clears leftApp, and with firstResume set, this resume leaves both flags
            // alone. The next resume, after the lock screen, resets them.
            launchingSearch = true;
            firstResume = true;
            Intent intent = new Intent(this, AppLockActivity.class);
            startActivity(intent);
            VideoUtils.applyLockTransition(this);
        }

        // Example: a user returns from the home screen with the lock on. The first resume after
        // the lock screen opens only flips firstResume; the second clears leftApp and
        // launchingSearch.
        if (!firstResume) {
            leftApp = false;
            launchingSearch = false;
        } else {
            firstResume = false;
        }

        if (adsManager != null) {
            adsManager.onResume(this);
        }
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored so that onCreate can restore it into the application after recreation.
        outState.putBoolean("pay", ((MyTubeApplication) getApplication()).isPaid());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onUserLeaveHint() {
        leftApp = true;
        super.onUserLeaveHint();
    }
}
