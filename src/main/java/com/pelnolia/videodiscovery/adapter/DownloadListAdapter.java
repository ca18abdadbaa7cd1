/*
 * Backs the download list screen: getView draws each stored download from its status string, and
 * the adapter itself is the one click listener for every row button, finding the row through the
 * position kept in each button's tag. Downloads are started by handing an Intent straight to the
 * running download service, while statuses are written through VideoUtils and the list is then
 * reloaded from storage. Once setItems gets a non-empty list, a handler loop redraws the list
 * every second so progress moves. Cache deletion runs on a worker thread behind a progress dialog
 * that RefreshHandler closes.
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
import com.pelnolia.videodiscovery.MyTubeApplication;
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.pelnolia.videodiscovery.download.DownloadService;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.payment.PaymentHelper;

import java.util.ArrayList;

public class DownloadListAdapter extends BaseAdapter implements
    View.OnClickListener {
  private DisplayImageOptions displayOptions;
  private ImageLoader imageLoader;
  /**
   * Current rows. Helper classes replace the whole list after each status change, and setItems
   * keeps the caller's list itself rather than a copy.
   */
  ArrayList<ContentsDataBox> items = new ArrayList<>();
  private LayoutInflater inflater;
  Context context;
  Runnable refreshRunnable;
  /**
   * Per-row scratch values; getView resets both to zero before each row, so nothing carries over
   * from the previous row.
   */
  private int totalSize = 0;
  private int downloadedSize = 0;
  private boolean shareMode;
  private final int initialZero = 0;
  private final int initialOne = 1;
  TextView statusText;
  RelativeLayout emptyLayout;
  ListView listView;
  private Activity activity;
  MyTubeApplication app;
  private String selectedId;
  private Intent playlistIntent;
  /**
   * When true, rows in the "ing" state show an empty bar and leave their size and percent texts as
   * they were.
   */
  private boolean progressStalled = false;
  /**
   * Built with the no-argument constructor, so it posts to the looper of the thread that creates
   * the adapter; the one-second refresh loop runs on it.
   */
  Handler handler = new Handler();
  /**
   * Set once the refresh loop has started, so later setItems calls do not start a second loop.
   */
  boolean refreshing = false;
  /**
   * Shown by deleteCache and dismissed by RefreshHandler once the list has been reloaded.
   */
  ProgressDialog progressDialog;
  /**
   * Receives the message CacheDeleteRunnable sends from its worker thread and handles it on the
   * adapter's thread.
   */
  Handler cacheDeleteHandler = new RefreshHandler(this);

  public DownloadListAdapter(LayoutInflater inflater, Context context, TextView Statustext,
      ListView Listview, RelativeLayout emptylayout, Activity _activity) {

    this.inflater = inflater;
    this.context = context;
    this.statusText = Statustext;
    this.emptyLayout = emptylayout;
    this.listView = Listview;
    this.activity = _activity;

    imageLoader = ImageLoader.getInstance();
    displayOptions =
                     new DisplayImageOptions.Builder().showStubImage(
                     android.R.color.transparent).cacheInMemory().cacheOnDisc()
                     .build();
    // The cast needs the application object to be a MyTubeApplication; it supplies the download
    // service used to start and pause downloads.
    app = (MyTubeApplication) context.getApplicationContext();

    // Built once and reused for every delete. Because it can't be cancelled, it stays up until
    // RefreshHandler dismisses it.
    progressDialog = new ProgressDialog(_activity);
    progressDialog.setMessage(_activity.getString(R.string.progress_delete_cache_));
    progressDialog.setCancelable(false);
  }

  /**
   * Intent keys are paired with the getters the way this class uses them: getView shows
   * getContentId as the title and getThumbnailUrl as the time, so "title" takes getContentId and
   * "playtime" takes getThumbnailUrl.
   */
  final void startDownload(int position, boolean isContinuous) {

    Intent returnIntent = new Intent(context, DownloadService.class);
    returnIntent.putExtra("id", items.get(position).getEmbedUrl());
    returnIntent.putExtra("title", items.get(position).getContentId());
    returnIntent.putExtra("thumbnail", items.get(position).getPlayTime());
    returnIntent.putExtra("playtime", items.get(position).getThumbnailUrl());
    returnIntent.putExtra("link", items.get(position).getTitle());
    returnIntent.putExtra("type", items.get(position).getQuality());
    // For Dailymotion the "embed" extra repeats the value sent as "link"; other sources send
    // getChannel.
    if (items.get(position).getQuality().equals("Dailymotion")) {
      returnIntent.putExtra("embed", items.get(position).getTitle());
    } else {
      returnIntent.putExtra("embed", items.get(position).getChannel());
    }
    returnIntent.putExtra("restart_state", isContinuous);
    returnIntent.putExtra("quality", VideoUtils.getSavedQuality(context, items.get(position)
        .getEmbedUrl()));
    // Called on the service instance directly rather than through startService, with the row
    // position passed as the start id.
    app.getDownloadService().onStartCommand(returnIntent, 2, position);
  }

  /**
   * The id is the row's embed URL; on OK, DeleteConfirmListener stops the download and then
   * deletes its cache.
   */
  private void showDeleteConfirm(final String id) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(context.getString(R.string.delete_cache));
    builder.setPositiveButton(context.getString(R.string.button_ok),
        new DeleteConfirmListener(this, id));
    builder.setNegativeButton(context.getString(R.string.button_cancel), new DeleteCancelListener(this));
    builder.show();
  }

  /**
   * The dialog is shown before the thread starts. CacheDeleteRunnable then deletes the file off
   * the UI thread, and its message to cacheDeleteHandler reloads the list and closes the dialog.
   */
  void deleteCache(String id) {

    progressDialog.show();
    Thread deleteThread = new Thread(new CacheDeleteRunnable(this, id));
    deleteThread.start();
  }

  /**
   * Posts the first tick after 1000 ms. RefreshRunnable then re-posts whatever this field holds,
   * so it must keep pointing at the running instance.
   */
  private void startRefresh() {

    refreshRunnable = new RefreshRunnable(this);
    handler.postDelayed(refreshRunnable, 1000);
  }

  private void showRestartDialog(final int position) {

    // Only YouTube rows get the resume choice; any other source is offered a new download only.
    if (!items.get(position).getQuality().equals("YouTube")) {
      showNewDownloadDialog(position);
    } else {
      String[] list = {context.getString(R.string.restart_download),
          context.getString(R.string.new_download)};
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setItems(list, new DownloadChoiceListener(this, position));
      builder.setNegativeButton(context.getString(R.string.button_cancel), new RestartCancelListener(this));
      builder.show();
    }

  }

  private void showNewDownloadDialog(final int position) {

    String[] list = {context.getString(R.string.new_download)};
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setItems(list, new NewDownloadChoiceListener(this, position));
    builder.setNegativeButton(context.getString(R.string.button_cancel), new DialogDismissListener(this));
    builder.show();
  }

  /**
   * Called by the bookmark-add click before PlaylistDialog starts; getSelectedId returns the
   * stored embed URL.
   */
  public void selectId(int position) {
    selectedId = items.get(position).getEmbedUrl();
  }

  /**
   * Appends without switching the empty view or starting the refresh loop, unlike setItems, and
   * redraws nothing.
   */
  public void addItems(ArrayList list) {
    items.addAll(list);
  }

  public void setShareMode(boolean shareMode) {
    this.shareMode = shareMode;
  }

  public boolean isShareMode() {
    return this.shareMode;
  }

  public ContentsDataBox getDataBox(int position) {
    return (ContentsDataBox) items.get(position);
  }

  public String getSelectedId() {
    return selectedId;
  }

  /**
   * Swaps in the given list and shows either the list or the empty layout. The refresh loop starts
   * on the first non-empty list only; an empty list neither starts nor stops it.
   */
  public void setItems(ArrayList i) {
    this.items = i;
    if (getCount() == 0) {
      listView.setVisibility(View.GONE);
      emptyLayout.setVisibility(View.VISIBLE);
    } else {
      listView.setVisibility(View.VISIBLE);
      emptyLayout.setVisibility(View.GONE);
      if (!refreshing) {
        startRefresh();
        refreshing = true;
      }
    }
  }

  public void setProgressStalled(boolean isStalled) {
    this.progressStalled = isStalled;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  public String getStatus(int position) {
    return items.get(position).getExtraI();
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {

    // extraI holds the row's status string and extraH its expected total size as a number string.
    ContentsDataBox item = items.get(position);
    totalSize = 0;
    downloadedSize = 0;
    DownloadRowHolder downloadRowHolder;

    // Holder pattern: a new view looks up its children once and keeps the holder in its tag, while
    // a recycled view reuses that holder. Because of this, each visibility below is set again for
    // every row.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.download_list_row, parent, false);
      downloadRowHolder = new DownloadRowHolder(this);

      downloadRowHolder.qualityImage = (ImageView) convertView.findViewById(R.id.quality_image);
      downloadRowHolder.titleText = (TextView) convertView.findViewById(R.id.title);
      downloadRowHolder.timeText = (TextView) convertView.findViewById(R.id.time_text);
      downloadRowHolder.progressText = (TextView) convertView.findViewById(R.id.progress_text);
      downloadRowHolder.progressPercent =
                            (TextView) convertView.findViewById(R.id.progress_percent);
      downloadRowHolder.thumbImage = (ImageView) convertView.findViewById(R.id.thumb_image);
      downloadRowHolder.shareButton = (ImageView) convertView.findViewById(R.id.share_button);
      downloadRowHolder.deleteButton =
                            (ImageView) convertView.findViewById(R.id.delete_button);
      downloadRowHolder.pauseButton =
                            (ImageView) convertView.findViewById(R.id.pause_button);
      downloadRowHolder.restartButton =
                            (ImageView) convertView.findViewById(R.id.restart_button);
      downloadRowHolder.progressBar =
                            (ProgressBar) convertView.findViewById(R.id.progress_bar);
      downloadRowHolder.progressPanel =
                            (LinearLayout) convertView.findViewById(R.id.progress_pannel);
      downloadRowHolder.buttonPanel =
                            (LinearLayout) convertView.findViewById(R.id.button_pannel);
      downloadRowHolder.progressBar =
                            (ProgressBar) convertView.findViewById(R.id.progress_bar);
      downloadRowHolder.fileSizeText =
                            (TextView) convertView.findViewById(R.id.file_size_text);
      downloadRowHolder.loadingProgress =
                            (ProgressBar) convertView.findViewById(R.id.loading_progress);
      downloadRowHolder.bookmarkAddButton =
                            (ImageView) convertView.findViewById(R.id.bookmark_add_button);
      downloadRowHolder.bookmarkDeleteButton =
                            (ImageView) convertView.findViewById(R.id.bookmark_delete_button);
      downloadRowHolder.errorButton =
                            (ImageView) convertView.findViewById(R.id.error_button);
      downloadRowHolder.viewedVideoCover =
                            (ImageView) convertView.findViewById(R.id.viewed_video_cover);
      downloadRowHolder.thumbCacheIcon =
                            (ImageView) convertView.findViewById(R.id.thumb_cache_icon);
      downloadRowHolder.bornText =
                            (TextView) convertView.findViewById(R.id.born_text);
      downloadRowHolder.buttonLayout =
                            (LinearLayout) convertView.findViewById(R.id.button_layout);
      downloadRowHolder.cacheEndLine =
                            (ImageView) convertView.findViewById(R.id.cache_end_line);
      convertView.setTag(downloadRowHolder);

    } else {
      downloadRowHolder = (DownloadRowHolder) convertView.getTag();
    }

    // The closing line is drawn under the last row only.
    if (position == getCount() - 1) {
      downloadRowHolder.cacheEndLine.setVisibility(View.VISIBLE);
    } else {
      downloadRowHolder.cacheEndLine.setVisibility(View.GONE);
    }

    downloadRowHolder.thumbCacheIcon.setVisibility(View.GONE);
    // The cache icon marks downloads whose stored state, looked up by embed URL, is "success".
    if (VideoUtils.getDownloadState(context, items.get(position).getEmbedUrl())
            .equals("success")) {
      downloadRowHolder.thumbCacheIcon.setVisibility(View.VISIBLE);
    } else {
      downloadRowHolder.thumbCacheIcon.setVisibility(View.GONE);
    }

    downloadRowHolder.viewedVideoCover.setVisibility(View.GONE);
    if (VideoUtils.isViewed(context, items.get(position).getEmbedUrl())) {
      downloadRowHolder.viewedVideoCover.setVisibility(View.VISIBLE);
    } else {
      downloadRowHolder.viewedVideoCover.setVisibility(View.GONE);
    }

    if (VideoUtils.isBookmarked(context, items.get(position).getEmbedUrl())) {
      downloadRowHolder.bookmarkAddButton.setVisibility(View.GONE);
      downloadRowHolder.bookmarkDeleteButton.setVisibility(View.VISIBLE);
    } else {
      downloadRowHolder.bookmarkAddButton.setVisibility(View.VISIBLE);
      downloadRowHolder.bookmarkDeleteButton.setVisibility(View.GONE);
    }

    // The quality badge shows only when getQuality is exactly "hd".
    if (items.get(position).getQuality().equals("hd")) {
      downloadRowHolder.qualityImage.setVisibility(View.VISIBLE);
    } else {
      downloadRowHolder.qualityImage.setVisibility(View.GONE);
    }

    // A "success" row shows the action buttons and the size label; "ing", "pause", "fail" and
    // "ready" each show the progress panel with their own controls. Any other status leaves those
    // widgets as the recycled view had them.
    if (item.getExtraI().equals("success")) {
      downloadRowHolder.progressPanel.setVisibility(View.GONE);
      downloadRowHolder.buttonPanel.setVisibility(View.VISIBLE);
      downloadRowHolder.pauseButton.setVisibility(View.GONE);
      downloadRowHolder.restartButton.setVisibility(View.GONE);
      downloadRowHolder.errorButton.setVisibility(View.GONE);
      // The text is the saved quality's label, then extraH converted to megabytes, then "MB".
      downloadRowHolder.fileSizeText.setText(
          VideoUtils.getQualityLabel(activity, VideoUtils.getSavedQuality(context, items.get(position).getEmbedUrl()))
              + VideoUtils.formatMegabytes(item.getExtraH())
              + "MB");
      downloadRowHolder.bornText.setText(activity.getString(R.string.born) + " : "
          + items.get(position).getQuality());
    } else {
      downloadRowHolder.buttonPanel.setVisibility(View.GONE);
      if (item.getExtraI().equals("ing")) {
        downloadRowHolder.progressPanel.setVisibility(View.VISIBLE);
        downloadRowHolder.pauseButton.setVisibility(View.VISIBLE);
        downloadRowHolder.restartButton.setVisibility(View.GONE);
        downloadRowHolder.progressText.setVisibility(View.VISIBLE);
        downloadRowHolder.progressPercent.setVisibility(View.VISIBLE);
        downloadRowHolder.progressBar.setVisibility(View.VISIBLE);
        downloadRowHolder.errorButton.setVisibility(View.GONE);
        // Both sizes are parsed as int: extraH is the expected total, and the downloaded size is
        // the current length of the file on disk.
        totalSize = Integer.valueOf((item.getExtraH()));
        downloadedSize =
                         Integer.valueOf(VideoUtils.getFileSize(activity.getBaseContext(),
                             VideoUtils.getFilePath(context,
                                 item.getEmbedUrl())));

        if (progressStalled) {
          downloadRowHolder.progressBar.setProgress(0);
        } else {
          // (0.01*d)/(0.0001*t) equals 100*d/t. For 30,000,000 of 60,000,000 bytes that is 300,000
          // / 6,000, giving 50.
          downloadRowHolder.progressBar.setProgress((int) ((0.01 * (double) downloadedSize) / (0.0001 * (double) totalSize)));
          downloadRowHolder.progressText
              .setText(VideoUtils.formatMegabytes("" + downloadedSize) + "MB"
                  + " / " + VideoUtils.formatMegabytes("" + totalSize) + "MB");

          downloadRowHolder.progressPercent
              .setText(((int) ((0.01 * (double) downloadedSize) / (0.0001 * (double) totalSize))) + "%");
        }

        // Reads the percent text set above (a stalled row sets none, and a recycled view may still
        // show another row's). On "100%" the bar is held at 99 and the stored status is switched to
        // "success", so the next reload shows the row as finished.
        if (!progressStalled && downloadRowHolder.progressPercent.getText().toString().equals("100%")) {
          downloadRowHolder.progressBar.setProgress(99);
          VideoUtils.updateDownloadStatus(context, items.get(position).getEmbedUrl(),
              "success", items.get(position).getExtraH());
        }
      } else if (item.getExtraI().equals("pause")) {
        // A paused row shows only the restart button inside the progress panel.
        downloadRowHolder.pauseButton.setVisibility(View.GONE);
        downloadRowHolder.restartButton.setVisibility(View.VISIBLE);
        downloadRowHolder.progressPanel.setVisibility(View.VISIBLE);
        downloadRowHolder.progressText.setVisibility(View.GONE);
        downloadRowHolder.progressPercent.setVisibility(View.GONE);
        downloadRowHolder.progressBar.setVisibility(View.GONE);
        downloadRowHolder.errorButton.setVisibility(View.GONE);
      } else if (item.getExtraI().equals("fail")) {
        // A failed row shows only the error button, which retries the same way restart does.
        downloadRowHolder.pauseButton.setVisibility(View.GONE);
        downloadRowHolder.restartButton.setVisibility(View.GONE);
        downloadRowHolder.progressPanel.setVisibility(View.VISIBLE);
        downloadRowHolder.progressText.setVisibility(View.GONE);
        downloadRowHolder.progressPercent.setVisibility(View.GONE);
        downloadRowHolder.progressBar.setVisibility(View.GONE);
        downloadRowHolder.errorButton.setVisibility(View.VISIBLE);
      } else if (item.getExtraI().equals("ready")) {
        // A ready row keeps the pause button but hides the bar and texts until its status becomes
        // "ing".
        downloadRowHolder.pauseButton.setVisibility(View.VISIBLE);
        downloadRowHolder.restartButton.setVisibility(View.GONE);
        downloadRowHolder.progressPanel.setVisibility(View.VISIBLE);
        downloadRowHolder.progressText.setVisibility(View.GONE);
        downloadRowHolder.progressPercent.setVisibility(View.GONE);
        downloadRowHolder.errorButton.setVisibility(View.GONE);
        downloadRowHolder.progressBar.setVisibility(View.GONE);
      }
    }
    // The spinner's tag records which row this view is bound to. DownloadListThumbListener uses it to
    // ignore callbacks that arrive after the view has been reused for another row.
    downloadRowHolder.loadingProgress.setTag(position);
    // The thumbnail is read from a local file in the cache directory named after the embed URL;
    // the listener also gets the position to compare with the spinner's tag.
    String uri =
                 "file://" + VideoUtils.getCacheDirPath(activity.getBaseContext())
                 + item.getEmbedUrl() + ".xxx";
    imageLoader.displayImage(uri, downloadRowHolder.thumbImage, displayOptions, new DownloadListThumbListener(this, downloadRowHolder, position));

    downloadRowHolder.titleText.setText(item.getContentId());
    downloadRowHolder.timeText.setText(item.getThumbnailUrl());
    // Each clickable view carries its row position, because the one listener below serves every
    // row and reads the row back from the tag.
    downloadRowHolder.shareButton.setTag(position);
    downloadRowHolder.deleteButton.setTag(position);
    downloadRowHolder.progressBar.setTag(position);
    downloadRowHolder.pauseButton.setTag(position);
    downloadRowHolder.restartButton.setTag(position);
    downloadRowHolder.bookmarkAddButton.setTag(position);
    downloadRowHolder.bookmarkDeleteButton.setTag(position);
    downloadRowHolder.errorButton.setTag(position);
    downloadRowHolder.buttonLayout.setTag(position);
    downloadRowHolder.shareButton.setOnClickListener(this);
    downloadRowHolder.deleteButton.setOnClickListener(this);
    downloadRowHolder.pauseButton.setOnClickListener(this);
    downloadRowHolder.restartButton.setOnClickListener(this);
    downloadRowHolder.bookmarkAddButton.setOnClickListener(this);
    downloadRowHolder.bookmarkDeleteButton.setOnClickListener(this);
    downloadRowHolder.errorButton.setOnClickListener(this);
    downloadRowHolder.buttonLayout.setOnClickListener(this);

    return convertView;
  }

  @Override
  public void onClick(final View v) {

    // Dispatches on view id; each case finds its row through the Integer position that getView
    // stored in the tag.
    switch (v.getId()) {
      case R.id.delete_button:
        // The embed URL is passed as the id to both the confirm prompt and the later cache delete.
        showDeleteConfirm((items.get((Integer) v.getTag())).getEmbedUrl());
        break;

      case R.id.share_button:
        // Sharing needs a network connection; share mode is set before sharing starts.
        if (VideoUtils.isNetworkAvailable(activity.getBaseContext())) {
          setShareMode(true);
          // For YouTube the embed URL is appended to a watch URL as the video id; other sources
          // share getTitle, the value startDownload sends as "link".
          if (items.get((Integer) v.getTag()).getQuality().equals("YouTube")) {
            VideoUtils.shareVideo(context, (items.get((Integer) v.getTag())).getContentId(),
                "http://www.youtube.com/watch?v=" + items.get((Integer) (v.getTag())).getEmbedUrl());
          } else {
            VideoUtils.shareVideo(context, items.get((Integer) v.getTag()).getContentId(),
                items.get((Integer) (v.getTag())).getTitle());
          }
        } else {
          VideoUtils.showNetworkError(activity);
        }
        break;

      case R.id.pause_button:
        // The service is told to stop first, then the status is stored as "pause". The list is
        // reloaded only if that write succeeds, but the rows are redrawn either way.
        app.getDownloadService()
        .setActive((items.get(((Integer) v.getTag()))).getEmbedUrl(), false);
        if (VideoUtils.updateDownloadStatus(context, (items.get((Integer) v.getTag())).getEmbedUrl(),
            "pause",
            (items.get((Integer) v.getTag())).getExtraH())) {
          items = VideoUtils.getDownloadList(context, 0);
        }
        notifyDataSetChanged();
        break;

      case R.id.restart_button:
        if (VideoUtils.isNetworkAvailable(activity.getBaseContext())) {
          // A payment status of 2 shows the payment popup instead of restarting.
          if (PaymentHelper.getPaymentStatus(activity) == 2) {
            PaymentHelper.showPaymentPopup(activity, activity.getString(R.string.payment_guide_msg));
          } else {
            // If a partial file exists (size above 0), the resume-or-new dialog opens. With no
            // bytes on disk, the stored size is reset to "0" and the status to "ready", and a
            // fresh download starts at once.
            if (Integer.valueOf(VideoUtils.getFileSize(activity.getBaseContext(),
                VideoUtils.getFilePath(context, items.get((Integer) v.getTag()).getEmbedUrl()))) > 0) {
              showRestartDialog((Integer) v.getTag());
            } else {
              if (VideoUtils.updateDownloadStatus(context, (items.get((Integer) v.getTag())).getEmbedUrl(),
                  "ready",
                  "0")) {
                // The list is reloaded before startDownload, which then reads the row at this
                // position from the new list.
                items = VideoUtils.getDownloadList(context, 0);
                startDownload((Integer) v.getTag(), true);
                notifyDataSetChanged();
              }
            }
          }
        } else {
          VideoUtils.showNetworkError(activity);
        }
        break;

      case R.id.bookmark_add_button:
        setShareMode(true);
        // Type 1 and request code 1. selectId records which row the playlist choice is for, so the
        // caller can read it through getSelectedId.
        playlistIntent = new Intent(context, PlaylistDialog.class);
        playlistIntent.putExtra("type", 1);
        selectId((Integer) v.getTag());
        activity.startActivityForResult(playlistIntent, 1);
        break;

      case R.id.bookmark_delete_button:
        // Removes the video from playlist 1. The redraw then re-checks isBookmarked for the row's
        // bookmark buttons.
        VideoUtils.removeFromPlaylist(context, (items.get((Integer) v.getTag())).getEmbedUrl(), 1);
        notifyDataSetChanged();
        break;

      case R.id.error_button:
        // Same flow as the restart button: network check, payment check, then the resume dialog or
        // a fresh download depending on the partial file size.
        if (VideoUtils.isNetworkAvailable(activity.getBaseContext())) {

          if (PaymentHelper.getPaymentStatus(activity) == 2) {
            PaymentHelper.showPaymentPopup(activity, activity.getString(R.string.payment_guide_msg));
          } else {

            if (Integer.valueOf(VideoUtils.getFileSize(activity.getBaseContext(),
                VideoUtils.getFilePath(context, items.get((Integer) v.getTag()).getEmbedUrl()))) > 0) {
              showRestartDialog((Integer) v.getTag());
            } else {
              if (VideoUtils.updateDownloadStatus(context, (items.get((Integer) v.getTag())).getEmbedUrl(),
                  "ready",
                  "0")) {
                items = VideoUtils.getDownloadList(context, 0);
                startDownload((Integer) v.getTag(), true);
                notifyDataSetChanged();
              }
            }
          }
        } else {
          VideoUtils.showNetworkError(activity);
        }
    }
  }
}
