/*
 * Adapter that binds a list of ContentsDataBox entries to rows and runs the dialogs and background
 * work behind each row's buttons. getView picks each button's visibility from listMode, the item's
 * source type and its download status, and tags every clickable view with the row position so one
 * shared RowClickListener can act on it. The long-running actions first show the shared,
 * non-cancelable _progressDialog and then start a plain Thread with a runnable that holds this
 * adapter. Those runnables write their results into package fields such as _dailymotionDirectUrl
 * and report back through the Handler fields created here. showDownloadChoice dismisses the
 * dialog.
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.data.ContentsDataBox;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelnolia.videodiscovery.MyTubeApplication;
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.download.DownloadService;
import com.pelnolia.videodiscovery.utils.StatusHolder;
import com.pelnolia.videodiscovery.utils.VideoDeleteTask;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import java.util.ArrayList;

public class VideoListAdapter extends BaseAdapter {
	/**
	 * Stored by setSortOrder; nothing in this class reads it.
	 */
	int sortOrder=0;
	boolean isSelecting;
	int tempPosition;
	
	Context context;
	Activity activity;

	private final int viewTypeRow = 0;
	private final int viewTypeFooter = 1;
	
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	
	/**
	 * Row data; replaced wholesale by setItems and reloadItems rather than edited in place.
	 */
	ArrayList<ContentsDataBox> items;
	private boolean selectionActive = false;
	/**
	 * Selects the row layout rules in getView: 100, 101/102/106 and 103 each get their own button
	 * set, and any other value falls to the last branch.
	 */
	int listMode;

	/**
	 * A single listener is shared by every button in every row; it gets the row from the view's
	 * position tag set at the end of getView.
	 */
	private View.OnClickListener clickListener = new RowClickListener(this);
	/**
	 * Written by ListLoader on its worker thread before it sends its message, so it should be read
	 * only after dailymotionHandler receives 100 or 101.
	 */
	ArrayList _dailymotionDirectUrl = new ArrayList<>();
	Handler dailymotionHandler = new DailymotionResultHandler(this);

	/**
	 * A row shows the HD icon when the item's getSummary() equals this value.
	 */
	private String hdQualityKey =  "hd";

	/**
	 * Created once and reused by every loading step, so each step only resets the message before
	 * show().
	 */
	ProgressDialog _progressDialog;

	String tempQuality;
	String resolvedUrl;
	boolean vimeoUrl;
	ArrayList _youtubeDirectUrls;
	
	MyTubeApplication application;
	VideoDeleteTask deleteTask;
	private DownloadService downloadService;
	private String currentUserId;
	
	ListView listView;
	RelativeLayout emptyView;
	Handler youTubeHandler = new YouTubeResultHandler(this);
	Handler dismissHandler = new VideoListDismissHandler(this);
	Handler cacheCheckHandler;
	Handler cacheDeleteHandler;
	

	/**
	 * Needs the activity as well as the context because dialogs are built on the activity, while
	 * strings and the application object come from the context.
	 */
	public VideoListAdapter(Context context, LayoutInflater inflater, ListView listview, RelativeLayout empty, Activity activity) {

		cacheCheckHandler = new PlaybackResultHandler(this);
		cacheDeleteHandler = new ErrorResultHandler(this);

		this.context = context;

		this.inflater = inflater;

		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
		.showStubImage(android.R.color.transparent)
		.showImageForEmptyUri(R.drawable.thumb_empty)
		.cacheInMemory()
		.cacheOnDisc()
		.build();

		items = new ArrayList();

		listView = listview;
		emptyView = empty;
		this.activity = activity;
		// The cast requires the application context to be a MyTubeApplication, otherwise
		// construction fails with ClassCastException.
		application = (MyTubeApplication) context.getApplicationContext();
		
		_progressDialog = new ProgressDialog(activity);
		// Not cancelable, so the user cannot dismiss it while a worker thread is still running.
		_progressDialog.setCancelable(false);
		deleteTask = new VideoDeleteTask(activity, this);
	}


	/**
	 * Shows a toast and builds, but does not start, an Intent for DownloadService carrying the
	 * item's fields, the chosen quality and whether this is a restart. The caller must start the
	 * service. position must be a valid index into items.
	 */
	Intent createDownloadIntent(int position , boolean isRestart , String quality){

		ToastHelper.showToast(context, context.getString(R.string.start_cache));

		Intent downloadIntent = new Intent(context, DownloadService.class);
		downloadIntent.putExtra("id",		((ContentsDataBox)items.get(position)).getEmbedUrl());
		downloadIntent.putExtra("title",	((ContentsDataBox)items.get(position)).getContentId());
		downloadIntent.putExtra("thumbnail",((ContentsDataBox)items.get(position)).getPlayTime());
		downloadIntent.putExtra("playtime", ((ContentsDataBox)items.get(position)).getThumbnailUrl());
		downloadIntent.putExtra("link", 	((ContentsDataBox)items.get(position)).getTitle());
		downloadIntent.putExtra("type", 	((ContentsDataBox)items.get(position)).getQuality());
		downloadIntent.putExtra("embed",	((ContentsDataBox)items.get(position)).getChannel());
		downloadIntent.putExtra("author", ((ContentsDataBox)items.get(position)).getSourceUrl());
		downloadIntent.putExtra("hd",((ContentsDataBox)items.get(position)).getSummary());
		downloadIntent.putExtra("upload",((ContentsDataBox)items.get(position)).getUploader());
		downloadIntent.putExtra("userid", ((ContentsDataBox)items.get(position)).getTags());
		downloadIntent.putExtra("quality",quality);
		downloadIntent.putExtra("restart_state",isRestart);
		// Redraws the rows so their buttons can reflect the new download state.
		notifyDataSetChanged();
		return downloadIntent;
	}

	void showDeleteDialog( final ContentsDataBox item){		
		AlertDialog.Builder ab = new AlertDialog.Builder(activity);
		ab.setTitle(context.getString(R.string.ask_delete));
		// Only the positive button receives the item; the negative listener gets the adapter
		// alone.
		ab.setPositiveButton(context.getString(R.string.message_yes), new FavoriteClickListener(this,item));	
		ab.setNegativeButton(context.getString(R.string.message_no), new VideoListCloseDialogListener(this));
		ab.show();
	}

	/**
	 * Shows the progress dialog, then fetches qualities off the UI thread. The result arrives
	 * later as message 100 or 101 on dailymotionHandler.
	 */
	void loadList(String decodedUrl) {

		_progressDialog.setMessage(activity.getString(R.string.loading_msg));
		_progressDialog.show();

		Runnable loadDailymotionInfo = new ListLoader(this,decodedUrl);
		Thread thread = new Thread(loadDailymotionInfo);
		thread.start();
	}


	/**
	 * Unlike checkCache, this starts its worker without showing the progress dialog.
	 */
	void fetchCache (String url, int index) {
		Runnable getDirectUrlInfo = new FetchCacheRunnable(this,url,index);
		Thread thread = new Thread(getDirectUrlInfo);
		thread.start();
	}
	
	/**
	 * The Context parameter hides the activity field, so the dialog message has to use
	 * this.activity explicitly.
	 */
	void checkCache (String url, int index, Context activity) {
		_progressDialog.setMessage(this.activity.getString(R.string.loading_msg));
		_progressDialog.show();
		
		Runnable getDirectUrlInfo = new CacheCheckRunnable(this, url, activity,index);
		Thread thread = new Thread(getDirectUrlInfo);
		thread.start();
	}

	/**
	 * Shows the progress dialog, then resolves the url for the given type on a worker thread.
	 */
	void resolveUrl(String url, String type) {

		_progressDialog.setMessage(activity.getString(R.string.loading_msg));
		_progressDialog.show();

		Runnable loadYouTubeInfo = new ResolveUrlRunnable(this,url,type);
		Thread thread = new Thread(loadYouTubeInfo);
		thread.start();

	}
	
	/**
	 * Builds one display label per entry of list, so each entry must be a String. Example: a list
	 * of two quality keys gives a two-row dialog. QualityClickListener receives the raw list and
	 * the position, so a tapped row index maps back to the original key.
	 */
	void showQualityDialog(final ArrayList list, final int _pos, final String embedPlayTime) {
		final String items2[];
		items2 = new String[list.size()];
		
		for (int i = 0; i < items2.length; i++) {
			items2[i] = VideoUtils.getQualityLabel(context, (String) list.get(i));
		}

		AlertDialog.Builder ab2 = new AlertDialog.Builder(activity);
		ab2.setTitle(activity.getString(R.string.select_video_quality_msg));
		
		ab2.setItems(items2, new QualityClickListener(this,_pos,list))

		.setNegativeButton(context.getString(R.string.button_cancel),new SearchDialogNoOpListener(this));

		ab2.show();
	}

	void loadSearchPage(String url) {
		Runnable getDirectUrlInfo = new SearchPageLoader(this,url);
		Thread thread = new Thread(getDirectUrlInfo);
		thread.start();
	}

	/**
	 * hdExist decides the choice count: true gives two labels (normal, HD), false gives only the
	 * normal one.
	 */
	void showVimeoQualityDialog(boolean hdExist) {

		int arraySize = 0;
		String[] items;

		if (hdExist) {
			arraySize = 2;
		} else {
			arraySize = 1;
		}

		items = getVimeoQualityLabels(arraySize);

		AlertDialog.Builder ab2 = new AlertDialog.Builder(activity);
		ab2.setTitle(activity.getString(R.string.select_video_quality_msg));
		ab2.setItems(items, new VimeoQualityListener(this,items));
		// Cancel is placed on the positive button slot here, while the other dialogs use the
		// negative slot.
		ab2.setPositiveButton(activity.getString(R.string.button_cancel), new NoOpCancelListener(this));
		ab2.show();
	}

	void confirmDeleteCache(String message) {
		AlertDialog.Builder ab = new AlertDialog.Builder(activity);
		ab.setTitle(activity.getString(R.string.delete_cache_msg));
		// The message string is passed on to ConfirmDeleteListener, which runs the delete when OK
		// is pressed.
		ab.setPositiveButton(activity.getString(R.string.button_ok),new ConfirmDeleteListener(this,message))
		.setNegativeButton(activity.getString(R.string.button_cancel), new VideoListNoOpClickListener(this));
		ab.show();
	}

	/**
	 * Rebuilds items from VideoUtils.loadItems using the first current item's getExtraR() as the
	 * key, so items must not be empty or get(0) throws. It neither notifies the view nor updates
	 * the empty-view toggle that setItems does.
	 */
	final void reloadItems() {
		items =  VideoUtils.loadItems(context, ((ContentsDataBox)items.get(0)).getExtraR());
	}

	/**
	 * Shows a delete message on the progress dialog and removes the item on a worker thread.
	 */
	void deleteCache(String item) {

		_progressDialog.setMessage(activity.getString(R.string.progress_delete_cache_));
		_progressDialog.show();

		Runnable deleteItem = new DeleteItemRunnable(this,item);
		Thread deleteItemThread = new Thread(deleteItem);
		deleteItemThread.start();

	}

	/**
	 * Used for every non-YouTube item: the only choice offered is a new download.
	 */
	private void showNewDownloadDialog(final int _position) {

		String[] items = { context.getString(R.string.new_download) };

		AlertDialog.Builder ab = new AlertDialog.Builder(activity);
		ab.setItems(items, new DownloadConfirmListener(this,_position));
		ab.setNegativeButton(context.getString(R.string.button_cancel), new VideoListDismissDialogListener(this));
		ab.show();
	}

	/**
	 * Closes any progress dialog still showing, then offers download choices. YouTube items get
	 * two options, restart or new, and every other source is sent to the single-option dialog.
	 */
	final void showDownloadChoice(final int _position) {

		_progressDialog.dismiss();


		if (! ((ContentsDataBox)items.get(_position)).getQuality().equals("YouTube")) {
			showNewDownloadDialog(_position);
			return;
		}

		// This local array hides the items field within the method.
		String[] items = { context.getString(R.string.restart_download), context.getString(R.string.new_download) };

		AlertDialog.Builder ab = new AlertDialog.Builder(activity);
		ab.setItems(items, new VideoListQualityChoiceListener(this,_position));
		ab.setNegativeButton(context.getString(R.string.button_cancel), new DismissOnClickListener(this));
		ab.show();
	}

	/**
	 * arraySize must be 1 or 2: 0 throws on items[0], and only index 1 is filled beyond that.
	 */
	private String[] getVimeoQualityLabels(int arraySize) {
		String[] items;
		items = new String[arraySize];
		items[0] = activity.getString(R.string.normal_vimeo);

		if (items.length > 1) {
			items[1] = activity.getString(R.string.hd_vimeo);
		}

		return items;
	}

	public void setSortOrder(int a) {
		sortOrder = a;
	}

	/**
	 * Replaces the data and toggles between list and empty view by size. Example: an empty list
	 * hides listView and shows emptyView. It does not call notifyDataSetChanged itself.
	 */
	public void setItems(ArrayList arList) {

		items = arList;

		if(getCount() > 0)
		{
			listView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}
		else
		{
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	public void setSelectionActive(boolean b) {
		selectionActive = b;
	}

	public boolean isSelectionActive() {
		return selectionActive;
	}

	public int getListMode() {
		return listMode;
	}
	public void setListMode(int _listMode) {
		listMode = _listMode;	
	}
	/**
	 * The getters below cast each entry and throw IndexOutOfBoundsException for a bad index.
	 */
	public String getTitleAt(int i){
		return ((ContentsDataBox)items.get(i)).getTitle();
	}
	public ArrayList<ContentsDataBox> getItems(){
		return items;
	}
	public String getChannelAt(int i){
		return ((ContentsDataBox)items.get(i)).getChannel();
	}
	public String getEmbedUrlAt(int i){
		return ((ContentsDataBox)items.get(i)).getEmbedUrl();
	}
	public String getQualityAt(int i){
		return ((ContentsDataBox)items.get(i)).getQuality();
	}

	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * Every row reports id 0, so row ids cannot tell items apart.
	 */
	@Override
	public long getItemId(int position) {
		return 0;		
	}


	/**
	 * Rebuilds a row from scratch each time, because a recycled view keeps whatever visibilities
	 * the previous item left. Each branch therefore sets nearly every button explicitly.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	
		StatusHolder mStatusHolder;
		ContentsDataBox item = (ContentsDataBox) items.get(position);
		ViewHolder holder;


		// First use of a row view: look up all child views once and cache them in a ViewHolder
		// tag, so later recycles skip findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.bookmark_list_row,parent, false);
			holder = new ViewHolder(this);
			holder.thumbImage = (ImageView) convertView.findViewById(R.id.thumb_image);
			holder.deleteButton = (ImageView) convertView.findViewById(R.id.delete_button);
			holder.sharedButton = (ImageView) convertView.findViewById(R.id.shared_button);
			holder.downloadButton = (ImageView) convertView.findViewById(R.id.download_button);
			holder.playButton = (ImageView) convertView.findViewById(R.id.play_button); 
			holder.playTimeText = (TextView) convertView.findViewById(R.id.play_time_text);
			holder.titleText = (TextView) convertView.findViewById(R.id.title_text);
			holder.uploadDateText = (TextView) convertView.findViewById(R.id.upload_date_text);
			holder.publisherText = (TextView) convertView.findViewById(R.id.publisher_text);
			holder.downloadingView = (ImageView) convertView.findViewById(R.id.downloading_view);
			holder.restartButton = (ImageView) convertView.findViewById(R.id.restart_button);
			holder.loadingProgress = (ProgressBar)convertView.findViewById(R.id.loading_progress);
			holder.errorView = (ImageView) convertView.findViewById(R.id.error_view);
			holder.hdIcon = (ImageView) convertView.findViewById(R.id.hd_icon);
			holder.cachedIcon = (ImageView) convertView.findViewById(R.id.cached_icon);
			
			holder.viewedCover = (ImageView) convertView.findViewById(R.id.viewed_video_cover);
			holder.dontSupportIcon = (ImageView) convertView.findViewById(R.id.dont_support_icon);
			holder.buttonLayout = (LinearLayout) convertView.findViewById(R.id.button_laylout);

			
			holder.endLine = (ImageView) convertView.findViewById(R.id.playlist_end_line);
			holder.deleteButtonForAccount = (ImageView) convertView.findViewById(R.id.delete_button_for_account);
			
			convertView.setTag(holder);

		}

		else 
			holder = (ViewHolder)convertView.getTag();
		
		/** account 버튼 */		
		if(listMode== 103){
			holder.deleteButton.setVisibility(View.GONE);
			holder.deleteButtonForAccount.setVisibility(View.VISIBLE);
		}
		else{
			holder.deleteButton.setVisibility(View.VISIBLE);
			holder.deleteButtonForAccount.setVisibility(View.GONE);
		}

		// Clears the stale position from a recycled row before rebinding; it is set again just
		// before the thumbnail load starts.
		holder.loadingProgress.setTag(null);

		// Only the last row shows the closing divider line.
		if(position == getCount() -1 )
		{
			holder.endLine.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.endLine.setVisibility(View.GONE);
		}
		

		holder.viewedCover.setVisibility(View.GONE);

		// Greys out rows whose embed url VideoUtils reports as already viewed.
		if (VideoUtils.isViewed(context, item.getEmbedUrl())) {
			holder.viewedCover.setVisibility(View.VISIBLE);
		} else {
			holder.viewedCover.setVisibility(View.GONE);
		}

		if (hdQualityKey.equals(item.getSummary())) {
			holder.hdIcon.setVisibility(View.VISIBLE);
		} else {
			holder.hdIcon.setVisibility(View.GONE);
		}

		if(listMode== 100)
		{

			holder.sharedButton.setVisibility(View.VISIBLE);
			holder.dontSupportIcon.setVisibility(View.GONE);

			// In mode 100, Daum and Vk items never get download controls. Daum shows
			// getViewCount() as publisher text, and Vk sets text but hides it.
			if (item.getQuality().equals("Daum")) {
				holder.cachedIcon.setVisibility(View.GONE);
				holder.publisherText.setText(item.getViewCount());
				holder.deleteButton.setVisibility(View.VISIBLE);
				holder.downloadButton.setVisibility(View.GONE);
				holder.downloadingView.setVisibility(View.GONE);
				holder.playButton.setVisibility(View.GONE);
				holder.restartButton.setVisibility(View.GONE);
				holder.errorView.setVisibility(View.GONE);
				holder.publisherText.setVisibility(View.VISIBLE);

			} else if (item.getQuality().equals("Vk")) {
				holder.cachedIcon.setVisibility(View.GONE);
				holder.publisherText.setText(item.getSourceUrl());
				holder.downloadButton.setVisibility(View.GONE);
				holder.deleteButton.setVisibility(View.VISIBLE);
				holder.downloadingView.setVisibility(View.GONE);
				holder.playButton.setVisibility(View.GONE);
				holder.errorView.setVisibility(View.GONE);
				holder.restartButton.setVisibility(View.GONE);
				holder.publisherText.setVisibility(View.GONE);

			} else {
				holder.deleteButton.setVisibility(View.VISIBLE);
				holder.publisherText.setVisibility(View.VISIBLE);
				holder.publisherText.setText(item.getQuality());

				// For other sources the saved download status decides the controls. When enabled,
				// the status string maps as follows: ing and ready show the downloading view,
				// success shows the cached icon and play button, fail shows the error view, and
				// pause shows restart.
				mStatusHolder = VideoUtils.getDownloadStatus(context, item.getEmbedUrl());
				if (mStatusHolder.enabled) {
					holder.downloadButton.setVisibility(View.GONE);
					String curStatus = mStatusHolder.message;
					// A status string outside these five leaves those views as the recycled row
					// had them.
					if (curStatus.equals("ing")) {
						holder.cachedIcon.setVisibility(View.GONE);
						holder.downloadingView.setVisibility(View.VISIBLE);
						holder.errorView.setVisibility(View.GONE);
						holder.playButton.setVisibility(View.GONE);
						holder.restartButton.setVisibility(View.GONE);
					} else if (curStatus.equals("success")) {
						holder.cachedIcon.setVisibility(View.VISIBLE);
						holder.downloadingView.setVisibility(View.GONE);
						holder.playButton.setVisibility(View.VISIBLE);
						holder.restartButton.setVisibility(View.GONE);
						holder.errorView.setVisibility(View.GONE);
					} else if (curStatus.equals("fail")) {
						holder.cachedIcon.setVisibility(View.GONE);
						holder.downloadingView.setVisibility(View.GONE);
						holder.playButton.setVisibility(View.GONE);
						holder.restartButton.setVisibility(View.GONE);
						holder.errorView.setVisibility(View.VISIBLE);
					} else if (curStatus.equals("ready")) {
						holder.cachedIcon.setVisibility(View.GONE);
						holder.downloadingView.setVisibility(View.VISIBLE);
						holder.playButton.setVisibility(View.GONE);
						holder.restartButton.setVisibility(View.GONE);
						holder.errorView.setVisibility(View.GONE);
					} else if (curStatus.equals("pause")) {
						holder.cachedIcon.setVisibility(View.GONE);
						holder.downloadingView.setVisibility(View.GONE);
						holder.playButton.setVisibility(View.GONE);
						holder.restartButton.setVisibility(View.VISIBLE);
						holder.errorView.setVisibility(View.GONE);
					}
				}
				else {
					holder.cachedIcon.setVisibility(View.GONE);

					// With no saved status, YouTube items offer a download button only in dev
					// mode; every other source always offers it.
					if(item.getQuality().equals("YouTube")) {
						if(VideoUtils.isDevMode(activity.getBaseContext())) {
							holder.downloadButton.setVisibility(View.VISIBLE);
						}
						else
							holder.downloadButton.setVisibility(View.GONE);
					}
					else
						holder.downloadButton.setVisibility(View.VISIBLE);

					holder.downloadingView.setVisibility(View.GONE);
					holder.playButton.setVisibility(View.GONE);
					holder.restartButton.setVisibility(View.GONE);
					holder.errorView.setVisibility(View.GONE);
				}
			}
		}

		else if(listMode == 101 || listMode == 102 || listMode == 106)
		{
			// Modes 101, 102 and 106 show read-only rows with every action button hidden; only
			// mode 102 keeps the share button.
			if (listMode==106)
				holder.publisherText.setText(item.getSourceUrl());
			else
				holder.publisherText.setText(context.getString(R.string.playlist_sdcard));
			
			holder.dontSupportIcon.setVisibility(View.GONE);
			
			if(listMode==102) {
				holder.sharedButton.setVisibility(View.VISIBLE);
			} else {
				holder.sharedButton.setVisibility(View.GONE);
			}

			holder.cachedIcon.setVisibility(View.GONE);
			holder.downloadButton.setVisibility(View.GONE);
			holder.deleteButton.setVisibility(View.GONE);
			holder.playButton.setVisibility(View.GONE);
			holder.restartButton.setVisibility(View.GONE);
			holder.errorView.setVisibility(View.GONE);
			holder.downloadingView.setVisibility(View.GONE);

		}
		else {
			
			// In mode 103 the unsupported icon stays hidden only when getDate() is "done" and
			// getExtraO() is not "dont"; any other combination shows it.
			if(listMode==103) {
				if(item.getDate().equals("done") && !item.getExtraO().equals("dont"))
					holder.dontSupportIcon.setVisibility(View.GONE);
				else
					holder.dontSupportIcon.setVisibility(View.VISIBLE);
			}
			else
				holder.dontSupportIcon.setVisibility(View.GONE);

			if(listMode==103) {
				holder.publisherText.setText(item.getExtraS());
				holder.downloadButton.setVisibility(View.GONE);
			}
			else {
				holder.publisherText.setText(item.getSourceUrl());
				holder.downloadButton.setVisibility(View.VISIBLE);
			}
			
			
			holder.sharedButton.setVisibility(View.VISIBLE);

			holder.cachedIcon.setVisibility(View.GONE);
			holder.restartButton.setVisibility(View.GONE);
			holder.downloadingView.setVisibility(View.GONE);
			holder.errorView.setVisibility(View.GONE);

			// Same status mapping as mode 100, but the two lines at the end of this branch hide
			// play and delete regardless. Example: a "success" item shows the cached icon, yet its
			// play button ends up hidden.
			mStatusHolder = VideoUtils.getDownloadStatus(context, item.getEmbedUrl());
			if (mStatusHolder.enabled) {
				holder.downloadButton.setVisibility(View.GONE);
				String curStatus = mStatusHolder.message;
				if (curStatus.equals("ing")) {
					holder.cachedIcon.setVisibility(View.GONE);
					holder.downloadingView.setVisibility(View.VISIBLE);
					holder.errorView.setVisibility(View.GONE);
					holder.playButton.setVisibility(View.GONE);
					holder.restartButton.setVisibility(View.GONE);
				} else if (curStatus.equals("success")) {
					holder.cachedIcon.setVisibility(View.VISIBLE);
					holder.downloadingView.setVisibility(View.GONE);
					holder.playButton.setVisibility(View.VISIBLE);
					holder.restartButton.setVisibility(View.GONE);
					holder.errorView.setVisibility(View.GONE);
				} else if (curStatus.equals("fail")) {
					holder.cachedIcon.setVisibility(View.GONE);
					holder.downloadingView.setVisibility(View.GONE);
					holder.playButton.setVisibility(View.GONE);
					holder.restartButton.setVisibility(View.GONE);
					holder.errorView.setVisibility(View.VISIBLE);
				} else if (curStatus.equals("ready")) {
					holder.cachedIcon.setVisibility(View.GONE);
					holder.downloadingView.setVisibility(View.VISIBLE);
					holder.playButton.setVisibility(View.GONE);
					holder.restartButton.setVisibility(View.GONE);
					holder.errorView.setVisibility(View.GONE);
				} else if (curStatus.equals("pause")) {
					holder.cachedIcon.setVisibility(View.GONE);
					holder.downloadingView.setVisibility(View.GONE);
					holder.playButton.setVisibility(View.GONE);
					holder.restartButton.setVisibility(View.VISIBLE);
					holder.errorView.setVisibility(View.GONE);
				}
			}
			else {
				holder.cachedIcon.setVisibility(View.GONE);
				
				if(listMode==103)
					holder.downloadButton.setVisibility(View.GONE);
				else	
					holder.downloadButton.setVisibility(View.VISIBLE);

				holder.downloadingView.setVisibility(View.GONE);
				holder.playButton.setVisibility(View.GONE);
				holder.restartButton.setVisibility(View.GONE);
				holder.errorView.setVisibility(View.GONE);
			}
			holder.deleteButton.setVisibility(View.GONE);
			holder.playButton.setVisibility(View.GONE);
		}

		holder.titleText.setText(item.getContentId());

		// The play-time field stays blank when getThumbnailUrl() is null or "0".
		if(item.getThumbnailUrl()!= null&&!item.getThumbnailUrl().equals("0"))
		{
			holder.playTimeText.setText(item.getThumbnailUrl());
		}
		else
		{
			holder.playTimeText.setText("");
		}

		// The upload date is shown only when VideoUtils accepts getUploader() as a valid date,
		// otherwise it is blanked.
		if(VideoUtils.isValidDate(item.getUploader()))
		{
			holder.uploadDateText.setText(VideoUtils.formatDate(item.getUploader(), activity.getBaseContext()));
		}
		else
		{
			holder.uploadDateText.setText("");
		}

		holder.loadingProgress.setVisibility(View.VISIBLE);
		holder.thumbImage.setVisibility(View.VISIBLE);
		holder.loadingProgress.setTag(position);
		

		if(item.getQuality().equals("Local") || item.getQuality().equals("Sns"))
		{
			String imageForLoader;

			if(item.getPlayTime() != null && !item.getPlayTime().equals(""))
			{
				imageForLoader = "file://"+item.getPlayTime();
			}
			else
			{	
				imageForLoader = "";
			}
			imageLoader.displayImage(imageForLoader, holder.thumbImage, displayOptions, new VideoListThumbnailListener(this, holder, position));
		}
		
		
		else
		{
			// A remote item with no thumbnail address hides the image and leaves the spinner
			// visible.
			if(item.getPlayTime() == null)
			{
				holder.thumbImage.setVisibility(View.GONE);
				holder.loadingProgress.setVisibility(View.VISIBLE);
			}
			else
			{
				imageLoader.displayImage(item.getPlayTime(), holder.thumbImage, displayOptions, new TagCheckedImageListener(this, holder, position));

			}
		}

		/** bind position to views. */
		holder.deleteButton.setTag(position);
		// Every clickable view carries its row position, so the shared clickListener knows which
		// item was tapped even after the view is recycled.
		holder.sharedButton.setTag(position);
		holder.downloadButton.setTag(position);
		holder.playButton.setTag(position);
		holder.restartButton.setTag(position);
		holder.errorView.setTag(position);
		holder.buttonLayout.setTag(position);
		holder.downloadingView.setTag(position);
		holder.deleteButtonForAccount.setTag(position);

		holder.deleteButton.setOnClickListener(clickListener);
		holder.sharedButton.setOnClickListener(clickListener);
		holder.downloadButton.setOnClickListener(clickListener);
		holder.playButton.setOnClickListener(clickListener);
		holder.restartButton.setOnClickListener(clickListener);
		holder.errorView.setOnClickListener(clickListener);
		holder.buttonLayout.setOnClickListener(clickListener);
		holder.downloadingView.setOnClickListener(clickListener);
		holder.deleteButtonForAccount.setOnClickListener(clickListener);
		
		return convertView;
	}
	
}
