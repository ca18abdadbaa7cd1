/*
 * Backs a list of search results held as ContentsDataBox rows and drives the dialogs and
 * background work started from those rows. getView picks a row layout and control visibility from
 * listType and from per-item download, viewed and bookmark state read through VideoUtils. Long
 * work runs on plain threads through small Runnable classes that write their result into adapter
 * fields and then post a Message to one of the adapter's Handlers; DismissHandler, for one,
 * dismisses the shared progressDialog and continues on the handler's thread. Dialog listeners read
 * shared fields such as selectedPosition and hdAvailable and start downloads through
 * buildDownloadIntent and the application's download service.
 */
package com.pelnolia.videodiscovery.adapter;

import etc.tools.ToastHelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.data.ContentsDataBox;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelnolia.videodiscovery.MyTubeApplication;
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.download.DownloadService;
import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.StatusHolder;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import java.util.ArrayList;

public class SearchResultAdapter extends BaseAdapter {

	/**
	 * Shared Universal Image Loader instance and the options used for every thumbnail load.
	 */
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	private LayoutInflater inflater;

	MyTubeApplication app;

	/**
	 * Rows as ContentsDataBox objects in a raw list; every per-position method casts from it and
	 * throws for an index outside it.
	 */
	ArrayList items;
	/**
	 * Written by LoadItemsRunnable on its worker thread and read after loadHandler gets its
	 * message.
	 */
	ArrayList fetchedItems = new ArrayList();
	/**
	 * Chooses the row layout and which controls getView shows; getView branches on 10, 11, 14, 15
	 * and 16, and other values get the default video row.
	 */
	int listType;

	FeedLoader feedLoader;
	int totalCount;
	/**
	 * Appended by LoadMoreRunnable as the start-index parameter of the next page request.
	 */
	int nextStartIndex = 1;
	String lastQuery;
	String lastTitle;
	boolean loadMoreResult;
	/**
	 * Compared with each item's getSummary to decide the HD badge.
	 */
	private String defaultQuality = "hd";
	private final int modeDefault = 0;
	private final int modeAlternate = 1;
	/**
	 * One dialog shared by the background tasks; built non-cancelable so it stays up until code
	 * dismisses it.
	 */
	ProgressDialog progressDialog;
	private static final int DEFAULT_FLAGS = 2;

	private ArrayList selectedItems = new ArrayList();
	/**
	 * Written by ValidateLinkRunnable, read by DismissHandler to choose one or two quality items.
	 */
	boolean hdAvailable = false;
	/**
	 * Row that handleCacheRequest and QualityChoiceListener act on; it must be set through
	 * setSelectedPosition before they run.
	 */
	int selectedPosition;
	ArrayList pendingItems;

	Context context;
	Activity activity;

	private boolean busy;
	private boolean moreAvailable;

	ArrayList bookmarks = new ArrayList();
	/**
	 * Row being bound by the current getView call; overwritten on each call.
	 */
	private ContentsDataBox currentItem;

	/**
	 * Field initializers like this run before the constructor body, so the handlers exist before
	 * any task starts; a Handler made with the no-argument constructor delivers to the looper of
	 * the thread that created it.
	 */
	Handler dismissHandler = new DismissHandler(this);

	public SearchResultAdapter(Context context, LayoutInflater inflater,
			Activity activity) {

		this.context = context;
		this.inflater = inflater;
		this.activity = activity;
		items = new ArrayList();
		// The singleton must have been initialised with a configuration before displayImage is
		// called.
		imageLoader = ImageLoader.getInstance();
		// Transparent placeholder while loading, thumb_empty when the URI is empty, cached both in
		// memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
				.showStubImage(android.R.color.transparent)
				.cacheInMemory()
				.showImageForEmptyUri(R.drawable.thumb_empty).cacheOnDisc().build();
		// The application object must be a MyTubeApplication, otherwise the cast throws
		// ClassCastException.
		app = (MyTubeApplication) context.getApplicationContext();
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(activity.getString(R.string.loading_msg));
		// Neither back nor outside touches close it, so each path that shows it must lead to a
		// dismiss.
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		feedLoader = new FeedLoader();

	}

	/**
	 * Builds the DownloadService intent for one row; it also shows the start_cache toast and
	 * refreshes the list, so each call shows the toast even if the intent goes unused.
	 */
	Intent buildDownloadIntent(int position, boolean restart, String quality) {
		ToastHelper.showToast(context, context.getString(R.string.start_cache));
		Intent intent = new Intent(context, DownloadService.class);
		// Key names differ from getter names: id takes getEmbedUrl, the key VideoUtils uses for
		// download status, and title takes getContentId, which getView shows as the row title.
		intent.putExtra("id",
				((ContentsDataBox) this.items.get(position)).getEmbedUrl());
		intent.putExtra("title",
				((ContentsDataBox) this.items.get(position)).getContentId());
		// thumbnail takes getPlayTime, the value getView loads as the thumbnail image, while
		// playtime takes getThumbnailUrl, which getView puts in playTimeText.
		intent.putExtra("thumbnail",
				((ContentsDataBox) this.items.get(position))
				.getPlayTime());
		intent.putExtra(
				"playtime",
				((ContentsDataBox) this.items.get(position))
						.getThumbnailUrl());
		intent.putExtra("link",
				((ContentsDataBox) this.items.get(position)).getTitle());
		// type takes getQuality, the value showRestartOptions compares with "YouTube".
		intent.putExtra("type",
				((ContentsDataBox) this.items.get(position)).getQuality());
		intent.putExtra("embed",
				((ContentsDataBox) this.items.get(position)).getChannel());
		intent.putExtra("author",
				((ContentsDataBox) this.items.get(position)).getSourceUrl());
		// hd takes getSummary, which getView compares with "hd" for the HD badge.
		intent.putExtra(
				"hd",
				((ContentsDataBox) this.items.get(position)).getSummary());
		// upload takes getUploader, which getView formats as the upload date; userid takes
		// getTags, which type 15 rows count as keywords.
		intent.putExtra("upload",
				((ContentsDataBox) this.items.get(position)).getUploader());
		intent.putExtra("userid",
				((ContentsDataBox) this.items.get(position)).getTags());

		// Quality comes from the caller, for example "sd" or "hd" from QualityChoiceListener or
		// the stored default from NewDownloadClickListener.
		intent.putExtra("quality", quality);
		intent.putExtra("restart_state", restart);
		// Refreshes rows so a status saved just before, such as "ready", shows on the next bind.
		this.notifyDataSetChanged();
		return intent;
		

	}

	/**
	 * Receives 100 or 101 from LoadItemsRunnable.
	 */
	Handler loadHandler = new PlaybackHandler(this);

	/**
	 * Shows the progress dialog, then LoadItemsRunnable fetches the available qualities for
	 * videoId into fetchedItems and posts to loadHandler.
	 */
	void fetchFeedItems(String videoId) {
		progressDialog.setMessage(this.activity.getString(R.string.loading_msg));
		progressDialog.show();
		LoadItemsRunnable loaditemsrunnable = new LoadItemsRunnable(this, videoId);
		Thread thread = new Thread(loaditemsrunnable);
		thread.start();
	}
	
	/**
	 * Starts ContentFetcher on a new thread without showing the progress dialog, unlike the
	 * caching and link tasks.
	 */
	void startDownloadTask(String contentUrl, int mode){
		new Thread(new ContentFetcher(this, contentUrl, mode)).start();
	}
	/**
	 * Shows the progress dialog, then runs CacheStatusChecker on a new thread with the url,
	 * context and mode.
	 */
	private void startCachingTask(String contentUrl, int mode,
			Context applicationContext) {
		progressDialog.setMessage(this.activity.getString(R.string.loading_msg));
		progressDialog.show();
		new Thread(new CacheStatusChecker(this, contentUrl, applicationContext, mode)).start();
	}

	/**
	 * Progress dialog first, then ValidateLinkRunnable gets title as its format argument;
	 * DismissHandler later dismisses the dialog and shows the Vimeo quality list.
	 */
	void checkLinkAsync(String url, String title) {
		progressDialog.setMessage(this.activity.getString(R.string.loading_msg));
		progressDialog.show();
		new Thread(new ValidateLinkRunnable(this, url, title)).start();
	}

	
	/**
	 * The parameter and the local array shadow the fields fetchedItems and items, so neither field
	 * changes here.
	 */
	void showQualityDialog(ArrayList fetchedItems, int position,
			String title) {
		String[] items = new String[fetchedItems.size()];
		// Labels keep the order of fetchedItems, so a chosen index maps back to the raw quality
		// string the listener receives; an empty list gives a dialog with only the cancel button.
		for (int i = 0; i < items.length; ++i) {
			String str = (String) fetchedItems.get(i);
			items[i] = VideoUtils.getQualityLabel(context, str);
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		builder.setTitle(this.activity
				.getString(R.string.select_video_quality_msg));

		builder.setItems(items, new SearchResultDownloadChoiceListener(this, position,
				fetchedItems))
				.setNegativeButton(context.getString(R.string.button_cancel),
						new ContentsNoOpDialogListener(this));

		builder.show();
	}

	// 새로운 비디오들을 불러온다.
	void loadMoreItems(String query) {
		// Reuses whatever message the progress dialog last had, since the message is not reset
		// here.
		progressDialog.show();
		new Thread(new LoadMoreRunnable(this, query)).start();
	}

	/**
	 * Receives 2 or 104 from LoadMoreRunnable.
	 */
	Handler loadMoreHandler = new PlaylistPageHandler(this);
	Handler deleteHandler = new YouTubeCacheHandler(this);
	Handler resultHandler = new DownloadResultHandler(this);

	// 컨텐츠의 종류에 따라 적절한 질문을 한다.
	final void showRestartOptions(int position) {
		// 만약 유튜브의 컨텐츠가 아니라면, 새로운 다운로드 옵션만 있다.
		if (!((ContentsDataBox) items.get(position)).getQuality().equals(
				"YouTube")) {
			// The check is a case-sensitive equals, so only the exact value "YouTube" gets the
			// two-option list.
			showNewDownloadOption(position);
			return;
		} else {
			// 그렇지 않다면, 이전다운로드를 이어서 할 것인지 새로 다운로드할것인지 물어본다
			progressDialog.dismiss();
			// Index 0 is restart and 1 is new download; ChoiceDialogListener receives that index
			// and the row.
			String items[] = new String[2];
			items[0] = context.getString(R.string.restart_download);
			items[1] = context.getString(R.string.new_download);
			AlertDialog.Builder builder = new AlertDialog.Builder(context);

			builder
					.setItems(items, new ChoiceDialogListener(this, position))
					.setNegativeButton(
							context.getString(R.string.button_cancel),
							new DismissDialogListener(this));

			builder.show();
		}
	};

	// 유투브의 컨텐츠가 아닐 경우 -> 새로운 다운로드만 물어본다.
	private void showNewDownloadOption(int position) {
		// Closes any showing progress dialog before the choice appears.
		progressDialog.dismiss();
		// A single item, so its index is 0, the only value NewDownloadClickListener acts on.
		String items[] = new String[1];
		items[0] = context.getString(R.string.new_download);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setItems(items,
				new NewDownloadClickListener(this, position)).setNegativeButton(
				context.getString(R.string.button_cancel),
				new DismissClickListener(this));
		builder.show();
	}

	/**
	 * Works on selectedPosition rather than on a row found from contentUrl, so setSelectedPosition
	 * must be called first.
	 */
	void handleCacheRequest(String contentUrl, int mode) {
		// Caching starts only when getDate is "done" and getExtraO is not "dont"; both must be
		// non-null because equals is called on them.
		if (((ContentsDataBox) items.get(selectedPosition)).getDate().equals(
				"done")
				&& !((ContentsDataBox) items.get(selectedPosition))
						.getExtraO().equals("dont")) {
			this.startCachingTask(contentUrl, mode, this.activity.getBaseContext());
		} else {
			// A date other than "done" is shown as the message text; date "done" with extra "dont"
			// shows an empty message.
			if (!((ContentsDataBox) items.get(selectedPosition)).getDate()
					.equals("done")) {
				VideoUtils.showMessageDialog(2,
						((ContentsDataBox) items.get(selectedPosition)).getDate(), context);
			} else {
				VideoUtils.showMessageDialog(2,
						"", context);
			}
		}
		
	}
	
	/**
	 * Runs YouTubeLoader on a new thread without showing the progress dialog.
	 */
	void startVideoTask(final String contentUrl) {
		new Thread(new YouTubeLoader(this, contentUrl)).start();
	}


	
	/**
	 * false gives one item, true gives two; DismissHandler passes the value ValidateLinkRunnable
	 * stored.
	 */
	void showVimeoQualityDialog(boolean hdAvailable) {
		int i = 1;
		if (hdAvailable) {
			i = 2;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this.activity);
		builder
				.setTitle(this.activity
						.getString(R.string.select_video_quality_msg));
		builder.setItems(buildVimeoQualities(i),
				new QualityChoiceListener(this));

		// A positive button labelled cancel; its no-op listener leaves closing to the dialog.
		builder.setPositiveButton(
				this.activity.getString(R.string.button_cancel),
				new NoOpClickListener(this));

		builder.show();
	}

	/**
	 * Item order must match QualityChoiceListener, normal first and HD second; a vimeoInfo below 1
	 * makes the items[0] store throw.
	 */
	private String[] buildVimeoQualities(int vimeoInfo) {
		String[] items = new String[vimeoInfo];

		items[0] = activity.getString(R.string.normal_vimeo);
		if (items.length > 1) {
			items[1] = activity.getString(R.string.hd_vimeo);
		}
		return items;
	}

	public String getItemInfo(final int position) {
		return ((ContentsDataBox) items.get(position)).getKeyword();
	}

	public ArrayList getBookmarks() {
		return this.bookmarks;
	}

	/**
	 * Appends to the current list object, so after setItemsAndType it also grows the list the
	 * caller passed in.
	 */
	public void addItems(final ArrayList list) {
		this.items.addAll(list);
	}

	/**
	 * Keeps the caller's list by reference; rows are not redrawn until notifyDataSetChanged is
	 * called.
	 */
	public void setItemsAndType(final ArrayList resultList, final int type) {
		this.listType = type;
		this.items = resultList;
	}

	public void setBusy(final boolean value) {
		this.busy = value;
	}

	public String getItemState(final int position) {
		return ((ContentsDataBox) items.get(position)).getDate();
	}

	public void setMoreAvailable(final boolean value) {
		this.moreAvailable = value;
	}

	public boolean isBusy() {
		return this.busy;
	}

	public String getItemDetail(final int position) {
		return ((ContentsDataBox) items.get(position)).getExtraO();
	}

	public boolean isMoreAvailable() {
		return this.moreAvailable;
	}

	/**
	 * An empty list gives ""; otherwise the first row's getPlayTime, the same value used as
	 * thumbnail URL.
	 */
	public String getFirstThumbnail() {
		return getCount() > 0 ? ((ContentsDataBox) items.get(0))
				.getPlayTime() : "";
	}

	public ContentsDataBox getItem2(final int position) {
		return ((ContentsDataBox) items.get(position));
	}

	public int getSelectedPosition() {
		return this.selectedPosition;
	}

	public int getCount() {
		return items.size();
	}

	/**
	 * Returns the row's getTitle string, not the row; getItem2 returns the ContentsDataBox itself.
	 */
	public Object getItem(final int position) {
		return ((ContentsDataBox) items.get(position)).getTitle();
	}

	/**
	 * Every row reports id 0.
	 */
	public long getItemId(final int position) {
		return 0L;
	}

	final void setSelectedPosition(final int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}


	/**
	 * Binds one row: inflate or reuse, reset the shared indicators, run a branch per listType for
	 * text and controls, set the bookmark buttons, then attach position tags and the shared click
	 * listener.
	 */
	public View getView(final int position, View convertView,
			final ViewGroup viewGroup) {
		currentItem =  ((ContentsDataBox) items.get(position));
		ItemViewHolder holder;
		// Layout is chosen only when inflating; a recycled convertView keeps the layout it was
		// inflated with, even if listType changed since.
		if (convertView == null) {
			if (listType == 15) {
				convertView = this.inflater.inflate(
						R.layout.row_search_list_channel, viewGroup, false);
			} else if (listType == 16) {
				convertView = this.inflater.inflate(
						R.layout.row_search_list_playlist, viewGroup, false);
			} else {
				convertView = this.inflater.inflate(R.layout.search_list_row,
						viewGroup, false);
			}
			// Lookups are done once per inflated view and kept in the tag, so recycled rows skip
			// findViewById.
			holder = new ItemViewHolder(this);

			holder.thumbImage = ((ImageView) convertView
					.findViewById(R.id.thumb_image));
			holder.downloadButton = ((ImageView) convertView.findViewById(R.id.download_button));
			holder.shareButton = ((ImageView) convertView.findViewById(R.id.share_button));
			holder.bookmarkButton = ((ImageView) convertView.findViewById(R.id.bookmark_button));
			holder.playButton = ((ImageView) convertView.findViewById(R.id.play_button));
			holder.bookmarkDeleteButton = ((ImageView) convertView.findViewById(R.id.bookmark_delete_button));
			holder.titleText = ((TextView) convertView.findViewById(R.id.title_text));
			holder.uploadDateText = ((TextView) convertView.findViewById(R.id.upload_date_text));
			holder.playTimeText = ((TextView) convertView.findViewById(R.id.play_time_text));
			holder.publisherText = ((TextView) convertView.findViewById(R.id.publisher_text));
			holder.downloadingView = ((ImageView) convertView.findViewById(R.id.downloading_view));
			holder.dontSupportContents = ((ImageView) convertView.findViewById(R.id.dont_support_contents));
			holder.restartButton = ((ImageView) convertView.findViewById(R.id.restart_button));
			holder.loadingProgress = ((ProgressBar) convertView.findViewById(R.id.loading_progress));
			holder.errorView = ((ImageView) convertView.findViewById(R.id.error_view));
			holder.videoHd = ((ImageView) convertView.findViewById(R.id.video_hd));
			holder.viewedVideoCover = ((ImageView) convertView.findViewById(R.id.viewed_video_cover));
			holder.cachedIcon = ((ImageView) convertView.findViewById(R.id.cached_icon));
			holder.viewCountText = ((TextView) convertView.findViewById(R.id.view_count_text));
			holder.playPlaylist = ((ImageView) convertView.findViewById(R.id.play_playlist));
			holder.channelVideoCount = ((TextView) convertView.findViewById(R.id.channel_video_count));
			holder.buttonBack = ((LinearLayout) convertView.findViewById(R.id.button_back));

			convertView.setTag(holder);


		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}

		// Cleared on every bind; only the default branch sets it back to the position before
		// starting its thumbnail load with a listener.
		holder.loadingProgress.setTag(null);

		if (listType == 16) {
			holder.shareButton.setVisibility(View.VISIBLE);
		} else {
			holder.shareButton.setVisibility(View.GONE);
		}
		
		if (listType == 16) {
			holder.bookmarkButton.setVisibility(View.GONE);
			holder.bookmarkDeleteButton.setVisibility(View.GONE);
			holder.playPlaylist.setVisibility(View.VISIBLE);
		} else {
			holder.bookmarkButton.setVisibility(View.VISIBLE);
			holder.bookmarkDeleteButton.setVisibility(View.VISIBLE);
			holder.playPlaylist.setVisibility(View.GONE);
		}
		
		if (listType == 15) {
			holder.channelVideoCount.setVisibility(View.VISIBLE);
			holder.channelVideoCount.setText(
					VideoUtils.formatCount(currentItem.getLikeCount()) + " videos");
		} else {
			holder.channelVideoCount.setVisibility(View.GONE);
		}
		
		

		// Made visible on every bind; this method never hides it.
		holder.loadingProgress.setVisibility(View.VISIBLE);

		// Reset before the checks below because a recycled view keeps the previous row's
		// visibility.
		holder.viewedVideoCover.setVisibility(View.GONE);
		holder.dontSupportContents.setVisibility(View.GONE);
		holder.cachedIcon.setVisibility(View.GONE);
		// Example: a download state of "success" for this embed URL shows the cached icon,
		// anything else hides it.
		if (VideoUtils.getDownloadState(context, currentItem.getEmbedUrl()).equals("success")) {
			holder.cachedIcon.setVisibility(View.VISIBLE);
		} else {
			holder.cachedIcon.setVisibility(View.GONE);
		}

		// Exact match with "hd"; "HD" or null leaves the badge hidden.
		if (defaultQuality.equals(currentItem.getSummary())) {
			holder.videoHd.setVisibility(View.VISIBLE);
		} else {
			holder.videoHd.setVisibility(View.GONE);
		}

		if (VideoUtils.isViewed(context, currentItem.getEmbedUrl())) {
			holder.viewedVideoCover.setVisibility(View.VISIBLE);
		} else {
			holder.viewedVideoCover.setVisibility(View.GONE);
		}
		// No download or play controls; playTimeText carries the subscriber count from getRating.
		if(listType == 15){
			holder.playButton.setVisibility(View.GONE);
			holder.restartButton.setVisibility(View.GONE);
			holder.downloadingView.setVisibility(View.GONE);
			holder.downloadButton.setVisibility(View.GONE);
			holder.viewCountText.setVisibility(View.VISIBLE);
			holder.publisherText.setVisibility(View.VISIBLE);
			holder.errorView.setVisibility(View.GONE);
			

			holder.titleText.setText(currentItem.getContentId());

			holder.viewCountText
					.setText(activity.getString(R.string.channel_detail_info_view_count)+" : "
							+ currentItem.getViewCount());
			holder.uploadDateText.setText(VideoUtils.formatDate(
					currentItem.getUploader(), context));
			holder.playTimeText.setText(activity.getString(R.string.subscriber_count) + " : "
					+ currentItem.getRating());
			holder.publisherText.setText(currentItem.getSourceUrl());

			if (currentItem.getPlayTime() != null) {
				imageLoader.displayImage(
						currentItem.getPlayTime(),
						holder.thumbImage, imageOptions);
			}
		}
		else if (listType == 11) {

			// Shows the download button whatever the stored download status, and puts the born
			// label with getViewCount.
			holder.playButton.setVisibility(View.GONE);
			holder.restartButton.setVisibility(View.GONE);
			holder.downloadingView.setVisibility(View.GONE);
			holder.downloadButton.setVisibility(View.VISIBLE);
			holder.viewCountText.setVisibility(View.VISIBLE);
			holder.publisherText.setVisibility(View.VISIBLE);
			holder.errorView.setVisibility(View.GONE);
			holder.playTimeText.setVisibility(View.VISIBLE);

			holder.titleText.setText(currentItem.getContentId());

			holder.viewCountText
					.setText(context.getString(R.string.born)+" : "
							+ currentItem.getViewCount());
			holder.uploadDateText.setText(VideoUtils.formatDate(
					currentItem.getUploader(), context));
			holder.playTimeText.setText(currentItem.getThumbnailUrl());
			holder.publisherText.setText(currentItem.getSourceUrl());

			if (currentItem.getPlayTime() != null) {
				imageLoader.displayImage(
						currentItem.getPlayTime(),
						holder.thumbImage, imageOptions);
			}
		} else if (listType == 16) {

			// Only text and thumbnail; viewCountText shows the video count from getLikeCount and
			// playTimeText is hidden.
			holder.playButton.setVisibility(View.GONE);
			holder.restartButton.setVisibility(View.GONE);
			holder.downloadingView.setVisibility(View.GONE);
			holder.downloadButton.setVisibility(View.GONE);
			holder.viewCountText.setVisibility(View.VISIBLE);
			holder.publisherText.setVisibility(View.VISIBLE);
			holder.errorView.setVisibility(View.GONE);
			holder.playTimeText.setVisibility(View.GONE);
			
			

			holder.titleText.setText(currentItem.getContentId());
			
			holder.viewCountText
					.setText(activity.getString(R.string.channel_detail_info_video)+" : "
							+ currentItem.getLikeCount());
			holder.uploadDateText.setText(VideoUtils.formatDate(
					currentItem.getUploader(), context));
			holder.publisherText.setText(currentItem.getSourceUrl());

			if (currentItem.getPlayTime() != null) {
				imageLoader.displayImage(
						currentItem.getPlayTime(),
						(ImageView) holder.thumbImage, imageOptions);
			}
		}
		else {
			// Default video row, also used for 10 and 14; 14 uses INVISIBLE so the two texts keep
			// their space.
			holder.playTimeText.setVisibility(View.VISIBLE);
			if (listType == 14) {
				holder.viewCountText.setVisibility(View.INVISIBLE);
				holder.publisherText.setVisibility(View.INVISIBLE);
			} else {
				holder.viewCountText.setVisibility(View.VISIBLE);
				holder.publisherText.setVisibility(View.VISIBLE);
			}

			if (listType == 10) {
				// Same done and not-dont rule as handleCacheRequest; failing it shows the
				// unsupported marker.
				if (((ContentsDataBox) items.get(position)).getDate().equals(
						"done")
						&& !((ContentsDataBox) items.get(position)).getExtraO()
								.equals("dont")) {
					holder.dontSupportContents.setVisibility(View.GONE);
				} else {
					holder.dontSupportContents.setVisibility(View.VISIBLE);
				}
			}

			// 다운로드 상태를 가지고 온다.
			StatusHolder statusHolder = VideoUtils.getDownloadStatus(
					context, currentItem.getEmbedUrl());
			// When status is enabled the download button hides and message picks one control:
			// "ing" and "ready" show the downloading view, "success" play, "pause" restart, "fail"
			// the error view.
			if (statusHolder.enabled) {
				holder.downloadButton.setVisibility(View.GONE);

				String status = statusHolder.message;
				if (status.equals("ing")) {
					holder.downloadingView.setVisibility(View.VISIBLE);
					holder.playButton.setVisibility(View.GONE);
					holder.restartButton.setVisibility(View.GONE);
					holder.errorView.setVisibility(View.GONE);
				} else if (status.equals("success")) {
					holder.downloadingView.setVisibility(View.GONE);
					holder.playButton.setVisibility(View.VISIBLE);
					holder.restartButton.setVisibility(View.GONE);
					holder.errorView.setVisibility(View.GONE);
				} else if (status.equals("pause")) {
					holder.downloadingView.setVisibility(View.GONE);
					holder.playButton.setVisibility(View.GONE);
					holder.restartButton.setVisibility(View.VISIBLE);
					holder.errorView.setVisibility(View.GONE);
				} else if (status.equals("fail")) {
					holder.downloadingView.setVisibility(View.GONE);
					holder.playButton.setVisibility(View.GONE);
					holder.restartButton.setVisibility(View.GONE);
					holder.errorView.setVisibility(View.VISIBLE);
				} else if (status.equals("ready")) {
					holder.downloadingView.setVisibility(View.VISIBLE);
					holder.playButton.setVisibility(View.GONE);
					holder.restartButton.setVisibility(View.GONE);
					holder.errorView.setVisibility(View.GONE);
				}
			} else {
				holder.playButton.setVisibility(View.GONE);
				holder.downloadingView.setVisibility(View.GONE);
				holder.restartButton.setVisibility(View.GONE);
				holder.errorView.setVisibility(View.GONE);

				// Type 10 rows get no download button here.
				if (listType == 10) {
					holder.downloadButton.setVisibility(View.GONE);
				} else {
					holder.downloadButton.setVisibility(View.VISIBLE);
				}
			}

			holder.titleText.setText(currentItem.getContentId());

			holder.viewCountText
					.setText(context.getString(R.string.view_count)+" : "
							+ currentItem.getViewCount());
			holder.uploadDateText.setText(VideoUtils.formatDate(
					currentItem.getUploader(), context));
			holder.playTimeText.setText(currentItem.getThumbnailUrl());
			holder.publisherText.setText(currentItem.getSourceUrl());

			holder.loadingProgress.setTag(position);

			// A null getPlayTime skips the load, so the thumbnail keeps whatever the recycled view
			// showed.
			if (currentItem.getPlayTime() != null) {
				imageLoader.displayImage(
						currentItem.getPlayTime(),
						holder.thumbImage, imageOptions,
						new SearchResultThumbnailListener(this, holder, position));
			}
		}

		// Type 15 rows use a keyword count of getTags and their own drawables; others except 16
		// use isBookmarked on the embed URL; type 16 keeps both buttons hidden from earlier.
		if(listType == 15){
			holder.bookmarkButton.setBackgroundResource(R.drawable.contents_btn_add);
			holder.bookmarkDeleteButton.setBackgroundResource(R.drawable.contents_btn_remove);

			if((VideoUtils.getKeywordCount(context, currentItem.getTags()) > 0)){
				holder.bookmarkButton.setVisibility(View.GONE);
				holder.bookmarkDeleteButton.setVisibility(View.VISIBLE);
			}
			else{
				holder.bookmarkButton.setVisibility(View.VISIBLE);
				holder.bookmarkDeleteButton.setVisibility(View.GONE);
			}
		}
		else if(listType != 16){

			holder.bookmarkButton.setBackgroundResource(R.drawable.btn_add_selector);
			holder.bookmarkDeleteButton.setBackgroundResource(R.drawable.btn_remove_selector);

			if(VideoUtils.isBookmarked(context, currentItem.getEmbedUrl())){
				holder.bookmarkButton.setVisibility(View.GONE);
				holder.bookmarkDeleteButton.setVisibility(View.VISIBLE);
			}
			else{
				holder.bookmarkButton.setVisibility(View.VISIBLE);
				holder.bookmarkDeleteButton.setVisibility(View.GONE);
			}
		}

		// Every clickable view carries its row position so the one shared listener can find the
		// row.
		holder.bookmarkButton.setTag(position);
		holder.bookmarkDeleteButton.setTag(position);
		holder.playButton.setTag(position);
		holder.shareButton.setTag(position);
		holder.downloadButton.setTag(position);
		holder.restartButton.setTag(position);
		holder.errorView.setTag(position);
		holder.playPlaylist.setTag(position);
		holder.downloadingView.setTag(position);
		holder.buttonBack.setTag(position);
		
		holder.bookmarkButton.setOnClickListener(itemClickListener);
		holder.bookmarkDeleteButton.setOnClickListener(itemClickListener);
		holder.playButton.setOnClickListener(itemClickListener);
		holder.shareButton.setOnClickListener(itemClickListener);
		holder.downloadButton.setOnClickListener(itemClickListener);
		holder.restartButton.setOnClickListener(itemClickListener);
		holder.errorView.setOnClickListener(itemClickListener);
		holder.playPlaylist.setOnClickListener(itemClickListener);
		holder.downloadingView.setOnClickListener(itemClickListener);
		holder.buttonBack.setOnClickListener(itemClickListener);

		return convertView;
	}

	/**
	 * A single ButtonClickListener instance serves every clickable view of every row.
	 */
	View.OnClickListener itemClickListener = new ButtonClickListener(this);

}
