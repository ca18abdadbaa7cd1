/*
 * Shows one recommendation screen, chosen by the integer intent extra "bigkeyword". With 0 it
 * lists the standard YouTube feeds plus a Vimeo staff-picks row, with 1 the YouTube and Vimeo
 * categories, and with 2 the YouTube channel standard feeds. With 4 or more it shows the keyword
 * list at index bigkeyword minus 4, with an optional channel tab. onCreate calls initViews, which
 * builds the list, puts a placeholder VideoItem or ContentsDataBox per row into keywordDataMap or
 * channelDataMap, and hands loader tasks that receive this activity to two thread pools. The
 * action-bar SearchView drives a static suggestion task and opens SearchList on submit, while
 * flags set in onUserLeaveHint, onPause and onResume decide when the lock screen appears.
 * onDestroy shuts both pools down and cancels the suggestion task.
 */
package com.pelnolia.videodiscovery;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.data.ChannelCatalog;
import com.data.ContentsDataBox;
import com.data.FeedCatalog;
import com.data.KoreanChannelCatalog;
import com.data.VideoItem;
import com.mocoplex.adlib.AdlibManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelnolia.videodiscovery.adapter.SearchSuggestionAdapter;
import com.pelnolia.videodiscovery.adlib.AdlibSetup;
import com.pelnolia.videodiscovery.utils.AppDataHelper;
import com.pelnolia.videodiscovery.utils.CategoryLabels;
import com.pelnolia.videodiscovery.utils.SearchSuggestions;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.payment.PaymentHelper;

import etc.tools.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Registers itself as the query listener of the action-bar SearchView in onCreateOptionsMenu, so
 * onQueryTextChange and onQueryTextSubmit below receive every edit and every submit.
 */
public class RecommendKeywordList extends SherlockActivity implements SearchView.OnQueryTextListener {
    private static final int MSG_1 = 1;
    private static final int MSG_2 = 2;
    private static final int MSG_3 = 3;
    private static final int MSG_4 = 4;
    private static final int MSG_5 = 5;
    private static final int MSG_6 = 6;
    private static final int MSG_7 = 7;
    private static final int MSG_8 = 8;
    private static final int MSG_9 = 9;
    private static final int MSG_10 = 10;
    private static final int MSG_11 = 11;
    /**
     * Static, so one reference is shared by every instance of this screen. onQueryTextChange
     * cancels and replaces it on each non-empty edit, and it is cancelled and nulled on empty text
     * and in onDestroy, so at most one suggestion task is tracked at a time.
     */
    private static KeywordListSuggestionTask suggestionTask;
    private ProgressDialog progressDialog;
    private String keywordName;
    private String channelName;
    private String channelId;
    private String feedUrl;
    private MyTubeApplication app;
    private LinearLayout tabLayout;
    private Button keywordTab;
    private Button channelTab;
    /**
     * Created in initViews with a core size of 8. It runs the ChannelDetailLoadTask jobs submitted
     * by loadChannelData.
     */
    ScheduledThreadPoolExecutor channelExecutor;
    /**
     * Created in initViews with a core size of 6. It runs every row loader (feed, category,
     * channel-feed and keyword tasks), and each submitting method resets its core size first, so
     * the last caller decides how many of these tasks run at once.
     */
    ScheduledThreadPoolExecutor keywordExecutor;
    String[][] channels;
    private String feedTitle;
    private String[] feedTitles;
    /**
     * Keyed by column 0 of each row in channels. showChannelList fills it with "loading"
     * placeholder boxes before the channel adapter is attached.
     */
    HashMap<String, ContentsDataBox> channelDataMap;
    /**
     * Keyed by the row's display name. initViews stores one placeholder VideoItem per name before
     * any loader starts, so two rows with the same name share one entry.
     */
    HashMap<String, VideoItem> keywordDataMap;
    String[] categoryNames;
    String[] categoryIds;
    LinearLayout suggestionLayout;
    private ListView suggestionList;
    SearchSuggestionAdapter suggestionAdapter;
    SearchSuggestions searchHistory;
    private AdlibManager adlibManager;
    String keyword;
    SearchView searchView;
    private MenuItem searchItem;
    private RelativeLayout adLayout;
    ListView channelList;
    GridView keywordGrid;
    /**
     * Mode read from the "bigkeyword" intent extra, 0 when absent. It picks the title, the URL
     * rules in buildFeedUrls and initViews, the grid column count, and for values of 4 or more the
     * index bigKeyword - 4 into keywordLists and channelLists.
     */
    int bigKeyword;
    /**
     * Each entry is a String[] of keyword labels, in the catalog order of loadKeywordLists.
     * channelLists uses the same order, so index k in both refers to the same catalog.
     */
    private ArrayList keywordLists;
    /**
     * Each entry is a String[][] of pairs from CategoryLabels.getDetailLabelPairs. It is only
     * filled when bigKeyword is 4 or more, so initTabs and showChannelList may only run in that
     * mode.
     */
    ArrayList channelLists;
    /**
     * Scratch list of request URLs. In modes 1 and 2 its index i lines up with index i of
     * keywords. It is cleared before reuse in modes 0 and in showChannelList.
     */
    ArrayList requestUrls;
    /**
     * Row names in grid order. In modes 0, 1 and 2 it is filled in the same loop order as the
     * URLs, so keywords.get(i) and requestUrls.get(i) describe the same row.
     */
    ArrayList<String> keywords;
    private ArrayList keywordItems;
    private ArrayList channelItems;
    KeywordListAdapter keywordAdapter;
    ChannelListAdapter channelAdapter;
    private AppDataHelper appDataHelper;
    ImageLoader imageLoader;
    DisplayImageOptions imageOptions;
    private final boolean debug;
    int page;
    private final int TYPE_1;
    private final int TYPE_2;
    private final int TYPE_3;
    private final int TYPE_4;
    Context context;
    /**
     * Value 100, one of the two request codes for which onActivityResult refreshes the keyword
     * grid.
     */
    private final int keywordRequestCode;
    private final String feedMostSubscribed;
    private final String feedMostShared;
    private final String feedOnTheWeb;
    boolean loaded;
    private String[] selection;
    boolean channelShown;
    private boolean initialized;
    private boolean exited;
    /**
     * Tab indices passed to updateTabs. Any value other than keywordTabIndex highlights the
     * channel tab.
     */
    int keywordTabIndex;
    int channelTabIndex;
    /**
     * Both handlers are built in the constructor, before onCreate, each given this activity.
     */
    Handler keywordHandler;
    Handler channelHandler;
    /**
     * Flags for the lock flow. is_first_resume makes the first onResume keep the other flags;
     * is_home_entered is set in onUserLeaveHint; returning_from_search_list makes onPause clear
     * is_home_entered.
     */
    private boolean is_first_resume;
    private boolean is_home_entered;
    boolean returning_from_search_list;
    String queryText;
    boolean queryChanged;
    // The load counter of ResultMessageHandler, and the count labels of the grid rows
    int retryCount;
    boolean showCount = true;
    String countSuffix;

    /**
     * Runs before onCreate, so no views exist yet. Only plain values and the two handlers are set
     * here; context is the activity itself.
     */
    public RecommendKeywordList() {
        this.debug = false;
        this.page = 1;
        this.TYPE_1 = 1;
        this.TYPE_2 = 2;
        this.TYPE_3 = 3;
        this.TYPE_4 = 4;
        this.context = this;
        this.keywordRequestCode = 100;
        this.feedMostSubscribed = "most_subscribed";
        this.feedMostShared = "most_shared";
        this.feedOnTheWeb = "on_the_web";
        this.loaded = false;
        this.selection = new String[1];
        this.channelShown = false;
        this.initialized = false;
        this.exited = false;
        this.keywordTabIndex = 0;
        this.channelTabIndex = 1;
        this.keywordHandler = new ResultMessageHandler(this);
        this.channelHandler = new KeywordListHandler(this);
        this.is_first_resume = true;
        this.is_home_entered = false;
        this.returning_from_search_list = false;
        this.queryText = null;
        this.queryChanged = false;
    }

    // Builds one single-result feed URL per feed name, depending on the list type
    private ArrayList buildFeedUrls(String[] feeds, String baseUrl) {
        // Example with bigKeyword 0, baseUrl "B/" and feeds {"top_rated", "most_shared"}: gives
        // "B/top_rated?v=2&max-results=1&time=today" and "B/most_shared?v=2&max-results=1". In
        // mode 2 the region path is inserted after baseUrl, and "&time=today" is dropped for names
        // starting with "most_subscribed". Any other bigKeyword value adds nothing and returns an
        // empty list.
        ArrayList list = new ArrayList();
        for (int i = 0; i < feeds.length; i++) {
            if (this.bigKeyword == 1) {
                list.add(baseUrl + feeds[i] + "?v=2" + "&max-results=1");
            } else if (this.bigKeyword == 0) {
                if (!feeds[i].equals("most_shared") && !feeds[i].equals("on_the_web")) {
                    list.add(baseUrl + feeds[i] + "?v=2" + "&max-results=1" + "&time=today");
                } else {
                    list.add(baseUrl + feeds[i] + "?v=2" + "&max-results=1");
                }
            } else if (this.bigKeyword == 2) {
                if (feeds[i].startsWith("most_subscribed")) {
                    list.add(baseUrl + VideoUtils.getRegionPath(getBaseContext()) + feeds[i] + "?v=2"
                            + "&max-results=1");
                } else {
                    list.add(baseUrl + VideoUtils.getRegionPath(getBaseContext()) + feeds[i] + "?v=2"
                            + "&max-results=1" + "&time=today");
                }
            }
        }
        return list;
    }

    /**
     * Submits a ChannelLoadTask for one keyword to keywordExecutor after raising its core size to
     * 6, so up to six keyword loads can run together.
     */
    void loadKeywordData(String keyword, int position) {
        ChannelLoadTask task = new ChannelLoadTask(this, keyword);
        this.keywordExecutor.setCorePoolSize(6);
        this.keywordExecutor.execute(task);
    }

    /**
     * Submits a ChannelDetailLoadTask carrying the row position, channel key and URL to
     * channelExecutor, which keeps its core size of 8.
     */
    void loadChannelData(String channel, String url, int position) {
        ChannelDetailLoadTask task = new ChannelDetailLoadTask(this, position, channel, url);
        this.channelExecutor.execute(task);
    }

    /**
     * The task's constructor takes the title before the URL and the feed key last, unlike this
     * method's parameter order. The core size is set to 4 before the task is queued.
     */
    private void loadFeed(String feed, String url, String title) {
        ToastHelper.logDebug("3", "762 " + url);
        VideoFeedLoadTask task = new VideoFeedLoadTask(this, title, url, feed);
        this.keywordExecutor.setCorePoolSize(4);
        this.keywordExecutor.execute(task);
    }

    /**
     * Replaces the grid contents with one VideoItem per title, with only the title set.
     * Re-attaching the adapter makes the GridView rebuild every row.
     */
    private void setKeywordItems(String[] titles) {
        this.keywordItems.clear();
        for (int i = 0; i < titles.length; i++) {
            VideoItem item = new VideoItem();
            item.setTitle(titles[i]);
            this.keywordItems.add(item);
        }
        ToastHelper.logDebug("999", "ssssize : " + this.keywordItems.size());
        this.keywordAdapter.setItems(this.keywordItems);
        this.keywordGrid.setAdapter(this.keywordAdapter);
    }

    /**
     * Appends each feed name to baseUrl, but only in mode 1; in every other mode the returned list
     * is empty.
     */
    private ArrayList buildSimpleUrls(String[] feeds, String baseUrl) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < feeds.length; i++) {
            if (this.bigKeyword == 1) {
                list.add(baseUrl + feeds[i]);
            }
        }
        return list;
    }

    /**
     * Must run after initViews, because the four views it wires are only looked up there.
     */
    private void setClickListeners() {
        this.keywordTab.setOnClickListener(new ViewModeClickListener(this));
        this.channelTab.setOnClickListener(new ChannelModeClickListener(this));
        this.channelList.setOnItemClickListener(new ChannelItemClickListener(this));
        this.keywordGrid.setOnItemClickListener(new CategoryItemClickListener(this));
    }

    /**
     * First resets both tab backgrounds to their selector drawables, then switches the chosen tab
     * to its pressed drawable. The Korean drawables are used when the configured locale language
     * is "ko", and the English ones otherwise.
     */
    final void updateTabs(int tabNumber) {
        String language = getResources().getConfiguration().locale.getLanguage();
        ToastHelper.logDebug("kkt", language);
        if (language.equals("ko")) {
            this.keywordTab.setBackgroundResource(R.drawable.tab_keyword_selector);
            this.channelTab.setBackgroundResource(R.drawable.tab_channel_selector);
            if (tabNumber == this.keywordTabIndex) {
                this.keywordTab.setBackgroundResource(R.drawable.tab_keyword_press);
            } else {
                this.channelTab.setBackgroundResource(R.drawable.tab_channel_press);
            }
        } else {
            this.keywordTab.setBackgroundResource(R.drawable.tab_keyword_eng_selector);
            this.channelTab.setBackgroundResource(R.drawable.tab_channel_eng_selector);
            if (tabNumber == this.keywordTabIndex) {
                this.keywordTab.setBackgroundResource(R.drawable.tab_keyword_eng_press);
            } else {
                this.channelTab.setBackgroundResource(R.drawable.tab_channel_eng_press);
            }
        }
    }

    /**
     * The task's constructor takes the URL before the feed key, with the title last. The core size
     * is set to 6 before the task is queued.
     */
    private void loadChannelFeed(String feed, String url, String title) {
        FeedLoadTask task = new FeedLoadTask(this, url, feed, title);
        this.keywordExecutor.setCorePoolSize(6);
        this.keywordExecutor.execute(task);
    }

    /**
     * Needs setContentView and, for ads, the AdlibManager from onCreate to be done first. It sets
     * up the mode from the intent, builds the lists and queues their loaders, and finally wires
     * the search suggestion list.
     */
    private void initViews() {
        int i = 0;
        this.app = (MyTubeApplication) getApplication();
        this.app.registerActivity(this);
        // The YouTube names come first and the Vimeo names follow, for example {"A","B"} and {"V"}
        // become {"A","B","V"}. categoryIds is built the same way, so index j pairs a name with
        // its key as long as each name array has the same length as its key array.
        this.categoryNames = new String[FeedCatalog.youtubeCategoryNames.length + FeedCatalog.vimeoCategoryNames.length];
        System.arraycopy(FeedCatalog.youtubeCategoryNames, 0, this.categoryNames, 0, FeedCatalog.youtubeCategoryNames.length);
        System.arraycopy(FeedCatalog.vimeoCategoryNames, 0, this.categoryNames, FeedCatalog.youtubeCategoryNames.length,
                FeedCatalog.vimeoCategoryNames.length);
        this.categoryIds = new String[FeedCatalog.youtubeCategoryKeys.length + FeedCatalog.vimeoCategoryKeys.length];
        System.arraycopy(FeedCatalog.youtubeCategoryKeys, 0, this.categoryIds, 0, FeedCatalog.youtubeCategoryKeys.length);
        System.arraycopy(FeedCatalog.vimeoCategoryKeys, 0, this.categoryIds, FeedCatalog.youtubeCategoryKeys.length,
                FeedCatalog.vimeoCategoryKeys.length);
        this.bigKeyword = getIntent().getIntExtra("bigkeyword", 0);
        this.keywordTab = (Button) findViewById(R.id.keyword_tab);
        this.channelTab = (Button) findViewById(R.id.channel_tab);
        this.keywordGrid = (GridView) findViewById(R.id.keyword_detail_list);
        // Modes 0 to 3 use one column and keyword lists (4 or more) use two.
        if (this.bigKeyword < 4) {
            this.keywordGrid.setNumColumns(1);
        } else {
            this.keywordGrid.setNumColumns(2);
        }
        this.channelList = (ListView) findViewById(R.id.channel_detail_list);
        this.tabLayout = (LinearLayout) findViewById(R.id.tab_layout);
        // Both pools are new per activity and are shut down in onDestroy.
        this.channelExecutor = new ScheduledThreadPoolExecutor(8);
        this.keywordExecutor = new ScheduledThreadPoolExecutor(6);
        this.channelDataMap = new HashMap();
        this.keywordDataMap = new HashMap();
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage(getString(R.string.loading_msg));
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.appDataHelper = new AppDataHelper(getApplicationContext());
        this.keywordLists = new ArrayList();
        this.channelLists = new ArrayList();
        this.requestUrls = new ArrayList();
        this.keywords = new ArrayList();
        this.keywordItems = new ArrayList();
        this.channelItems = new ArrayList();
        this.adLayout = (RelativeLayout) findViewById(R.id.admob_back);
        // Any payment status other than 0 shows the ad area. setAdContainer only acts if onCreate
        // created adlibManager, which happens under the same condition.
        if (PaymentHelper.getPaymentStatus(this) != 0) {
            this.adLayout.setVisibility(View.VISIBLE);
            setAdContainer(R.id.ads);
        } else {
            this.adLayout.setVisibility(View.GONE);
        }
        // Mode 3 leaves the action-bar title unchanged. Modes of 4 or more index the localized
        // category array with bigKeyword itself, not bigKeyword - 4, so that array needs at least
        // bigKeyword + 1 entries.
        if (this.bigKeyword == 0) {
            getSupportActionBar().setTitle(getString(R.string.hot_recommend));
        } else if (this.bigKeyword == 1) {
            getSupportActionBar().setTitle(getString(R.string.category));
        } else if (this.bigKeyword == 2) {
            getSupportActionBar().setTitle(getString(R.string.recommend_channel));
        } else if (this.bigKeyword != 3) {
            getSupportActionBar().setTitle(CategoryLabels.getLocalizedCategories(getBaseContext())[this.bigKeyword]);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before the mode-4 branch below, which reads keywordLists.get(bigKeyword - 4).
        // That index must be below 23 for Korean and below 33 otherwise, the list sizes built
        // there.
        loadKeywordLists();
        this.imageLoader = ImageLoader.getInstance();
        // Shows a transparent stub while loading, clears the recycled view first, caches in memory
        // and on disc, and shows thumb_empty when the URI is empty.
        this.imageOptions = new DisplayImageOptions.Builder().showStubImage(android.R.color.transparent).resetViewBeforeLoading().cacheInMemory()
                .showImageForEmptyUri(R.drawable.thumb_empty).cacheOnDisc().build();
        this.keywordAdapter = new KeywordListAdapter(this);
        this.channelAdapter = new ChannelListAdapter(this);
        if (this.bigKeyword >= 4) {
            // Each keyword gets a placeholder VideoItem with no thumbnail and age rating 1. Rows
            // appear in catalog order, and no loader is queued here.
            for (int j = 0; j < ((String[]) this.keywordLists.get(this.bigKeyword - 4)).length; j++) {
                this.keywords.add(((String[]) this.keywordLists.get(this.bigKeyword - 4))[j]);
                VideoItem item = new VideoItem();
                item.setThumbnailUrl(null);
                item.setAgeRating(1);
                this.keywordDataMap.put(((String[]) this.keywordLists.get(this.bigKeyword - 4))[j], item);
                // Spots duplicates. For {"a","b","a"} the map keeps two keys while the list
                // reaches three at j = 2, so the mismatch is logged from then on.
                if (this.keywords.size() != this.keywordDataMap.size()) {
                    ToastHelper.logDebug("12", "432 " + (String) this.keywords.get(j));
                    ToastHelper.logDebug("999", "error - size diff");
                }
            }
            ToastHelper.logDebug("999", "keyword data load - t1");
            this.tabLayout.setVisibility(View.VISIBLE);
            this.keywordGrid.setAdapter(this.keywordAdapter);
        } else if (this.bigKeyword == 0) {
            // One row per YouTube feed name plus "Vimeo Staff Picks" as the last row. The Vimeo
            // row's map key must match the name passed to loadFeed below.
            for (int j = 0; j < FeedCatalog.youtubeFeedNames.length + 1; j++) {
                VideoItem item = new VideoItem();
                item.setThumbnailUrl(null);
                if (j == FeedCatalog.youtubeFeedNames.length) {
                    this.keywords.add("Vimeo Staff Picks");
                    this.keywordDataMap.put("Vimeo Staff Picks", item);
                } else {
                    this.keywords.add(FeedCatalog.youtubeFeedNames[j]);
                    this.keywordDataMap.put(FeedCatalog.youtubeFeedNames[j], item);
                }
            }
            this.requestUrls.clear();
            // For a key "top_rated" the URL is ".../standardfeeds/" + region path +
            // "top_rated?v=2&max-results=1&time=today"; "most_shared" and "on_the_web" get no time
            // filter. The extra last index adds the Vimeo staff-picks request.
            for (int j = 0; j < FeedCatalog.feedTypeKeys.length + 1; j++) {
                String url;
                if (j == FeedCatalog.feedTypeKeys.length) {
                    url = "https://vimeo.com/api/rest/v2?format=json&method=vimeo.channels.getVideos&channel_id=staffpicks&full_response=1&per_page=2";
                } else {
                    url = "http://gdata.youtube.com/feeds/api/standardfeeds/"
                            + VideoUtils.getRegionPath(getBaseContext()) + FeedCatalog.feedTypeKeys[j]
                            + "?v=2&max-results=1";
                    if (!FeedCatalog.feedTypeKeys[j].equals("most_shared") && !FeedCatalog.feedTypeKeys[j].equals("on_the_web")) {
                        url = url + "&time=today";
                    }
                }
                this.requestUrls.add(url);
            }
            // The last URL always goes with the Vimeo row. Every other index j pairs
            // feedTypeKeys[j] with youtubeFeedNames[j], so those two arrays must have equal
            // length.
            for (int j = 0; j < this.requestUrls.size(); j++) {
                if (j == this.requestUrls.size() - 1) {
                    loadFeed("Vimeo Staff Picks", (String) this.requestUrls.get(j), "Vimeo Staff Picks");
                } else {
                    loadFeed(FeedCatalog.feedTypeKeys[j], (String) this.requestUrls.get(j), FeedCatalog.youtubeFeedNames[j]);
                }
            }
            // Safe to clear here because each task has already received its URL string.
            this.requestUrls.clear();
            // Builds the same titles as the keywords list above, so the grid rows match the keys
            // in keywordDataMap.
            String[] titles = new String[FeedCatalog.youtubeFeedNames.length + 1];
            for (; i < titles.length; i++) {
                if (i == FeedCatalog.youtubeFeedNames.length) {
                    titles[i] = "Vimeo Staff Picks";
                } else {
                    titles[i] = FeedCatalog.youtubeFeedNames[i];
                }
            }
            setKeywordItems(titles);
            this.tabLayout.setVisibility(View.GONE);
        } else if (this.bigKeyword == 1) {
            // One row per combined category name, each with a placeholder item that has no
            // thumbnail.
            for (int j = 0; j < this.categoryNames.length; j++) {
                this.keywords.add(this.categoryNames[j]);
                VideoItem item = new VideoItem();
                item.setThumbnailUrl(null);
                this.keywordDataMap.put(this.categoryNames[j], item);
            }
            for (int j = 0; j < this.keywords.size(); j++) {
                // The Vimeo request is chosen by the display-name prefix "Vimeo", not by array
                // position. The YouTube rows use the "recently_featured_" feed for the category
                // key at the same index.
                if (((String) this.keywords.get(j)).startsWith("Vimeo")) {
                    this.requestUrls.add("https://vimeo.com/api/rest/v2?format=json&method=vimeo.categories.getRelatedVideos&page=1&per_page=1&full_response=1&category="
                            + this.categoryIds[j]);
                } else {
                    this.requestUrls.add("http://gdata.youtube.com/feeds/api/standardfeeds/"
                            + VideoUtils.getRegionPath(getBaseContext()) + "recently_featured_" + this.categoryIds[j]
                            + "?v=2&max-results=1");
                }
            }
            // i starts at 0 here, since the method's other loop over i only runs in mode 0.
            for (; i < this.keywords.size(); i++) {
                loadCategory(this.categoryIds[i], (String) this.requestUrls.get(i), (String) this.keywords.get(i));
            }
            setKeywordItems(this.categoryNames);
            this.tabLayout.setVisibility(View.GONE);
        } else if (this.bigKeyword == 2) {
            // One row per channel feed name. The keys come from channelFeedKeys at the same index,
            // so both arrays must have equal length.
            for (int j = 0; j < FeedCatalog.channelFeedNames.length; j++) {
                VideoItem item = new VideoItem();
                item.setThumbnailUrl(null);
                this.keywordDataMap.put(FeedCatalog.channelFeedNames[j], item);
                this.keywords.add(FeedCatalog.channelFeedNames[j]);
            }
            for (int j = 0; j < this.keywords.size(); j++) {
                String url = "http://gdata.youtube.com/feeds/api/channelstandardfeeds/"
                        + VideoUtils.getRegionPath(getBaseContext()) + FeedCatalog.channelFeedKeys[j]
                        + "?v=2&max-results=1";
                // This is an exact match, whereas buildFeedUrls uses a prefix match for
                // "most_subscribed". Every other feed is limited to today.
                if (!FeedCatalog.channelFeedKeys[j].equals("most_subscribed")) {
                    url = url + "&time=today";
                }
                ToastHelper.logDebug("999", url);
                this.requestUrls.add(url);
            }
            for (; i < this.keywords.size(); i++) {
                loadChannelFeed(FeedCatalog.channelFeedKeys[i], (String) this.requestUrls.get(i), (String) this.keywords.get(i));
            }
            setKeywordItems(FeedCatalog.channelFeedNames);
            this.tabLayout.setVisibility(View.GONE);
        }
        // Tabs only exist for keyword-list modes, the only modes in which channelLists is filled.
        if (this.bigKeyword >= 4) {
            initTabs();
        }
        // Sets up the suggestion list before onCreateOptionsMenu runs, since that method hands the
        // SearchView to suggestionAdapter.
        this.searchHistory = new SearchSuggestions();
        this.suggestionLayout = (LinearLayout) findViewById(R.id.searchSuggestionLayout);
        this.suggestionList = (ListView) findViewById(R.id.searchSuggestionList);
        this.suggestionAdapter = new SearchSuggestionAdapter(getApplicationContext(), R.layout.row_suggestion);
        this.suggestionAdapter.setItems(this.searchHistory.getSuggestions());
        this.suggestionList.setAdapter(this.suggestionAdapter);
        setSuggestionListener();
    }

    private void loadCategory(String categoryId, String url, String name) {
        // The task takes the display name first, then the URL and the category key. The core size
        // is set to 4 before the task is queued.
        SearchResultLoadTask task = new SearchResultLoadTask(this, name, url, categoryId);
        this.keywordExecutor.setCorePoolSize(4);
        this.keywordExecutor.execute(task);
    }

    /**
     * Starts with the keyword tab highlighted. In Korean, an empty keyword list hides the tabs and
     * switches to channels, and an empty channel list hides the tabs but leaves the grid. Other
     * languages always open on the channel list and hide the tabs only when the keyword list is
     * empty.
     */
    private void initTabs() {
        updateTabs(this.keywordTabIndex);
        if (VideoUtils.getLanguage(getBaseContext()).equals("ko")) {
            if (((String[]) this.keywordLists.get(this.bigKeyword - 4)).length == 0) {
                this.tabLayout.setVisibility(View.GONE);
                showChannelList();
            }
            if (((String[][]) this.channelLists.get(this.bigKeyword - 4)).length == 0) {
                this.tabLayout.setVisibility(View.GONE);
            }
        } else {
            // Only this branch records channelShown; the Korean switch above leaves it false.
            showChannelList();
            this.channelShown = true;
            if (((String[]) this.keywordLists.get(this.bigKeyword - 4)).length == 0) {
                this.tabLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches the view to the channel tab and resets both channelDataMap placeholders and
     * requestUrls for the current mode's channels. Calling it again overwrites the existing
     * entries with fresh placeholder boxes.
     */
    private void showChannelList() {
        int i = 0;
        updateTabs(this.channelTabIndex);
        this.keywordGrid.setVisibility(View.GONE);
        this.channelList.setVisibility(View.VISIBLE);
        // Each row is a pair. Column 0 is the map key and column 1 is inserted into the users feed
        // URL below.
        this.channels = (String[][]) this.channelLists.get(this.bigKeyword - 4);
        for (int j = 0; j < this.channels.length; j++) {
            // Placeholder shown until a detail load fills it: the loading text for views and
            // rating, "?" for likes, no play time, and type 1.
            ContentsDataBox box = new ContentsDataBox();
            box.setViewCount(getString(R.string.loading_msg));
            box.setRating(getString(R.string.loading_msg));
            box.setLikeCount("?");
            box.setPlayTime(null);
            box.setType(1);
            this.channelDataMap.put(this.channels[j][0], box);
        }
        this.requestUrls.clear();
        for (; i < this.channels.length; i++) {
            // Example: for a row whose column 1 is "name", the request is
            // ".../feeds/api/users/name?fields=..." with the field list shown.
            this.requestUrls.add("https://gdata.youtube.com/feeds/api/users/" + this.channels[i][1]
                    + "?fields=yt:username,title,id,gd:feedLink,yt:statistics,updated,link,media:thumbnail");
        }
        ToastHelper.logDebug("999", "channel data load - t1");
        this.channelList.setAdapter(this.channelAdapter);
    }

    // Fills the keyword lists (and channel lists for category pages) for the current language
    private void loadKeywordLists() {
        // Both lists are cleared first, so a second call rebuilds them instead of appending
        // duplicates.
        this.keywordLists.clear();
        this.channelLists.clear();
        // Korean builds 23 keyword lists and, in keyword modes, 23 channel lists in the same
        // order. Reordering one list without the other would pair keywords with the wrong
        // channels.
        if (VideoUtils.getLanguage(getBaseContext()).equals("ko")) {
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.MUSIC_CHANNELS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.ARTIST_KEYWORDS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.GIRL_GROUP_CHANNELS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.MUSIC_VIDEO_KEYWORDS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.FANCAM_KEYWORDS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.DANCE_PRACTICE_CHANNELS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.JAPANESE_IDOL_CHANNELS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.artistChannels, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.TV_CHANNELS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.KIDS_CHANNELS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.TECH_CHANNELS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.GAME_CHANNELS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.SPORTS_CHANNELS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.NEWS_CHANNELS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.CAR_CHANNELS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.LIFESTYLE_CHANNELS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), KoreanChannelCatalog.EDUCATION_CHANNELS, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.usChannels, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.ukChannels, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.germanChannels, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.japaneseChannels, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.koreanChannels, "ko"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.indianChannels, "ko"));
            if (this.bigKeyword >= 4) {
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.MUSIC_CHANNELS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.ARTIST_KEYWORDS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.GIRL_GROUP_CHANNELS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.MUSIC_VIDEO_KEYWORDS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.FANCAM_KEYWORDS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.DANCE_PRACTICE_CHANNELS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.JAPANESE_IDOL_CHANNELS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.artistChannels, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.TV_CHANNELS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.KIDS_CHANNELS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.TECH_CHANNELS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.GAME_CHANNELS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.SPORTS_CHANNELS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.NEWS_CHANNELS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.CAR_CHANNELS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.LIFESTYLE_CHANNELS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), KoreanChannelCatalog.EDUCATION_CHANNELS, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.usChannels, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.ukChannels, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.germanChannels, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.japaneseChannels, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.koreanChannels, "ko"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.indianChannels, "ko"));
            }
        } else {
            // Other languages build 33 entries in each list, again in matching order. The English
            // catalogs differ from the Korean ones, so the same bigKeyword can name a different
            // category per language.
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.comedyChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.webCreatorChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.kidsChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.gamingChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.sportsChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.techChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.appChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.beautyChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.homeLifestyleChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.foodChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.fitnessChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.ideasChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.educationChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.artDesignChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.petChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.carChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.artistChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.koreanChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.musicChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.movieChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.tvChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.newsChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.politicsChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.scienceTechChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.spaceChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.natureChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), FeedCatalog.entertainmentChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.usChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.ukChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.germanChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.japaneseChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.koreanChannels, "en"));
            this.keywordLists.add(CategoryLabels.getKeywordLabels(getBaseContext(), ChannelCatalog.indianChannels, "en"));
            if (this.bigKeyword >= 4) {
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.comedyChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.webCreatorChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.kidsChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.gamingChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.sportsChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.techChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.appChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.beautyChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.homeLifestyleChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.foodChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.fitnessChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.ideasChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.educationChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.artDesignChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.petChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.carChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.artistChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.koreanChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.musicChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.movieChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.tvChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.newsChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.politicsChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.scienceTechChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.spaceChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.natureChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), FeedCatalog.entertainmentChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.usChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.ukChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.germanChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.japaneseChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.koreanChannels, "en"));
                this.channelLists.add(CategoryLabels.getDetailLabelPairs(getBaseContext(), ChannelCatalog.indianChannels, "en"));
            }
        }
    }

    private boolean isLockEnabled() {
        // Reads "lockstatus" from the private "pref_lock" preferences, false when unset.
        return getSharedPreferences("pref_lock", Context.MODE_PRIVATE).getBoolean("lockstatus", false);
    }

    /**
     * With search history enabled it reloads saved suggestions and scrolls to the top; otherwise
     * it empties them. Either way the adapter gets the new list.
     */
    final void refreshSuggestions() {
        if (VideoUtils.isSearchHistoryEnabled(getApplicationContext())) {
            this.searchHistory.loadSuggestions(getApplicationContext());
            this.suggestionList.setSelection(0);
        } else {
            this.searchHistory.clearSuggestions();
        }
        this.suggestionAdapter.setItems(this.searchHistory.getSuggestions());
        this.suggestionAdapter.notifyDataSetChanged();
    }

    private void setSuggestionListener() {
        this.suggestionList.setOnItemClickListener(new KeywordListSuggestionClickListener(this));
    }

    /**
     * Does nothing when no AdlibManager was created, that is, when the payment status was 0 in
     * onCreate.
     */
    public void destroyAds() {
        if (this.adlibManager != null) {
            this.adlibManager.destroyAdsContainer();
        }
    }

    /**
     * Same null guard as destroyAds, so initViews can call this whatever the payment status.
     */
    public void setAdContainer(int id) {
        if (this.adlibManager != null) {
            this.adlibManager.setAdsContainer(id);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 100 and 10000 refresh the keyword grid, and 10006 refreshes the channel
        // list. The result code and data are not read; only the adapters redraw.
        if (requestCode != 100 && requestCode != 10000) {
            if (requestCode == 10006) {
                this.channelAdapter.notifyDataSetChanged();
            }
        } else {
            this.keywordAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Finishes before starting the exit animation.
        finish();
        VideoUtils.applyExitTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is created before initViews so that setAdContainer there has a manager to
        // act on.
        if (PaymentHelper.getPaymentStatus(this) != 0) {
            this.adlibManager = new AdlibManager();
            this.adlibManager.onCreate(this);
            AdlibSetup.init(this);
        }
        // Must come before initViews, which looks up views in this layout.
        setContentView(R.layout.recommend_keyword_list);
        setVolumeControlStream(3);
        // After a restart, restores the application's paid flag that onSaveInstanceState stored
        // under "pay".
        if (savedInstanceState == null) {
            ToastHelper.logDebug("kkt", "savedInstanceState : " + savedInstanceState);
        } else {
            ToastHelper.logDebug("kkt", "savedInstanceState : " + savedInstanceState);
            ((MyTubeApplication) getApplication()).setPaid(savedInstanceState.getBoolean("pay"));
        }
        initViews();
        setClickListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs after onCreate, so suggestionAdapter already exists when it receives the
        // SearchView.
        getSupportMenuInflater().inflate(R.menu.recommend_keyword_list_menu, menu);
        this.searchItem = menu.findItem(R.id.search);
        this.searchView = (SearchView) this.searchItem.getActionView();
        this.searchView.setOnQueryTextListener(this);
        this.searchView.setSubmitButtonEnabled(true);
        this.searchView.setQueryHint(getString(R.string.hint_search));
        this.suggestionAdapter.setSearchView(this.searchView);
        this.searchView.setOnQueryTextFocusChangeListener(new KeywordListSearchFocusListener(this));
        this.searchItem.setOnActionExpandListener(new SearchExpandListener(this));
        return true;
    }

    @Override
    protected void onDestroy() {
        ToastHelper.logDebug("888", "RKeywordList - onDectroy - p1");
        this.app.unregisterActivity(this);
        // Each pool is first shut down, which lets queued tasks finish. If tasks remain, this
        // thread waits up to one second for each pool before shutdownNow interrupts the rest.
        if (this.channelExecutor != null && !this.channelExecutor.isShutdown()) {
            ToastHelper.logDebug("888", "RKeywordList - onDectroy - channel - p1");
            this.channelExecutor.shutdown();
        }
        if (this.channelExecutor != null && this.channelExecutor.isTerminating()) {
            ToastHelper.logDebug("888", "RKeywordList - onDectroy - channel - p2");
            try {
                this.channelExecutor.awaitTermination(1L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.channelExecutor.shutdownNow();
            ToastHelper.logDebug("888", "RKeywordList - onDectroy - channel - p3");
        }
        ToastHelper.logDebug("888", "RKeywordList - onDectroy - p2");
        if (this.keywordExecutor != null && !this.keywordExecutor.isShutdown()) {
            this.keywordExecutor.shutdown();
        }
        if (this.keywordExecutor != null && this.keywordExecutor.isTerminating()) {
            try {
                this.keywordExecutor.awaitTermination(1L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.keywordExecutor.shutdownNow();
        }
        ToastHelper.logDebug("888", "RKeywordList - onDectroy - p3");
        // The task is static, so clearing it here also stops a later instance from cancelling it.
        if (suggestionTask != null) {
            suggestionTask.cancel(true);
            suggestionTask = null;
        }
        if (this.adlibManager != null) {
            this.adlibManager.onDestroy(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The exited flag makes repeated Up presses close the top activity only once.
                if (!this.exited) {
                    this.app.closeTopActivity();
                    this.exited = true;
                    VideoUtils.applyExitTransition(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onPause() {
        // After a search or lock screen was opened, leaving this screen does not count as a trip
        // home.
        if (this.returning_from_search_list) {
            this.is_home_entered = false;
        }
        if (this.adlibManager != null) {
            this.adlibManager.onPause();
        }
        super.onPause();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.queryChanged = true;
        this.queryText = newText;
        // Empty text cancels any pending lookup and shows the stored history again instead of
        // remote suggestions.
        if (newText.equals("")) {
            if (suggestionTask != null) {
                suggestionTask.cancel(true);
                suggestionTask = null;
            }
            refreshSuggestions();
        } else {
            // Any earlier task is cancelled before a new one starts, so only the latest text is
            // looked up. An AsyncTask cannot run twice, so a new instance is made each time.
            if (suggestionTask != null) {
                suggestionTask.cancel(true);
                suggestionTask = null;
                suggestionTask = new KeywordListSuggestionTask(this);
            } else {
                suggestionTask = new KeywordListSuggestionTask(this);
            }
            suggestionTask.execute(new Void[0]);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String keywordData) {
        // Empty input only shows a toast. Otherwise the query goes to SearchList with request code
        // 10000, which onActivityResult treats as a keyword refresh.
        if (keywordData.length() > 0) {
            com.flurry.android.ab.d("actionbar search event");
            this.searchItem.collapseActionView();
            Intent intent = new Intent(this.context, SearchList.class);
            intent.putExtra("keywordData", keywordData);
            // Set before leaving, so onPause clears is_home_entered and returning from the search
            // screen does not trigger the lock.
            this.returning_from_search_list = true;
            startActivityForResult(intent, 10000);
            VideoUtils.applyOpenTransition(this);
            this.searchView.clearFocus();
            // Suggestions are cleared before the query is saved, so the list is empty until the
            // next refresh.
            this.searchHistory.clearSuggestions();
            this.suggestionAdapter.notifyDataSetChanged();
            if (VideoUtils.isSearchHistoryEnabled(getApplicationContext())) {
                VideoUtils.saveSearchHistory(getApplicationContext(), keywordData);
            }
        } else {
            ToastHelper.showToast(this.context, getString(R.string.input_search_key));
        }
        return true;
    }

    @Override
    protected void onResume() {
        // Show the lock screen when returning to the app with the lock enabled
        if (this.is_home_entered && isLockEnabled()) {
            // These flags make the next onPause clear is_home_entered and keep this resume from
            // clearing flags, so coming back from the lock screen does not open it again.
            this.returning_from_search_list = true;
            this.is_first_resume = true;
            startActivity(new Intent(this, AppLockActivity.class));
            VideoUtils.applyLockTransition(this);
        }
        // The first resume after creation or after the lock only clears is_first_resume. Later
        // resumes reset both navigation flags.
        if (!this.is_first_resume) {
            this.is_home_entered = false;
            this.returning_from_search_list = false;
        } else {
            this.is_first_resume = false;
        }
        if (this.adlibManager != null) {
            this.adlibManager.onResume(this);
        }
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the application's paid flag so onCreate can restore it after the process is
        // recreated.
        outState.putBoolean("pay", ((MyTubeApplication) getApplication()).isPaid());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onUserLeaveHint() {
        // Marks that the user left on their own. onResume then shows the lock screen if locking is
        // enabled, unless onPause cleared this flag first.
        this.is_home_entered = true;
        super.onUserLeaveHint();
    }
}
