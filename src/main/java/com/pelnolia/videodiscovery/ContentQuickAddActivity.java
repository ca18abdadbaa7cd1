package com.pelnolia.videodiscovery;

import java.util.ArrayList;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.widget.SearchView;
import com.data.ChartData;
import com.data.ContentsDataBox;
import com.data.FeedCatalog;
import com.data.VideoItem;
import com.emilsjolander.components.stickylistheaders.StickyListHeadersListView;
import com.pelnolia.videodiscovery.adapter.SearchSuggestionAdapter;
import com.pelnolia.videodiscovery.utils.CategoryLabels;
import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.SearchSuggestions;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.pelnolia.videodiscovery.utils.YouTubeParser;

import etc.tools.ToastHelper;

/**
 * The dashboard's quick-add screen (the add cell opens it with request 10001). The sections on the
 * left are the popular feeds (0), the categories (1), the channel feeds (2), the music charts (3)
 * and the interest groups of the language (4 on, the first run's tables: their keywords, then
 * their channels). A row's button puts it on the dashboard or takes it off; a row's tap opens its
 * list (request 1000), a channel's page (10006). The action bar searches with suggestions.
 */
public class ContentQuickAddActivity extends SherlockActivity implements SearchView.OnQueryTextListener {

	Context context, appContext;
	ProgressDialog progressDialog;
	String language, listType = "recommend", searchKeyword = "";
	int currentTab, clickedPosition, selectedPosition, currentIndex;
	CategoryGuideAdapter categoryAdapter;
	RecommendKeywordAdapter itemAdapter;
	StickyListHeadersListView itemListView;
	/** Per section: its rows, and how many of them are keywords (the rest are channels). */
	ArrayList<String[]> categoryItems = new ArrayList<String[]>();
	ArrayList<Integer> keywordCounts = new ArrayList<Integer>();
	/** Per interest group (section - 4): each row's channel id, "" for a keyword row. */
	ArrayList<String[]> userNames = new ArrayList<String[]>();
	String[] categoryNames, categoryIds;
	Intent nextIntent;
	boolean navigated, awaitingUserLookup, isFetched, skipSuggestionRefresh;
	ArrayList videoItems;
	FeedLoader videoFetcher = new FeedLoader();
	ContentsDataBox userInfo;
	YouTubeParser userInfoLoader;
	QuickAddResultHandler handler = new QuickAddResultHandler(this);
	KeywordAddHandler keywordHandler = new KeywordAddHandler(this);
	SearchSuggestions searchLoader = new SearchSuggestions();
	SearchSuggestionAdapter searchAdapter;
	SearchView searchView;
	View suggestionPanel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommend_list);
		context = this;
		appContext = getApplicationContext();
		language = VideoUtils.getLanguage(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loading_msg));
		userInfoLoader = new YouTubeParser(this);

		categoryNames = CategoryLabels.getCategoryNames();
		categoryIds = CategoryLabels.getCategoryIds();
		addSection(CategoryLabels.concat(FeedCatalog.youtubeFeedNames, new String[] { "Vimeo Staff Picks" }));
		addSection(categoryNames);
		addSection(FeedCatalog.channelFeedNames);
		addSection(language.equals("ko") ? ChartData.chartNamesKorean : ChartData.chartNamesMelon);
		for (String[][] group : CategoryLabels.getGroupTables(language)) {
			categoryItems.add(CategoryLabels.getKeywordAndDetailLabels(this, group, language));
			keywordCounts.add(CategoryLabels.getKeywordLabels(this, group, language).length);
			userNames.add(CategoryLabels.flattenSecondaryNames(this, group));
		}

		categoryAdapter = new CategoryGuideAdapter(this);
		ListView categoryList = (ListView) findViewById(R.id.category_list);
		categoryList.setAdapter(categoryAdapter);
		categoryList.setOnItemClickListener(new CategorySelectListener(this));
		itemAdapter = new RecommendKeywordAdapter(this, categoryItems.get(0), keywordCounts.get(0));
		itemListView = (StickyListHeadersListView) findViewById(R.id.keyword_list);
		itemListView.setAdapter(itemAdapter);
		itemListView.setOnItemClickListener(new ContentQuickAddItemClickListener(this));

		suggestionPanel = findViewById(R.id.searchSuggestionLayout);
		searchAdapter = new SearchSuggestionAdapter(this, R.layout.row_suggestion);
		ListView suggestionList = (ListView) findViewById(R.id.searchSuggestionList);
		suggestionList.setAdapter(searchAdapter);
		suggestionList.setOnItemClickListener(new QuickAddSuggestionClickListener(this));
	}

	/** A section whose rows are all entries of its own (no channel rows). */
	private void addSection(String[] rows) {
		categoryItems.add(rows);
		keywordCounts.add(rows.length);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.recommendlist_menu, menu);
		searchView = (SearchView) menu.findItem(R.id.search).getActionView();
		searchView.setOnQueryTextListener(this);
		searchView.setQueryHint(getString(R.string.hint_search));
		searchView.setOnQueryTextFocusChangeListener(new QuickAddSearchFocusListener(this));
		searchAdapter.setSearchView(searchView);
		return true;
	}

	public boolean onQueryTextChange(String text) {
		searchKeyword = text;
		if (text.length() > 0) {
			new ContentLoadTask(this).execute();
		} else {
			showSuggestions();
		}
		return true;
	}

	public boolean onQueryTextSubmit(String keyword) {
		if (keyword.length() > 0) {
			if (VideoUtils.isSearchHistoryEnabled(this)) {
				VideoUtils.saveSearchHistory(this, keyword);
			}
			suggestionPanel.setVisibility(View.GONE);
			navigated = true;
			startActivityForResult(new Intent(this, SearchList.class).putExtra("keywordData", keyword), 1000);
			VideoUtils.applyOpenTransition(this);
		}
		return true;
	}

	/** The search history, shown while the search box is empty. */
	void showSuggestions() {
		searchAdapter.setItems(VideoUtils.getSearchHistory(this));
		searchAdapter.notifyDataSetChanged();
	}

	/** Greater than 0 when the item is on the dashboard. */
	int getKeywordId(String key) {
		return VideoUtils.getKeywordCount(this, key);
	}

	/** Puts a keyword on the dashboard with the thumbnail of its first video (KeywordAddRunnable). */
	void addKeywordByName(String keyword) {
		VideoItem item = new VideoItem();
		item.setTitle(keyword);
		item.setAuthor(keyword);
		item.setThumbnailUrl("keyword");
		item.setUploadDate("");
		videoItems = new ArrayList();
		videoItems.add(item);
		progressDialog.show();
		new Thread(new KeywordAddRunnable(this, videoItems)).start();
	}

	void removeKeyword(String key) {
		if (VideoUtils.deleteKeyword(this, key)) {
			ToastHelper.showToast(appContext, getString(R.string.delete_keyword));
		}
		itemAdapter.notifyDataSetChanged();
	}

	/** A group's channel row: mode 2 puts the channel on the dashboard, 3 takes it off. */
	void updateChannelKeyword(String name, int position, int mode) {
		requestUserInfo(userNames.get(currentTab - 4)[position], position, mode);
	}

	/** Looks the channel up (UserInfoTask); the handler then opens (1), adds (2) or removes (3) it. */
	void requestUserInfo(String channelId, int position, int mode) {
		currentIndex = position;
		progressDialog.show();
		new Thread(new UserInfoTask(this, position, channelId, mode)).start();
	}

	/** The channel's page. */
	Intent createPlayIntent(ContentsDataBox channel, int position) {
		String user = userNames.get(currentTab - 4)[position];
		return new Intent(this, YoutubeChannelsDetailActivity.class).putExtra("title", channel.getExtraJ())
				.putExtra("api", "http://gdata.youtube.com/feeds/api/users/" + user + "/uploads?v=2")
				.putExtra("infoApi", "http://gdata.youtube.com/feeds/api/users/" + user + "?v=2");
	}

	/** Puts the looked-up channel on the dashboard. */
	void playFromClipList(ContentsDataBox channel) {
		if (VideoUtils.addKeyword(this, userNames.get(currentTab - 4)[currentIndex], channel.getPlayTime(), "detail",
				channel.getExtraJ(), channel.getTags())) {
			ToastHelper.showToast(appContext, getString(R.string.add_channel));
		}
		itemAdapter.notifyDataSetChanged();
	}

	/** Takes the looked-up channel off the dashboard. */
	void playFromCurrentList(ContentsDataBox channel) {
		removeKeyword(userNames.get(currentTab - 4)[currentIndex]);
	}
}
