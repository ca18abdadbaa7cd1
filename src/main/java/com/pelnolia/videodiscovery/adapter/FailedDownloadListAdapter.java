/*
 * Fills a list of download rows from ContentsDataBox items, drawing each by its getExtraI state
 * ("ing", "fail", "pause" or "ready"), and handles the row buttons. setContents shows either the
 * list or the empty view and, the first time it gets rows, starts a loop in which
 * FailedDownloadRefreshRunnable redraws every second, so "ing" rows re-read the partial file's
 * size. Every row button carries its position as its tag and calls back into onClick. A restart
 * goes to startDownload either directly or through choice dialogs, and a delete goes from
 * confirmDeleteCache to deleteCache on a worker thread.
 */
package com.pelnolia.videodiscovery.adapter;

import android.annotation.SuppressLint;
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
import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.pelnolia.videodiscovery.download.DownloadService;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.payment.PaymentHelper;

import java.util.ArrayList;

@SuppressLint("HandlerLeak")
public class FailedDownloadListAdapter extends BaseAdapter implements View.OnClickListener
{
	
	/**
	 * Positions taken from row tags index into this list. Pause and restart replace it with a
	 * fresh getDownloadList(context, 2).
	 */
	ArrayList<ContentsDataBox> contents = new ArrayList<>();
	/**
	 * While true, "ing" rows draw 0% instead of their real progress; FailedDownloadChoiceListener
	 * sets it for a new download, and setRestarting can clear it.
	 */
	boolean restarting = false;
	/**
	 * The redraw loop: refreshRunnable reposts itself on refreshHandler, and refreshScheduled
	 * stops setContents from starting a second loop.
	 */
	Handler refreshHandler = new Handler();
	Runnable refreshRunnable;
	boolean refreshScheduled = false;
	Handler handler = new DownloadListHandler(this);
	
	private DownloadService downloadService;
	private LayoutInflater		inflater;
	private int totalSize;
	private int downloadedSize;
	/**
	 * The key (getEmbedUrl) of the row whose bookmark button opened PlaylistDialog, stored as a
	 * key rather than a position and read back through getSelectedId.
	 */
	private String selectedId;
	
	Context						context;
	TextView					statusText;
	ListView					listView;
	RelativeLayout				emptyView;
	private Activity			activity;
	MyTubeApplication app;
	ProgressDialog progressDialog;
	

	@Override
	public int getCount(){ return contents.size(); }
	@Override
	public Object getItem(int position){ return null; }
	@Override
	public long getItemId(int position){ return 0; }
	
	/**
	 * Set true before the bookmark and share buttons hand off to another screen; read and cleared
	 * through getActionPending and setActionPending.
	 */
	private boolean	actionPending;

	private final int itemViewTypeMain = 0;
	private final int itemViewTypeAlt = 1;
	
	
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().showStubImage(android.R.color.transparent).cacheInMemory().cacheOnDisc().build();
	
	public FailedDownloadListAdapter(LayoutInflater _inflater, Context _context, TextView _statusText, ListView listView, RelativeLayout _emptyView, Activity _activity) {
		this.inflater = _inflater;
		this.context = _context;
		this.statusText = _statusText;
		this.listView = listView;
		this.emptyView = _emptyView;
		this.activity = _activity;
		app = (MyTubeApplication) context.getApplicationContext();
		
		// Not cancelable, so the delete progress stays up until code dismisses it.
		progressDialog = new ProgressDialog(_activity);
		progressDialog.setCancelable(false);
	}
	
	/**
	 * Packs the row into intent extras: getEmbedUrl goes in as "id", "embed" comes from getTitle
	 * for Dailymotion and from getChannel otherwise, and newFlag goes in as "restart_state". The
	 * intent is then passed straight to onStartCommand on the app's DownloadService object, not
	 * through startService, with flags 2 and the row position as the start id.
	 */
	final void startDownload(int position, boolean newFlag){

		Intent intent = new Intent(context, DownloadService.class);
		intent.putExtra("id", ((ContentsDataBox) contents.get(position)).getEmbedUrl());
		intent.putExtra("title", ((ContentsDataBox) contents.get(position)).getContentId());
		intent.putExtra("thumbnail", ((ContentsDataBox) contents.get(position)).getPlayTime());
		intent.putExtra("playtime", ((ContentsDataBox) contents.get(position)).getThumbnailUrl());
		intent.putExtra("link", ((ContentsDataBox) contents.get(position)).getTitle());
		intent.putExtra("type", ((ContentsDataBox) contents.get(position)).getQuality());
		if(((ContentsDataBox) contents.get(position)).getQuality().equals("Dailymotion")){
			intent.putExtra("embed", ((ContentsDataBox) contents.get(position)).getTitle());
		}else{
			intent.putExtra("embed", ((ContentsDataBox) contents.get(position)).getChannel());
		}
		intent.putExtra("restart_state", newFlag);
		// The quality comes from what VideoUtils saved for this id, not from the box.
		intent.putExtra("quality", VideoUtils.getSavedQuality(context, ((ContentsDataBox) contents.get(position)).getEmbedUrl()));

		app.getDownloadService().onStartCommand(intent, 2, position);
	}
	
	/**
	 * OK passes the id to FailedDownloadDeleteConfirmListener, which deactivates the download and
	 * calls deleteCache; Cancel goes to CancelListener.
	 */
	private void confirmDeleteCache(String cacheId){

		// 삭제 컨펌
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle(context.getString(R.string.delete_cache));
		dialog.setPositiveButton(context.getString(R.string.button_ok), new FailedDownloadDeleteConfirmListener(this, cacheId));
		dialog.setNegativeButton(context.getString(R.string.button_cancel), new CancelListener(this));
		dialog.show();
	}
	
	/**
	 * The dialog stays up until DownloadListHandler dismisses it, once DeleteCacheRunnable's delete
	 * has run.
	 */
	void deleteCache(String cacheId){
		progressDialog.setMessage(activity.getString(R.string.progress_delete_cache_));
		progressDialog.show();
		Thread downThread = new Thread(new DeleteCacheRunnable(this, cacheId));
		downThread.start();
	}

	public void selectItem(int position){
		selectedId = ((ContentsDataBox) contents.get(position)).getEmbedUrl();
	}
	
	/**
	 * Only appends: unlike setContents, it neither switches to the empty view nor starts the
	 * redraw loop.
	 */
	public void addItems(ArrayList _items){
		contents.addAll(_items);
	}
	
	public void setActionPending(boolean _actionPending){
		actionPending = _actionPending;
	}
	
	public boolean getActionPending(){
		return actionPending;
	}
	
	public ContentsDataBox getBox(int position){
		return (ContentsDataBox) contents.get(position);
	}
	
	public String getSelectedId(){
		return selectedId;
	}
	
	/**
	 * Keeps the given list object itself. An empty list hides the ListView behind the empty view.
	 * A non-empty list shows the ListView and, on the first such call only, starts the one-second
	 * redraw loop. Later calls, including ones that empty the list, leave the loop running.
	 */
	public void setContents(ArrayList contents) {
		this.contents = contents;
		
		if (getCount() == 0) {
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}else{
			listView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			
			if (!refreshScheduled) {
				startRefresh();
				refreshScheduled = true;
			}
		}
	}
	
	public void setRestarting(boolean restarting) { this.restarting = restarting; }

	@Override
	public View getView(final int position, View convertView, ViewGroup parent){

		FailedDownloadRowHolder holder;
		final ContentsDataBox ib = (ContentsDataBox) contents.get(position);
		// These scratch fields are reset for each row, so an "ing" row never picks up the previous
		// row's sizes.
		totalSize = 0;
		downloadedSize = 0;
		
		// A new row view gets its holder built once and stored as the view's tag; a reused view
		// reads the holder back, so every setting below has to be applied again for each row.
		if (convertView == null){
			convertView = inflater.inflate(R.layout.download_list_row, parent, false);
			
			// 새로운 뷰를 만들 때마다 캐싱한다.
			holder = new FailedDownloadRowHolder(this);
			holder.qualityImage = (ImageView) convertView.findViewById(R.id.quality_image);
			holder.progressPercent = (TextView) convertView.findViewById(R.id.progress_percent);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.timeText = (TextView) convertView.findViewById(R.id.time_text);
			holder.progressText = (TextView) convertView.findViewById(R.id.progress_text);
			holder.thumbImage = (ImageView) convertView.findViewById(R.id.thumb_image);
			
			holder.shareButton = (ImageView) convertView.findViewById(R.id.share_button);
			holder.deleteButton = (ImageView) convertView.findViewById(R.id.delete_button);
			holder.pauseButton = (ImageView) convertView.findViewById(R.id.pause_button);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
			holder.progressPanel = (LinearLayout) convertView.findViewById(R.id.progress_pannel);
			holder.buttonPanel = (LinearLayout) convertView.findViewById(R.id.button_pannel);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
			holder.restartButton = (ImageView) convertView.findViewById(R.id.restart_button);
			holder.loadingProgress = (ProgressBar) convertView.findViewById(R.id.loading_progress);
			holder.errorButton = (ImageView) convertView.findViewById(R.id.error_button);
			
			holder.bookmarkAddButton = (ImageView) convertView.findViewById(R.id.bookmark_add_button);
			holder.bookmarkDeleteButton = (ImageView) convertView.findViewById(R.id.bookmark_delete_button);

			holder.viewedCover = (ImageView) convertView.findViewById(R.id.viewed_video_cover);
			holder.thumbCacheIcon = (ImageView) convertView.findViewById(R.id.thumb_cache_icon);
			holder.buttonLayout = (LinearLayout) convertView.findViewById(R.id.button_layout);
			holder.cacheEndLine = (ImageView) convertView.findViewById(R.id.cache_end_line);
			convertView.setTag(holder);
		}else{
			// 그것이 아닐 경우에는 이미 만들어진 뷰를 사용한다.
			holder = (FailedDownloadRowHolder) convertView.getTag();
		}
		
		if(position == getCount()-1){
			holder.cacheEndLine.setVisibility(View.VISIBLE);
		}else{
			holder.cacheEndLine.setVisibility(View.GONE);
		}
		
		holder.thumbCacheIcon.setVisibility(View.GONE);
		holder.viewedCover.setVisibility(View.GONE);
		if(VideoUtils.isViewed(context, ((ContentsDataBox) contents.get(position)).getEmbedUrl())){
			holder.viewedCover.setVisibility(View.VISIBLE);
		}else{
			holder.viewedCover.setVisibility(View.GONE);
		}

		if(((ContentsDataBox) contents.get(position)).getSummary().equals("hd")){
			holder.qualityImage.setVisibility(View.VISIBLE);
		}else{
			holder.qualityImage.setVisibility(View.GONE);
		}
		
		if(VideoUtils.isBookmarked(context, ((ContentsDataBox) contents.get(position)).getEmbedUrl())){
			holder.bookmarkAddButton.setVisibility(View.GONE);
			holder.bookmarkDeleteButton.setVisibility(View.VISIBLE);
		}else{
			holder.bookmarkAddButton.setVisibility(View.VISIBLE);
			holder.bookmarkDeleteButton.setVisibility(View.GONE);
		}

		// These buttons are hidden first because a reused view keeps the last row's visibility;
		// the state branches below turn on the ones each state needs.
		holder.buttonPanel.setVisibility(View.GONE);
		holder.restartButton.setVisibility(View.GONE);
		holder.pauseButton.setVisibility(View.GONE);
		holder.errorButton.setVisibility(View.GONE);
		
		String iconPath = "file://" + VideoUtils.getCacheDirPath(activity.getBaseContext()) + ib.getEmbedUrl() + ".xxx";
		
		// Tagging the spinner with the position lets the load callback check that the view still
		// shows this row.
		holder.loadingProgress.setTag(position);
		imageLoader.displayImage(iconPath, holder.thumbImage, imageOptions, new CoverLoadCallback(this, holder, position));
		
		// 화면뿌려주기
		holder.title.setText(ib.getContentId());
		holder.timeText.setText(ib.getThumbnailUrl());
		// Each tag is the row position, which onClick casts back to Integer to find the item.
		holder.shareButton.setTag(position);
		holder.deleteButton.setTag(position);
		holder.progressBar.setTag(position);
		holder.pauseButton.setTag(position);
		holder.restartButton.setTag(position);
		holder.errorButton.setTag(position);
		holder.bookmarkAddButton.setTag(position);
		holder.bookmarkDeleteButton.setTag(position);

		holder.buttonLayout.setTag(position);
		
		// "ing" rows compare the partial file's size with the total in getExtraH; both strings
		// must parse as integers, or Integer.valueOf throws NumberFormatException.
		if(ib.getExtraI().equals("ing")){
			holder.progressPanel.setVisibility(View.VISIBLE);
			holder.errorButton.setVisibility(View.GONE);
			holder.restartButton.setVisibility(View.GONE);
			holder.pauseButton.setVisibility(View.VISIBLE);
			holder.progressText.setVisibility(View.VISIBLE);
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.progressPercent.setVisibility(View.VISIBLE);
			
			totalSize = Integer.valueOf(ib.getExtraH());
			downloadedSize = Integer.valueOf(VideoUtils.getFileSize(activity.getBaseContext(), 
					VideoUtils.getFileName(context, ib.getEmbedUrl())));

			if(restarting){
				holder.progressBar.setProgress(0);
				holder.progressPercent.setText("0%");
				holder.progressText.setText("0%");
			}else{
				// The percent is downloaded/total*100 in double math: 5,000,000 of 20,000,000
				// bytes gives 50,000/2,000 = 25, so 25%. A total of 0 gives Infinity, or NaN when
				// nothing is downloaded, which the int cast turns into Integer.MAX_VALUE or 0.
				holder.progressBar.setProgress((int)((downloadedSize*0.01)/(totalSize*0.0001)));
				holder.progressPercent.setText((int)((downloadedSize*0.01)/(totalSize*0.0001)) + "%");
				holder.progressText.setText(VideoUtils.formatMegabytes(downloadedSize+"") + " MB / "+VideoUtils.formatMegabytes(totalSize+"")+" MB");
			}
			
			// A row drawn at exactly "100%" is recorded as a success with its total size, and its
			// bar is held at 99. The redraw loop runs every second, so a finished row is caught on
			// a later redraw. While restarting the text reads "0%", so this never fires then.
			if (holder.progressPercent.getText().toString().equals("100%")) {
				holder.progressBar.setProgress(99);
				VideoUtils.updateDownloadStatus(context, ((ContentsDataBox) contents.get(position)).getEmbedUrl(), "success", ((ContentsDataBox) contents.get(position)).getExtraH());
			}
			
		}else if(ib.getExtraI().equals("fail")){
			// Failed rows replace the progress widgets with the error button, which takes the same
			// path as restart in onClick.
			holder.restartButton.setVisibility(View.GONE);
			holder.pauseButton.setVisibility(View.GONE);
			holder.progressPanel.setVisibility(View.VISIBLE);
			holder.progressText.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.GONE);
			holder.progressPercent.setVisibility(View.GONE);
			holder.errorButton.setVisibility(View.VISIBLE);
		}else if(ib.getExtraI().equals("pause")){
			holder.progressPanel.setVisibility(View.VISIBLE);
			holder.restartButton.setVisibility(View.VISIBLE);
			holder.pauseButton.setVisibility(View.GONE);
			holder.progressText.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.GONE);
			holder.progressPercent.setVisibility(View.GONE);
			holder.errorButton.setVisibility(View.GONE);
		}else if(ib.getExtraI().equals("ready")){
			holder.progressPanel.setVisibility(View.VISIBLE);
			holder.restartButton.setVisibility(View.GONE);
			holder.pauseButton.setVisibility(View.VISIBLE);
			holder.progressText.setVisibility(View.GONE);
			holder.progressPercent.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.GONE);
			holder.errorButton.setVisibility(View.GONE);
		}

		// Every button calls this adapter's onClick, which tells them apart by view id.
		holder.shareButton.setOnClickListener(this);
		holder.deleteButton.setOnClickListener(this);
		holder.pauseButton.setOnClickListener(this);
		holder.restartButton.setOnClickListener(this);
		holder.errorButton.setOnClickListener(this);
		holder.bookmarkAddButton.setOnClickListener(this);
		holder.bookmarkDeleteButton.setOnClickListener(this);
		holder.buttonLayout.setOnClickListener(this);

		return convertView;
	}

	/**
	 * The first run comes a second later; after that, FailedDownloadRefreshRunnable reposts
	 * refreshRunnable itself.
	 */
	private void startRefresh(){
		refreshRunnable = new FailedDownloadRefreshRunnable(this);
		refreshHandler.postDelayed(refreshRunnable, 1000);
	}

	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		// Opens PlaylistDialog with type 1 for a result (request code 1), after storing the row's
		// id for getSelectedId.
		case R.id.bookmark_add_button:
			setActionPending(true);
			Intent intent = new Intent(context, PlaylistDialog.class);
			intent.putExtra("type", 1);
			selectItem((Integer) v.getTag());
			activity.startActivityForResult(intent, 1);
			break;
		// Removes the id from playlist 1 and redraws, so the row switches back to the add button.
		case R.id.bookmark_delete_button:
			VideoUtils.removeFromPlaylist(context, ((ContentsDataBox) contents.get((Integer) v.getTag())).getEmbedUrl(), 1);
			notifyDataSetChanged();
			break;
		// YouTube rows share a watch URL built from the id; other sources share getTitle, the same
		// value startDownload sends as "link".
		case R.id.share_button:
			if(VideoUtils.isNetworkAvailable(activity.getBaseContext())){
				setActionPending(true);
				if(((ContentsDataBox) contents.get((Integer) v.getTag())).getQuality().equals("YouTube")){
					VideoUtils.shareVideo(context, ((ContentsDataBox) contents.get((Integer) v.getTag())).getContentId(), "http://www.youtube.com/watch?v=" + ((ContentsDataBox) contents.get((Integer) v.getTag())).getEmbedUrl());
				}else{
					VideoUtils.shareVideo(context, ((ContentsDataBox) contents.get((Integer) v.getTag())).getContentId(), ((ContentsDataBox) contents.get((Integer) v.getTag())).getTitle());
				}
			}else{
				VideoUtils.showNetworkError(activity);
			}
			break;
		case R.id.delete_button:
			confirmDeleteCache(((ContentsDataBox) contents.get((Integer) v.getTag())).getEmbedUrl());
			break;
		// Deactivates the id in the download service, records "pause" with the total size kept,
		// and reloads the list only if that update returns true; the redraw happens either way.
		case R.id.pause_button:
			app.getDownloadService().setActive(((ContentsDataBox) contents.get((Integer) v.getTag())).getEmbedUrl(), false);
			if(VideoUtils.updateDownloadStatus(context, ((ContentsDataBox) contents.get((Integer) v.getTag())).getEmbedUrl(), "pause", ((ContentsDataBox) contents.get((Integer) v.getTag())).getExtraH())){
				contents = VideoUtils.getDownloadList(context, 2);
			}
			notifyDataSetChanged();
			break;
		// Error and restart share one path. With the network up and payment status not 2, a
		// partial file larger than 0 bytes brings up the choices in showDownloadOptions. With no
		// partial file, the status is reset to "ready" with size "0", the list is reloaded and a
		// new download starts. Payment status 2 shows the payment popup instead.
		case R.id.error_button:
		case R.id.restart_button:
			if(VideoUtils.isNetworkAvailable(activity.getBaseContext())){
				if(PaymentHelper.getPaymentStatus(activity) == 2){
					PaymentHelper.showPaymentPopup(activity, activity.getString(R.string.payment_guide_msg));
				}else{
					if(Integer.valueOf(VideoUtils.getFileSize(activity.getBaseContext(), 
							VideoUtils.getFileName(context, ((ContentsDataBox) contents.get((Integer) v.getTag())).getEmbedUrl()))) > 0){
						showDownloadOptions((Integer) v.getTag());
					}else{
						if(VideoUtils.updateDownloadStatus(context, ((ContentsDataBox) contents.get((Integer) v.getTag())).getEmbedUrl(), "ready", "0")){
							contents = VideoUtils.getDownloadList(context, 2);
							startDownload((Integer) v.getTag(), true);
							notifyDataSetChanged();
						}
					}
				}
			}else{
				VideoUtils.showNetworkError(activity);
			}
			break;
		}
	}

	/**
	 * Only YouTube rows get the choice between restarting and a new download, handled by
	 * FailedDownloadChoiceListener; every other source gets just the new-download dialog.
	 */
	private void showDownloadOptions(final int position){

		if(!((ContentsDataBox) contents.get(position)).getQuality().equals("YouTube")){
			showNewDownloadDialog(position);
		}else{
			String[] options = {context.getString(R.string.restart_download) , context.getString(R.string.new_download)};

			AlertDialog.Builder dialog = new AlertDialog.Builder(context);
			dialog.setItems(options, new FailedDownloadChoiceListener(this, position));
			dialog.setNegativeButton(context.getString(R.string.button_cancel), new CloseDialogListener(this));
			dialog.show();
		}
	}
	
	/**
	 * The list has one item, so a tap on it reaches ConfirmDialogListener with index 0.
	 */
	private void showNewDownloadDialog(final int position){
		String[] options = {context.getString(R.string.new_download)};

		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setItems(options, new ConfirmDialogListener(this, position));
		dialog.setNegativeButton(context.getString(R.string.button_cancel), new DismissListener(this));
		dialog.show();
	}
}
