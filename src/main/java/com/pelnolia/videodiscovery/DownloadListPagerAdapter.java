/*
 * Builds the three pages of the download list's ViewPager and writes their views, adapters and
 * listeners into shared fields of VideoDownloadList, where the listeners and other code read them.
 * Page 0 lists all downloads and has bulk start and stop buttons. Page 1 holds the cache list, and
 * page 2 the failed downloads with their own start and stop buttons. Because getItemPosition
 * returns POSITION_NONE, each notifyDataSetChanged rebuilds the pages and rebinds their listeners.
 */
package com.pelnolia.videodiscovery;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolia.videodiscovery.adapter.CacheListAdapter;
import com.pelnolia.videodiscovery.adapter.DownloadListAdapter;
import com.pelnolia.videodiscovery.adapter.FailedDownloadListAdapter;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class DownloadListPagerAdapter extends PagerAdapter {
	final VideoDownloadList downloadList;

	public DownloadListPagerAdapter(VideoDownloadList list) {
		this.downloadList = list;
	}

	/**
	 * Must run after page 1 is inflated, because it reads the successListView assigned there.
	 */
	private void bindSuccessItemListeners() {
		this.downloadList.successListView.setOnItemClickListener(new SuccessListItemClickListener(this));
	}

	/**
	 * statusText holds the start button and countText the stop button. Their clicks map to
	 * toggleAllCache modes 1 and 2.
	 */
	private void bindAllListeners() {
		this.downloadList.allListView.setOnItemClickListener(new AllListItemClickListener(this));
		this.downloadList.statusText.setOnClickListener(new AllStartClickListener(this));
		this.downloadList.countText.setOnClickListener(new AllStopClickListener(this));
	}

	/**
	 * sizeLabel and nameLabel hold page 2's start and stop buttons, and they map to the same modes
	 * as page 0's buttons.
	 */
	private void bindIngListeners() {
		this.downloadList.failListView.setOnItemClickListener(new IngListItemClickListener(this));
		this.downloadList.sizeLabel.setOnClickListener(new IngStartClickListener(this));
		this.downloadList.nameLabel.setOnClickListener(new IngStopClickListener(this));
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// object is the view returned by instantiateItem, so it can be removed directly.
		container.removeView((View)object);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
	}

	@Override
	public int getCount() {
		// The count is fixed at three pages. Positions 0 to 2 match the cases below and the
		// indexes the tab listeners pass to setCurrentItem.
		return 3;
	}

	@Override
	public int getItemPosition(Object object) {
		// -2 is PagerAdapter.POSITION_NONE. It marks every page as stale, so the pager destroys
		// and re-instantiates each one on notifyDataSetChanged.
		return -2;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = null;
		switch(position) {
		case 0:
			view = this.downloadList.inflater.inflate(R.layout.downlaod_list_all, (ViewGroup)null);
			this.downloadList.hintText = (TextView)view.findViewById(R.id.empty_text);
			this.downloadList.allEmptyLayout = (RelativeLayout)view.findViewById(R.id.empty_layout);
			this.downloadList.allListView = (ListView)view.findViewById(R.id.download_list_all);
			this.downloadList.statusText = (TextView)view.findViewById(R.id.all_start_button);
			this.downloadList.countText = (TextView)view.findViewById(R.id.all_stop_button);
			// The language code "ko" selects one set of button images, and every other locale gets
			// the eng set.
			if(this.downloadList.getResources().getConfiguration().locale.getLanguage().equals("ko")) {
				this.downloadList.statusText.setBackgroundResource(R.drawable.btn_cache_allstart_selector);
				this.downloadList.countText.setBackgroundResource(R.drawable.btn_cache_allstop_selector);
			} else {
				this.downloadList.statusText.setBackgroundResource(R.drawable.btn_cache_allstart_eng_selector);
				this.downloadList.countText.setBackgroundResource(R.drawable.btn_cache_allstop_eng_selector);
			}

			this.downloadList.allFooterLayout = (LinearLayout)view.findViewById(R.id.all_commend_layout);
			// The adapter is recreated on every instantiation, so the shared fields always point
			// at the newest page's views.
			this.downloadList.allAdapter = new DownloadListAdapter(this.downloadList.inflater, this.downloadList.context, this.downloadList.failButton, this.downloadList.allListView, this.downloadList.allEmptyLayout, this.downloadList);
			this.downloadList.allListView.setAdapter(this.downloadList.allAdapter);
			// The page position, here 0, is passed as the selector for which download list to
			// load.
			this.downloadList.allAdapter.setItems(VideoUtils.getDownloadList(this.downloadList.context, position));
			// With no items the empty layout shows and the list hides; otherwise the reverse.
			if(this.downloadList.allAdapter.getCount() > 0) {
				this.downloadList.allEmptyLayout.setVisibility(View.GONE);
				this.downloadList.allListView.setVisibility(View.VISIBLE);
			} else {
				this.downloadList.allEmptyLayout.setVisibility(View.VISIBLE);
				this.downloadList.allListView.setVisibility(View.GONE);
			}

			// The footer with the bulk buttons is visible only while hasFailedDownloads is true.
			// Page 2 applies the same check to its own footer.
			if(this.downloadList.hasFailedDownloads()) {
				this.downloadList.allFooterLayout.setVisibility(View.VISIBLE);
			} else {
				this.downloadList.allFooterLayout.setVisibility(View.GONE);
			}

			this.bindAllListeners();
			break;
		case 1:
			view = this.downloadList.inflater.inflate(R.layout.downlaod_list_success, (ViewGroup)null);
			this.downloadList.summaryText = (TextView)view.findViewById(R.id.empty_text);
			this.downloadList.successEmptyLayout = (RelativeLayout)view.findViewById(R.id.empty_layout);
			this.downloadList.successListView = (ListView)view.findViewById(R.id.download_list_success);
			// No setItems call and no empty-state toggle are made for this page here, unlike page
			// 0.
			this.downloadList.successAdapter = new CacheListAdapter(this.downloadList.inflater, this.downloadList.context, this.downloadList.failButton, this.downloadList.successListView, this.downloadList.successEmptyLayout, this.downloadList);
			this.downloadList.successListView.setAdapter(this.downloadList.successAdapter);
			this.bindSuccessItemListeners();
			break;
		case 2:
			view = this.downloadList.inflater.inflate(R.layout.downlaod_list_ing, (ViewGroup)null);
			this.downloadList.footerText = (TextView)view.findViewById(R.id.empty_text);
			this.downloadList.failEmptyLayout = (RelativeLayout)view.findViewById(R.id.empty_layout);
			this.downloadList.failListView = (ListView)view.findViewById(R.id.download_list_ing);
			this.downloadList.sizeLabel = (TextView)view.findViewById(R.id.all_start_button);
			this.downloadList.nameLabel = (TextView)view.findViewById(R.id.all_stop_button);
			if(this.downloadList.getResources().getConfiguration().locale.getLanguage().equals("ko")) {
				this.downloadList.sizeLabel.setBackgroundResource(R.drawable.btn_cache_allstart_selector);
				this.downloadList.nameLabel.setBackgroundResource(R.drawable.btn_cache_allstop_selector);
			} else {
				this.downloadList.sizeLabel.setBackgroundResource(R.drawable.btn_cache_allstart_eng_selector);
				this.downloadList.nameLabel.setBackgroundResource(R.drawable.btn_cache_allstop_eng_selector);
			}

			this.downloadList.failFooterLayout = (LinearLayout)view.findViewById(R.id.all_commend_layout);
			this.downloadList.failAdapter = new FailedDownloadListAdapter(this.downloadList.inflater, this.downloadList.context, this.downloadList.failButton, this.downloadList.failListView, this.downloadList.failEmptyLayout, this.downloadList);
			this.downloadList.failListView.setAdapter(this.downloadList.failAdapter);
			if(this.downloadList.hasFailedDownloads()) {
				this.downloadList.failFooterLayout.setVisibility(View.VISIBLE);
			} else {
				this.downloadList.failFooterLayout.setVisibility(View.GONE);
			}

			this.bindIngListeners();
		}

		((ViewPager)container).addView(view, 0);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the page view itself as its
		// key object.
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// Nothing is saved, and restoreState is empty to match, so pages are always rebuilt from
		// the current data.
		return null;
	}

	@Override
	public void startUpdate(ViewGroup container) {
	}
}
