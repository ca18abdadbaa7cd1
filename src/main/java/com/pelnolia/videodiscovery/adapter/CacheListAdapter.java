/*
 * Binds a list of cached videos to a ListView and handles the buttons on each row. setItems or
 * addItems fill the list. getView fills each recycled row through a CacheRowHolder and tags every
 * button with its row position, and onClick reads that tag back to act on the matching item. A
 * delete goes through confirmDelete's dialog, whose OK listener receives the key. deleteCache
 * shows the progress dialog and runs DeleteCacheTask on a new thread, which posts message 0 to
 * handler. Bookmark-add stores the row's key in selectedKey before starting PlaylistDialog for a
 * result, so getSelectedKey can return it afterwards.
 */
package com.pelnolia.videodiscovery.adapter;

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
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import java.util.ArrayList;

public class CacheListAdapter extends BaseAdapter implements View.OnClickListener {

	/**
	 * Backing rows. setItems keeps the caller's list object itself, and addItems appends to
	 * whichever list is current, so after setItems the caller and the adapter hold the same list.
	 */
	private ArrayList<ContentsDataBox> items = new ArrayList<ContentsDataBox>();
	private LayoutInflater inflater;
	TextView statusText;
	Context context;
	private DisplayImageOptions displayOptions;
	/**
	 * Turned on by the share and bookmark-add clicks and never turned off here; other code reads
	 * and resets it through isSelectionMode and setSelectionMode.
	 */
	private boolean selectionMode;
	private Intent playlistIntent;
	/**
	 * Embed URL of the row last picked for the playlist dialog; null until selectVideo first runs.
	 */
	private String selectedKey;
	ListView listView;
	RelativeLayout emptyView;
	private Activity activity;
	Handler handler = new CacheListRefreshHandler(this);
	ProgressDialog progressDialog;
	private ImageLoader imageLoader = ImageLoader.getInstance();

	public CacheListAdapter(final LayoutInflater inflater, final Context context, final TextView statusText, final ListView listView, final RelativeLayout emptyView, final Activity activity) {

		// Thumbnails show a transparent stub until they load, and are cached in memory and on disk
		// so a rebound row can reuse them.
		this.displayOptions = new DisplayImageOptions.Builder().showStubImage(android.R.color.transparent).cacheInMemory().cacheOnDisc().build();
		this.inflater = inflater;
		this.context = context;
		this.statusText = statusText;
		this.emptyView = emptyView;
		this.listView = listView;
		this.activity = activity;

		// Not cancelable, so it stays up while the delete thread runs. CacheListRefreshHandler dismisses
		// it.
		this.progressDialog = new ProgressDialog(this.activity);
		this.progressDialog.setMessage(this.activity.getString(R.string.progress_delete_cache_));
		this.progressDialog.setCancelable(false);
	}

	/**
	 * Only asks. OK hands videoKey to CacheListDeleteConfirmListener, and Cancel just dismisses
	 * the dialog, so nothing is deleted from here.
	 */
	private void confirmDelete(final String videoKey) {

		AlertDialog.Builder dialog = new AlertDialog.Builder(this.context);
		dialog.setTitle(this.context.getString(R.string.delete_cache));
		dialog.setPositiveButton(this.context.getString(R.string.button_ok), new CacheListDeleteConfirmListener(this, videoKey));
		dialog.setNegativeButton(this.context.getString(R.string.button_cancel), new NegativeDialogListener(this));
		dialog.show();
	}

	/**
	 * The progress dialog is shown before the thread starts, and the file removal runs off the
	 * main thread so the UI stays responsive.
	 */
	void deleteCache(final String videoKey) {
		this.progressDialog.show();
		(new Thread(new DeleteCacheTask(this, videoKey))).start();
	}

	/**
	 * The key kept is the embed URL, the same key getView uses for the viewed and bookmark checks;
	 * a position outside the list throws IndexOutOfBoundsException.
	 */
	public void selectVideo(final int position) {
		this.selectedKey = this.items.get(position).getEmbedUrl();
	}

	public void addItems(final ArrayList<ContentsDataBox> items) {

		this.items.addAll(items);
	}

	public void setSelectionMode(final boolean mode) {
		this.selectionMode = mode;
	}

	public boolean isSelectionMode() {
		return this.selectionMode;
	}

	public ContentsDataBox getBox(final int position) {
		return this.items.get(position);
	}

	public String getSelectedKey() {
		return this.selectedKey;
	}

	/**
	 * Picks listView or emptyView from the new size, e.g. an empty list hides the list and shows
	 * the empty view. Rows already on screen refresh only after notifyDataSetChanged.
	 */
	public void setItems(final ArrayList<ContentsDataBox> items) {

		this.items = items;
		
		if (getCount() == 0) {
			this.listView.setVisibility(View.GONE);
			this.emptyView.setVisibility(View.VISIBLE);
		} else {
			this.listView.setVisibility(View.VISIBLE);
			this.emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	/**
	 * Every row reports id 0, so ids cannot tell items apart.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final ContentsDataBox box = this.items.get(position);
		CacheRowHolder holder;

		// Only a new view is inflated and gets a CacheRowHolder as its tag. A recycled view reuses
		// its holder, so every visibility and text below must be set again on each bind.
		if (convertView == null) {

			convertView = this.inflater.inflate(R.layout.download_list_row, parent, false);
			holder = new CacheRowHolder(this);
			holder.qualityImage = (ImageView) convertView.findViewById(R.id.quality_image);
			holder.titleText = (TextView) convertView.findViewById(R.id.title);
			holder.timeText = (TextView) convertView.findViewById(R.id.time_text);
			holder.thumbImage = (ImageView) convertView.findViewById(R.id.thumb_image);
			holder.shareButton = (ImageView) convertView.findViewById(R.id.share_button);
			holder.deleteButton = (ImageView) convertView.findViewById(R.id.delete_button);
			holder.pauseButton = (ImageView) convertView.findViewById(R.id.pause_button);
			holder.restartButton = (ImageView) convertView.findViewById(R.id.restart_button);
			holder.fileSizeText = (TextView) convertView.findViewById(R.id.file_size_text);
			holder.loadingProgress = (ProgressBar) convertView.findViewById(R.id.loading_progress);
			holder.errorButton = (ImageView) convertView.findViewById(R.id.error_button);
			holder.bookmarkAddButton = (ImageView) convertView.findViewById(R.id.bookmark_add_button);
			holder.bookmarkDeleteButton = (ImageView) convertView.findViewById(R.id.bookmark_delete_button);
			holder.viewedVideoCover = (ImageView) convertView.findViewById(R.id.viewed_video_cover);
			holder.thumbCacheIcon = (ImageView) convertView.findViewById(R.id.thumb_cache_icon);
			holder.bornText = (TextView) convertView.findViewById(R.id.born_text);
			holder.buttonLayout = (LinearLayout) convertView.findViewById(R.id.button_layout);
			holder.cacheEndLine = (ImageView) convertView.findViewById(R.id.cache_end_line);
			
			convertView.setTag(holder);
			
		} else {
			holder = (CacheRowHolder) convertView.getTag();
		}

		// The end line shows under the last row only. For example, with 5 items only position 4
		// shows it, and a recycled row hides it again.
		if(position == this.getCount()-1) {
			holder.cacheEndLine.setVisibility(View.VISIBLE);
		} else {
			holder.cacheEndLine.setVisibility(View.GONE);
		}
		
		holder.bornText.setText(this.activity.getString(R.string.born) + " : " + this.items.get(position).getQuality());
		holder.thumbCacheIcon.setVisibility(View.VISIBLE);

		holder.viewedVideoCover.setVisibility(View.GONE);
		
		if(VideoUtils.isViewed(context, box.getEmbedUrl())) {
			holder.viewedVideoCover.setVisibility(View.VISIBLE);
		} else {
			holder.viewedVideoCover.setVisibility(View.GONE);
		}
		
		// Exactly one of the two bookmark buttons is visible, chosen by whether VideoUtils reports
		// the key bookmarked.
		if (VideoUtils.isBookmarked(context, this.items.get(position).getEmbedUrl())) {
			holder.bookmarkAddButton.setVisibility(View.GONE);
			holder.bookmarkDeleteButton.setVisibility(View.VISIBLE);
		} else {
			holder.bookmarkAddButton.setVisibility(View.VISIBLE);
			holder.bookmarkDeleteButton.setVisibility(View.GONE);
		}

		if (this.items.get(position).getSummary().equals("hd")) {
			holder.qualityImage.setVisibility(View.VISIBLE);
		} else {
			holder.qualityImage.setVisibility(View.GONE);
		}

		// In this list the pause, restart and error buttons from the shared row layout are always
		// hidden.
		holder.pauseButton.setVisibility(View.GONE);
		holder.restartButton.setVisibility(View.GONE);
		holder.errorButton.setVisibility(View.GONE);

		String thumbPath = "file://" + VideoUtils.getCacheDirPath(this.activity.getBaseContext()) + box.getEmbedUrl() + ".xxx";
		
		// Tags the spinner with this position, so ThumbnailLoadListener can ignore callbacks from
		// a load started while this view showed another row.
		holder.loadingProgress.setTag(position);
		
		this.imageLoader.displayImage(thumbPath, holder.thumbImage, this.displayOptions, new ThumbnailLoadListener(this, holder, position));

		holder.titleText.setText(box.getContentId());
		holder.timeText.setText(box.getThumbnailUrl());
		// The size label joins the saved quality's label, the megabyte figure formatted from
		// getExtraH, and "MB".
		holder.fileSizeText.setText(VideoUtils.getQualityLabel(this.activity, VideoUtils.getSavedQuality(this.context, this.items.get(position).getEmbedUrl()))
												+ VideoUtils.formatMegabytes(box.getExtraH()) + "MB");

		// Tags are rewritten on every bind, because recycled buttons would otherwise keep an
		// earlier row's position. onClick casts them back to Integer.
		holder.shareButton.setTag(position);
		holder.deleteButton.setTag(position);
		holder.bookmarkAddButton.setTag(position);
		holder.bookmarkDeleteButton.setTag(position);
		holder.buttonLayout.setTag(position);

		holder.shareButton.setOnClickListener(this);
		holder.deleteButton.setOnClickListener(this);
		holder.bookmarkAddButton.setOnClickListener(this);
		holder.bookmarkDeleteButton.setOnClickListener(this);
		holder.buttonLayout.setOnClickListener(this);

		return convertView;
	}

	@Override
	public void onClick(final View v) {

		switch (v.getId()) {

		case R.id.share_button :
			// Sharing needs a network. Offline, only the network error shows and selection mode is
			// left unchanged.
			if (VideoUtils.isNetworkAvailable(this.activity.getBaseContext())) {
				setSelectionMode(true);
				
				// A "YouTube" label shares a watch URL built from the embed key. Any other label
				// passes the content id as both text arguments.
				if (this.items.get((Integer) v.getTag()).getQuality().equals("YouTube")) {

					VideoUtils.shareVideo(this.context, this.items.get((Integer) v.getTag()).getContentId(), "http://www.youtube.com/watch?v=" + this.items.get((Integer) v.getTag()).getEmbedUrl());

				} else {
					VideoUtils.shareVideo(this.context, this.items.get((Integer) v.getTag()).getContentId(), this.items.get((Integer) v.getTag()).getContentId());
				}
			} else {
				VideoUtils.showNetworkError(this.activity);
			}
			break;

		case R.id.delete_button :

			confirmDelete(this.items.get((Integer) v.getTag()).getEmbedUrl());

			break;

		case R.id.bookmark_add_button :
			setSelectionMode(true);
			// PlaylistDialog gets type 1 and request code 1. selectVideo runs before the start, so
			// selectedKey already holds this row's key when the dialog returns.
			this.playlistIntent = new Intent(this.context, PlaylistDialog.class);
			this.playlistIntent.putExtra("type", 1);
			this.selectVideo((Integer) v.getTag());
			this.activity.startActivityForResult(this.playlistIntent, 1);

			break;
			
		case R.id.bookmark_delete_button :
			// Removes the key from playlist 1. notifyDataSetChanged then rebinds the rows, so the
			// bookmark buttons are chosen again from isBookmarked.
			VideoUtils.removeFromPlaylist(this.context, this.items.get((Integer) v.getTag()).getEmbedUrl(), 1);
			notifyDataSetChanged();
			break;
		}
	}
}
