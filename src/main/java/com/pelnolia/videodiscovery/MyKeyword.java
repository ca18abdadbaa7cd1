package com.pelnolia.videodiscovery;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.pelnolia.videodiscovery.adapter.RecommendAdapter;
import com.pelnolia.videodiscovery.adapter.SearchSuggestionAdapter;
import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.SearchSuggestions;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The main screen, which start-up (Splash) and the application's activity stack open. It starts
 * without extras and registers itself on the application's stack. Its three pages come from
 * MainPagerAdapter, which joins the build with the screens that those pages open; so do the menu's
 * account and downloads items.
 */
public class MyKeyword extends SherlockActivity {

	Context context;
	MyTubeApplication app;

	// What the pages, their listeners and the loader threads share (MainPagerAdapter fills the
	// page views). The dashboard and bookmark adapters and the handlers join when their classes
	// compile.
	LayoutInflater inflater;
	ViewPager viewPager;
	ProgressDialog progressDialog;
	View loadingView, playlistLoadingView;
	SearchView searchView;
	ListView suggestionListView;
	SearchSuggestionAdapter suggestionAdapter;
	SearchSuggestions keywordManager;
	String searchKeyword;
	GridView recommendGrid, keywordGrid;
	RecommendAdapter recommendAdapter;
	TextView emptyKeywordText, playlistSelectText;
	HashMap<String, VideoItem> dashboardItemMap;
	ArrayList<String> dashboardKeyList;
	ArrayList<VideoItem> dashboardEntries;
	String[] categoryTitles, vimeoCategoryIds;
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
	int totalResults, startIndex, selectedPosition;
	String resolveError;
	boolean youtubeSignedIn, bookmarkLoading, dashboardSelected, recommendTabSelected, bookmarkPageCreated,
			childActivityStarted, launchingActivity, leftForExternalActivity, returnedFromPlayer, scrollToTop,
			skipHistoryOnFocus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		app = (MyTubeApplication) getApplication();
		app.registerActivity(this);
	}

	/** The pro edition's menu, or before payment the one that also offers it. */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(
				PaymentHelper.getPaymentStatus(this) == 0 ? R.menu.main_menu : R.menu.main_menu_beforepayment, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_option:
				startActivity(new Intent(this, OptionActivity.class));
				VideoUtils.applyOpenTransition(this);
				break;
			case R.id.menu_info:
				startActivity(new Intent(this, TotalInfo.class));
				VideoUtils.applyOpenTransition(this);
				break;
			case R.id.menu_payment:
				PaymentHelper.showPaymentPopup(this, getString(R.string.payment_guide_msg));
				break;
		}
		return true;
	}
}
