/*
 * Plays video entries held as ContentsDataBox objects, taken from the launching intent as a
 * download list, a named playlist or a single item. The entry on screen is read as
 * videoList.get(playOrder.get(currentIndex)). moveToVideo shifts that index, then loadVideoInfo,
 * loadRelatedVideos and playItem refresh the info page, the related page and the player. Stream
 * URLs, quality options, info and related results load on background threads through helper
 * runnables and handlers that are handed this activity. Cached or local entries play from the file
 * path in extraC, and extraB marks each entry as "sdcard" or "stream".
 */
package com.pelnolia.videodiscovery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.VideoView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.adapter.PlaylistAdapter;
import com.pelnolia.videodiscovery.adapter.PlaylistThumbAdapter;
import com.pelnolia.videodiscovery.adapter.RelatedAdapter;
import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.pelnolia.videodiscovery.utils.DailymotionParser;
import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.pelnolia.videodiscovery.utils.VimeoClient;

import etc.tools.AnimationHelper;
import etc.tools.ToastHelper;
import etc.tools.VideoExtractor;
import etc.tools.ViewCleaner;

import java.text.NumberFormat;
import java.util.ArrayList;

public class PlayerActivity extends SherlockActivity
{
  int videoDuration;
  /**
   * Integer formatter that initViews sets to at least two digits, so formatTime renders 5 as "05".
   */
  private NumberFormat timeFormat;
  private ContentsDataBox cachedItem;
  /**
   * Entries that can be played. initPlaylistData gives each one an extraB of "sdcard" or "stream",
   * and an extraC holding either the local file path or, for streams, the title.
   */
  ArrayList<ContentsDataBox> videoList;
  /**
   * Indices into videoList in playing order. Every intent path in initPlaylistData fills it with
   * 0..n-1, so its size always equals videoList.size(), which moveToVideo relies on when bounding
   * currentIndex.
   */
  ArrayList<Integer> playOrder;
  /**
   * Position within playOrder, not within videoList. Map it through playOrder before indexing
   * videoList.
   */
  int currentIndex;
  /**
   * 1 for portrait and 0 for landscape, as written by onConfigurationChanged. These differ from
   * the Configuration orientation values (1 portrait, 2 landscape) they are derived from.
   */
  int screenOrientation;
  /**
   * Display rotation stored by onPause. On the first window focus with rotation locked, 1 requests
   * normal landscape and any other value requests reverse landscape.
   */
  private int landscapeKind;
  private SurfaceHolder surfaceHolder;
  String errorMessage;
  ViewPager viewPager;
  private PlayerPagerAdapter pagerAdapter;
  private Button infoTabButton;
  private Button videoTabButton;
  private Button listTabButton;
  private ImageView infoNavi;
  private ImageView relatedNavi;
  private ImageView listNavi;
  ImageView cachedIcon;
  ImageView infoIcon;
  ImageView descriptionIcon;
  TextView titleView;
  TextView channelLabel;
  ImageButton playButton;
  ToggleButton shuffleButton;
  ToggleButton repeatButton;
  Button prevButton;
  Button nextButton;
  Button rotateLockButton;
  private Button fullScreenButton;
  private Button fullListButton;
  Button touchLockButton;
  Button touchStateButton;
  ImageView hdIcon;
  private ImageView cachedVideoIcon;
  /**
   * Format code for the next stream load. It is read from the "quality" preference with "22" as
   * default, then adjusted per source by loadQualityPreference: YouTube ends on "18", "22" or
   * "37", and Vimeo on "sd" or "hd".
   */
  String qualityCode;
  private TextView fullTitleView;
  private SharedPreferences fullscreenPrefs;
  private int downloadState;
  Uri videoUri;
  FeedLoader relatedLoader;
  ArrayList<ContentsDataBox> videoInfoList;
  ArrayList relatedList;
  RelatedAdapter relatedAdapter;
  ListView relatedListView;
  TextView relatedMessageView;
  ImageView relatedOfflineIcon;
  PlaylistAdapter playlistAdapter;
  ListView playlistView;
  private ShareActionProvider shareActionProvider;
  ArrayList<String> qualityList;
  boolean qualityListLoaded;
  PlaylistThumbAdapter fullPlaylistAdapter;
  ListView fullPlaylistView;
  RelativeLayout fullPlaylistLayout;
  private Button fullPlaylistButton;
  private MyTubeApplication app;
  TextView channelView;
  TextView uploadDateView;
  TextView viewCountView;
  TextView descriptionView;
  TextView sourceRowView;
  TextView sourceView;
  TextView sourceTextView;
  TextView ratingView;
  String videoTitle;
  String channelName;
  String uploadDate;
  String viewCount;
  String description;
  String source;
  String likeCount;
  String dislikeCount;
  String storageType;
  ProgressBar ratingBar;
  ImageView loadingIcon;
  ImageView offlineIcon;
  VimeoClient vimeoClient;
  DailymotionParser dailymotionParser;
  DailymotionParser relatedDailymotionParser;
  FeedLoader infoLoader;
  private IntentFilter sendActionFilter;
  private BroadcastReceiver sendActionReceiver;
  private IntentFilter networkFilter;
  private BroadcastReceiver networkReceiver;
  AlertDialog qualityLoadingDialog;
  Dialog loadingDialog;
  String currentVideoId;
  private ProgressBar videoProgress;
  ProgressBar infoProgress;
  ProgressBar relatedProgress;
  private ActionBar actionBar;
  RelativeLayout infoLayout;
  RelativeLayout controllerLayout;
  RelativeLayout previewLayout;
  SeekBar seekBar;
  VideoView videoView;
  private Button videoEventButton;
  private ImageView previewImage;
  private TextView previewTime;
  Handler handler;
  TextView currentTimeView;
  TextView totalTimeView;
  TextView remainTimeView;
  int seekTarget;
  Activity activity = this;
  /**
   * Direction codes that match moveToVideo's argument: 0 advances, 1 goes back, and any other
   * value reloads the current entry.
   */
  private final int moveNext;
  private final int movePrev;
  private final int moveStay;
  int vimeoDelay;
  /**
   * The two extraB literals. initPlaylistData, replaceWithCachedItem and switchToStream write the
   * same strings directly.
   */
  private final String storageSdcard;
  private final String storageStream;
  String pendingUrl;
  String playlistName;
  boolean seeking;
  boolean controlsShown;
  boolean touchLocked;
  boolean completed;
  private final byte playStateStop;
  private final byte playStatePlay;
  private final byte playStatePause;
  private final byte screenModeNormal;
  private final byte screenModeFull;
  private final byte screenModeLock;
  private final int configLandscape;
  private final int orientationLandscape;
  /**
   * Starts true and is set back to true by resetPlaybackState, so each newly loaded video counts
   * as playing until an error or an offline check clears it.
   */
  boolean playing;
  boolean rotationLocked;
  boolean fullscreenMode;
  boolean prepared;
  boolean buffering;
  boolean touchLockMode;
  private boolean resultReceived;
  /**
   * One-shot quality picked by the user. Each apply*Quality method copies it into qualityCode and
   * then nulls it, so it affects only the next load.
   */
  String overrideQuality;
  int qualityIndex;
  boolean qualityChanged;
  private String intentType;
  private final int previewDelay;
  private final int seekDelay;
  private final int bufferDelay;
  boolean videoPrepared;
  boolean errorOccurred;
  /**
   * Sentinel errorMessage value. showCantPlayDialog turns it into an offer to open the YouTube app
   * instead of showing the text.
   */
  private final String youtubeErrorKey;
  private String lineBreakTag;
  boolean networkUnavailable;
  /**
   * Indices understood by showProgressBar and hideProgressBar: 0 for the video spinner, 2 for
   * related, and any other value (here 1) for info.
   */
  private final int progressMain;
  private final int progressInfo;
  private final int progressRelated;
  boolean infoLoaded;
  boolean infoLoading;
  boolean relatedLoading;
  boolean relatedLoaded;
  /**
   * Page of related results to request. moveToVideo resets it to 1 for each new video.
   */
  int relatedPage;
  int relatedPageSize;
  int playlistFirstVisible;
  int playlistTop;
  boolean playlistNeedsScroll;
  private boolean bookmarked;
  boolean fullPlaylistShown;
  /**
   * True until the first onWindowFocusChanged has applied the saved screen settings. That method
   * does nothing on later calls.
   */
  private boolean firstFocus;
  private boolean initialized;
  boolean keepRetry;
  boolean retrying;
  int retryCount;
  boolean systemUiSupported;
  /**
   * Set in onCreate from the killerCheck flag that onSaveInstanceState always writes, so it is
   * true only when the activity is rebuilt from saved state.
   */
  boolean restoredAfterKill;
  private boolean skipLockReset;
  /**
   * Set by onUserLeaveHint. onResume uses it, together with the lock preference, to decide whether
   * to show AppLockActivity.
   */
  private boolean userLeft;
  boolean internalLaunch;
  int playCount;
  /**
   * A value of -1 together with a zero retryCount means no retry is in progress.
   * resetPlaybackState restores both unless keepRetry is set.
   */
  int retryIndex;
  int retryTarget;
  Runnable uiPoster;
  Runnable resetLoadingTask;
  private Runnable enableNavTask;
  boolean stateReset;
  boolean stateChanged;
  Runnable touchUnlockTask;
  int savedPosition;
  Handler videoUrlHandler;
  private Runnable vimeoErrorTask;
  Handler eventHandler;
  Runnable hideControlsTask;
  Runnable clearBackgroundTask;
  Runnable touchStateTask;
  /**
   * Milliseconds that the controller and the touch-state button stay visible before their hide
   * tasks run.
   */
  int hideDelay;
  private final String bundleInfoKey;
  private final String bundleInfoType;
  private final String bundleInfoVideoType;
  private final String bundleInfoUri;
  private final String bundleInfoList;
  private final int bundleTypeSingle;
  private final int bundleTypeList;
  Handler messageHandler;
  private boolean shareRequested;
  private boolean homePressed;
  /**
   * When set, the next onResume posts uiPoster after 500 ms and then clears the flag.
   */
  boolean resumePending;
  BroadcastReceiver screenOffReceiver;
  // State that the listeners and handlers keep here
  boolean needsReload;
  boolean pauseRequested;
  boolean autoPlay;
  int currentTime;
  int networkType;
  boolean lockControlsVisible;
  boolean systemUiHidden;
  boolean suppressControls;
  boolean restrictedMode;
  boolean relatedEmpty;
  boolean relatedRefresh;
  boolean relatedExhausted;
  boolean hdAvailable;
  Handler qualityHandler;

  /**
   * Gives the fields their starting values and builds the helper runnables, handlers and
   * receivers, each constructed with this activity. No views exist yet, so nothing here may touch
   * the layout.
   */
  public PlayerActivity()
  {
    moveNext = 0;
    movePrev = 1;
    moveStay = 2;
    vimeoDelay = 1000;
    storageSdcard = "sdcard";
    storageStream = "stream";
    pendingUrl = null;
    playlistName = null;
    seeking = false;
    controlsShown = false;
    touchLocked = false;
    completed = false;
    playStateStop = 0;
    playStatePlay = 1;
    playStatePause = 2;
    screenModeNormal = 0;
    screenModeFull = 1;
    screenModeLock = 2;
    configLandscape = 2;
    orientationLandscape = 0;
    playing = true;
    rotationLocked = false;
    fullscreenMode = false;
    prepared = false;
    buffering = false;
    touchLockMode = false;
    resultReceived = false;
    overrideQuality = null;
    qualityIndex = 0;
    qualityChanged = false;
    intentType = null;
    previewDelay = 500;
    seekDelay = 500;
    bufferDelay = 500;
    videoPrepared = false;
    errorOccurred = false;
    youtubeErrorKey = "youtube_error";
    lineBreakTag = "<br";
    networkUnavailable = false;
    progressMain = 0;
    progressInfo = 1;
    progressRelated = 2;
    infoLoaded = false;
    infoLoading = false;
    relatedLoading = false;
    relatedLoaded = false;
    relatedPage = 1;
    relatedPageSize = 5;
    playlistFirstVisible = 0;
    playlistTop = 0;
    playlistNeedsScroll = true;
    bookmarked = false;
    fullPlaylistShown = false;
    firstFocus = true;
    initialized = false;
    keepRetry = false;
    retrying = false;
    retryCount = 0;
    systemUiSupported = false;
    restoredAfterKill = false;
    // Starting true makes the first onResume keep userLeft and internalLaunch rather than clearing
    // them, and then sets it to false.
    skipLockReset = true;
    userLeft = false;
    internalLaunch = false;
    playCount = 0;
    // Means no retry target. resetPlaybackState puts the same value back.
    retryIndex = -1;
    retryTarget = 0;
    // The runnables below are posted on handler and removed again in moveToVideo, onPause and
    // onDestroy, so they must stay the same instances for removeCallbacks to find them.
    uiPoster = new PlayerUiPoster(this);
    resetLoadingTask = new ResetLoadingRunnable(this);
    enableNavTask = new EnableNavButtonsTask(this);
    stateReset = false;
    stateChanged = false;
    touchUnlockTask = new TouchUnlockRunnable(this);
    savedPosition = 0;
    videoUrlHandler = new VideoUrlHandler(this);
    vimeoErrorTask = new VimeoErrorRunnable(this);
    eventHandler = new PlayerEventHandler(this);
    hideControlsTask = new HideControlsRunnable(this);
    touchStateTask = new TouchTimerRunnable(this);
    clearBackgroundTask = new ControlsFadeTask(this);
    // 3000 ms, shared by setControlsVisibility, scheduleHideControls and setTouchStateVisibility.
    hideDelay = 3000;
    bundleInfoKey = "bundle_info_key";
    bundleInfoType = "bundle_info_type";
    bundleInfoVideoType = "bundle_info_videotype";
    bundleInfoUri = "bundle_info_uri";
    bundleInfoList = "bundle_info_list";
    bundleTypeSingle = 0;
    bundleTypeList = 1;
    messageHandler = new PlayerMessageHandler(this);
    shareRequested = false;
    homePressed = false;
    resumePending = false;
    screenOffReceiver = new ScreenOffReceiver(this);
    qualityHandler = new QualityOptionsHandler(this);
  }

  /**
   * Routes taps on playlist-page rows to PlayListItemClickListener. playlistView must already be
   * set when this is called, because initViews does not look it up.
   */
  final void setPlaylistClickListener()
  {
    playlistView.setOnItemClickListener(new PlayListItemClickListener(this));
  }


  /**
   * Called from initPlaylistData right after fullPlaylistAdapter is attached, so the queue list
   * reacts to taps from the first frame.
   */
  private void setFullPlaylistClickListener()
  {
    fullPlaylistView.setOnItemClickListener(new QueueItemClickListener(this));
  }

  /**
   * Builds the intent handed to the share action provider each time the menu is prepared. It also
   * clears shareRequested, which the add and delete menu actions set.
   */
  private Intent createShareIntent() {
    if (playing) {}

    shareRequested = false;
    Intent shareIntent = new Intent("android.intent.action.SEND");
    if (playlistName != null)
    {
      // Local and Sns playlists share the video file itself. Every other case shares a text line
      // of the form "contentId - link".
      if ((playlistName.equals(getString(R.string.playlist_local))) || (playlistName.equals(getString(R.string.playlist_sns))))
      {
        shareIntent.setType("video/*");
        // Uses the extraF path, which initPlaylistData also copies into extraC as the playable
        // file for Local and Sns entries.
        shareIntent.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + ((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getExtraF()));
      }
      else
      {
        shareIntent.setType("text/plain");
        // YouTube entries share a watch URL built from their embedUrl id. Other sources share
        // extraJ, which initPlaylistData fills with the title for non-local entries.
        if (((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getQuality().equals("YouTube"))
          shareIntent.putExtra("android.intent.extra.TEXT", new StringBuilder(String.valueOf(((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getContentId())).append(" - ").append("http://www.youtube.com/watch?v=").append(((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getEmbedUrl()).toString());
        else
          shareIntent.putExtra("android.intent.extra.TEXT", new StringBuilder(String.valueOf(((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getContentId())).append(" - ").append(((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getExtraJ()).toString());
      }
    }
    else
    {
      shareIntent.setType("text/plain");
      if (((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getQuality().equals("YouTube"))
        shareIntent.putExtra("android.intent.extra.TEXT", new StringBuilder(String.valueOf(((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getContentId())).append(" - ").append("http://www.youtube.com/watch?v=").append(((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getEmbedUrl()).toString());
      else
        shareIntent.putExtra("android.intent.extra.TEXT", new StringBuilder(String.valueOf(((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getContentId())).append(" - ").append(((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getExtraJ()).toString());
    }
    return shareIntent;
  }

  /**
   * Turns the current entry into a streamed one and reloads it. This is used when the cached file
   * cannot be used. extraC gets the title, following the stream convention from initPlaylistData.
   */
  final void switchToStream()
  {
    ((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).setExtraB("stream");
    ((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).setExtraC(((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getTitle());
    // Direction 2 leaves currentIndex unchanged, so the same entry reloads, this time through
    // playItem's stream branch.
    moveToVideo(2);
    currentVideoId = ((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getEmbedUrl();
  }

  /**
   * Returns the first value as a truncated percentage of the sum. For example, 3 and 1 give 75,
   * and 1 and 2 give 33. A zero first value returns 0 before any division, which also prevents 0
   * and 0 from becoming NaN.
   */
  private int convertToInt(float paramFloat1, float paramFloat2)
  {
    if (paramFloat1 == 0)
      return 0;
    return (int)(100.0F * (paramFloat1 / (paramFloat1 + paramFloat2)));
  }

  /**
   * Runs once from the first onWindowFocusChanged. It picks the starting pager page only when the
   * intent carries no melonIntent extra and VideoUtils.shouldOpenPlaylistTab agrees.
   */
  private void checkMelonIntent()
  {
    String melonData = getIntent().getStringExtra("melonIntent");
    StringBuilder mes = new StringBuilder("=====================Melon check================== : ");
    mes.append(melonData);
    ToastHelper.logWarn("kktz", mes.toString());
    if (melonData == null)
    {
      if (VideoUtils.shouldOpenPlaylistTab(getApplicationContext()))
      {
        // Lists of more than one entry open page 2. A single YouTube or Dailymotion entry opens
        // page 1, where related videos are supported. Any other single entry stays on page 0.
        if (videoList.size() > 1)
          viewPager.setCurrentItem(2, false);
        else if ((((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getQuality().equals("YouTube")) || (((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getQuality().equals("Dailymotion")))
          viewPager.setCurrentItem(1, false);
      }
    }
  }

  /**
   * Applies system UI visibility flags. The value 2 additionally hides the on-screen controls and
   * posts HideSystemUiRunnable. Passing false for animate leaves the controller as it is, which is
   * how onBackPressed uses it.
   */
  void applyUiFlags(int flags, boolean animate)
  {
    if (flags == 2)
    {
      controlsShown = false;
      if (animate) {
        // In touch-lock mode the controller is hidden at once, with no fade. Otherwise
        // setControlsVisibility(8) fades it out and cancels the hide timer.
        if (touchLockMode)
          hideControls();
        else
          setControlsVisibility(8);
      }
      runOnUiThread(new HideSystemUiRunnable(this));
    }
    // View.setSystemUiVisibility exists only from API 11 on, which initViews records in
    // systemUiSupported. On older devices only the controller handling above takes effect.
    if (systemUiSupported)
      getWindow().getDecorView().setSystemUiVisibility(flags);
  }

  /**
   * Shows a still frame at the seek position, but only for entries playing from a local file.
   * Streams leave the preview image as it was.
   */
  private void updatePreviewFrame(long positionMs)
  {
    if (((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getExtraB().equals("sdcard"))
    {
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      retriever.setDataSource(((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getExtraC());
      // getFrameAtTime takes microseconds, so the millisecond position is scaled by 1000. For
      // example, 2500 ms becomes 2,500,000 µs.
      Bitmap frame = retriever.getFrameAtTime(1000L * positionMs);
      previewImage.setImageBitmap(null);
      previewImage.setImageBitmap(frame);
    }
  }

  /**
   * Swaps the entry with this id for its cached-file copy, then redraws the playlist page.
   */
  void refreshPlaylist(String videoId)
  {
    replaceWithCachedItem(videoList, videoId);
    playlistAdapter.notifyDataSetChanged();
  }

  // Replaces the entry with the given id by a copy that plays from the local cache file.
  private void replaceWithCachedItem(ArrayList list, String videoId)
  {
    // Linear search by embedUrl. The first match wins, and when nothing matches the method returns
    // with the list untouched.
    int i = 0;
    while (true)
    {
      if (i >= list.size())
        return;
      if (((ContentsDataBox)list.get(i)).getEmbedUrl().equals(videoId))
        break;
      i++;
    }

    if ((list != null) && (list.size() != 0)) {
      // A new object replaces the entry instead of the existing one being changed, so the previous
      // object keeps its stream settings. The new one is also kept in cachedItem.
      cachedItem = new ContentsDataBox();
      cachedItem.setExtraB("sdcard");
      // Same cache path rule as initPlaylistData: the cache directory, then the file name derived
      // from embedUrl, then ".xxx".
      cachedItem.setExtraC(new StringBuilder(String.valueOf(VideoUtils.getCacheDirPath(getApplicationContext()))).append(VideoUtils.getFileName(getBaseContext(), ((ContentsDataBox)list.get(i)).getEmbedUrl())).append(".xxx").toString());
      cachedItem.setQuality(((ContentsDataBox)list.get(i)).getQuality());
      cachedItem.setContentId(((ContentsDataBox)list.get(i)).getContentId());
      cachedItem.setEmbedUrl(((ContentsDataBox)list.get(i)).getEmbedUrl());
      cachedItem.setChannel(null);
      cachedItem.setTitle(((ContentsDataBox)list.get(i)).getTitle());
      cachedItem.setPlayTime(((ContentsDataBox)list.get(i)).getPlayTime());
      cachedItem.setThumbnailUrl(((ContentsDataBox)list.get(i)).getThumbnailUrl());
      cachedItem.setSummary(((ContentsDataBox)list.get(i)).getSummary());
      cachedItem.setExtraJ(((ContentsDataBox)list.get(i)).getExtraJ());
      list.set(i, cachedItem);
    }
  }

  /**
   * Turns the touch lock on or off. Locking hides the controller and shows the touch-state button
   * with its 3 s hide timer. Unlocking shows the controller and arms the normal hide timer.
   */
  void setTouchLock(boolean locked)
  {
    if (locked)
    {
      touchLocked = true;
      touchLockButton.setBackgroundResource(R.drawable.player_touch_off_selector);
      touchStateButton.setVisibility(View.VISIBLE);
      hideControls();
      setTouchStateVisibility(0);
    }
    else
    {
      touchLockButton.setBackgroundResource(R.drawable.player_touch_on_selector);
      touchStateButton.setVisibility(View.GONE);
      showControls();
      scheduleHideControls();
    }
  }

  /**
   * Lists the loaded quality names for the user to choose from. It is skipped while the activity
   * is finishing, so no dialog is shown on a dying window.
   */
  void showQualityDialog(String[] qualities, String defaultSelection)
  {
    if (!activity.isFinishing())
    {
      // Closes the waiting dialog that changeQuality opened through showLoadingDialog. This method
      // must therefore follow a changeQuality call, or qualityLoadingDialog is still null.
      qualityLoadingDialog.dismiss();
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle(getString(R.string.player_quality_change));
      builder.setItems(qualities, new QualityChoiceListener(this, defaultSelection, qualities));
      builder.setNegativeButton(getString(R.string.button_cancel), new PlayerNoOpDialogClickListener(this));
      builder.show();
    }
  }

  /**
   * Builds videoList and playOrder from the launching intent, then starts the first video. It
   * needs initViews to have run first, because it uses app, the control buttons and
   * fullPlaylistAdapter.
   */
  private void initPlaylistData() {
    int index = 0;
    // Taken from the playerIndex extra, defaulting to 0. It is a position in playOrder, and it
    // becomes a position in videoList because playOrder is the identity order.
    currentIndex = getIntent().getIntExtra("playerIndex", 0);
    intentType = getIntent().getStringExtra("intentType");
    videoList = new ArrayList();

    // Download list: the list comes from VideoUtils for the given downloadState rather than from
    // the intent.
    if (intentType.equals("downloadIntent")) {
      downloadState = getIntent().getIntExtra("downloadState", 0);
      videoList = VideoUtils.getDownloadList(getApplicationContext(), downloadState);

      for (int i = 0; i < videoList.size(); ++i) {
        // Only entries whose extraI is "success" play from the cache file. The rest stream, with
        // the title placed in extraC.
        if (((ContentsDataBox) videoList.get(i)).getExtraI().equals("success")) {
          ((ContentsDataBox) videoList.get(i)).setExtraB("sdcard");
          ((ContentsDataBox) videoList.get(i)).setExtraC(new StringBuilder(String.valueOf(VideoUtils.getCacheDirPath(getApplicationContext()))).append(VideoUtils.getFileName(getBaseContext(), ((ContentsDataBox) videoList.get(i)).getEmbedUrl())).append(".xxx").toString());
          ToastHelper.logWarn("kkt", new StringBuilder(String.valueOf(VideoUtils.getCacheDirPath(getApplicationContext()))).append(VideoUtils.getFileName(getBaseContext(), ((ContentsDataBox) videoList.get(i)).getEmbedUrl())).append(".xxx").toString());
          ((ContentsDataBox) videoList.get(i)).setChannel(((ContentsDataBox) videoList.get(i)).getTitle());
        } else {
          ((ContentsDataBox) videoList.get(i)).setExtraB("stream");
          ((ContentsDataBox) videoList.get(i)).setExtraC(((ContentsDataBox) videoList.get(i)).getTitle());
          ((ContentsDataBox) videoList.get(i)).setChannel(((ContentsDataBox) videoList.get(i)).getTitle());
        }
      }

      playOrder = new ArrayList();
      for (; index < videoList.size(); ++index)
        playOrder.add(Integer.valueOf(index));

    } else if (intentType.equals("bookmarkIntent")) {
      playlistName = getIntent().getStringExtra("name");
      ToastHelper.logWarn("kkt", new StringBuilder("playlistName : ").append(playlistName).toString());
      videoList = getIntent().getParcelableArrayListExtra("Parcelable");

      // Runs before the loop below, so that currentIndex is corrected while the list still
      // contains the Vk and Daum entries it was counted against.
      removeUnsupportedItems();

      for (int i = 0; i < videoList.size(); ++i) {
        // Local and Sns entries play directly from their extraF path. Facebook entries always
        // stream. Other sources use the cache only when it is complete.
        if ((((ContentsDataBox) videoList.get(i)).getQuality().equals("Local")) || (((ContentsDataBox) videoList.get(i)).getQuality().equals("Sns"))) {
          ((ContentsDataBox) videoList.get(i)).setExtraB("sdcard");
          ((ContentsDataBox) videoList.get(i)).setExtraC(((ContentsDataBox) videoList.get(i)).getExtraF());
          ((ContentsDataBox) videoList.get(i)).setChannel(null);

        } else if (((ContentsDataBox) videoList.get(i)).getQuality().equals("Facebook")) {
          ((ContentsDataBox) videoList.get(i)).setExtraB("stream");
          ((ContentsDataBox) videoList.get(i)).setExtraC(((ContentsDataBox) videoList.get(i)).getTitle());
          ((ContentsDataBox) videoList.get(i)).setChannel(null);

        } else {
          // A cached copy counts only if the download state is "success" and the cache file also
          // exists. Either condition alone falls back to streaming.
          boolean cached = VideoUtils.getDownloadState(getApplicationContext(), ((ContentsDataBox) videoList.get(i)).getEmbedUrl()).equals("success");
          if (VideoUtils.isCacheFileExists(getApplicationContext(), ((ContentsDataBox) videoList.get(i)).getEmbedUrl()) & cached) {
            ((ContentsDataBox) videoList.get(i)).setExtraB("sdcard");
            ((ContentsDataBox) videoList.get(i)).setExtraC(new StringBuilder(String.valueOf(VideoUtils.getCacheDirPath(getApplicationContext()))).append(VideoUtils.getFileName(getBaseContext(), ((ContentsDataBox) videoList.get(i)).getEmbedUrl())).append(".xxx").toString());
            ((ContentsDataBox) videoList.get(i)).setChannel(null);

          } else {
            ((ContentsDataBox) videoList.get(i)).setExtraB("stream");
            ((ContentsDataBox) videoList.get(i)).setExtraC(((ContentsDataBox) videoList.get(i)).getTitle());
            ((ContentsDataBox) videoList.get(i)).setChannel(((ContentsDataBox) videoList.get(i)).getChannel());
          }
        }

        // extraJ holds what createShareIntent sends: the file path for Local and Sns entries, and
        // the title otherwise.
        if ((((ContentsDataBox) videoList.get(i)).getQuality().equals("Local")) || (((ContentsDataBox) videoList.get(i)).getQuality().equals("Sns")))
          ((ContentsDataBox) videoList.get(i)).setExtraJ(((ContentsDataBox) videoList.get(i)).getExtraF());
        else
          ((ContentsDataBox) videoList.get(i)).setExtraJ(((ContentsDataBox) videoList.get(i)).getTitle());

        ((ContentsDataBox) videoList.get(i)).setExtraL(VideoUtils.getSavedQuality(app, ((ContentsDataBox) videoList.get(i)).getEmbedUrl()));
      }

      playOrder = new ArrayList();
      for (; index < videoList.size(); ++index)
        playOrder.add(Integer.valueOf(index));

    } else {
      // Single item: one entry from the Parcelabledata extra, which is cached or streamed by the
      // same two-condition test as bookmarks.
      ContentsDataBox selectedItem = (ContentsDataBox) getIntent().getParcelableExtra("Parcelabledata");
      videoList.add(selectedItem);
      String selectEmbedUrl = selectedItem.getEmbedUrl();
      String selectTitle = selectedItem.getTitle();

      if (VideoUtils.getDownloadState(getApplicationContext(), selectEmbedUrl).equals("success") & VideoUtils.isCacheFileExists(getApplicationContext(), selectEmbedUrl)) {
        ((ContentsDataBox) videoList.get(0)).setExtraB("sdcard");
        ((ContentsDataBox) videoList.get(0)).setExtraC(new StringBuilder(String.valueOf(VideoUtils.getCacheDirPath(getApplicationContext()))).append(VideoUtils.getFileName(getBaseContext(), selectEmbedUrl)).append(".xxx").toString());
        ((ContentsDataBox) videoList.get(0)).setExtraJ(selectTitle);
      } else {
        ((ContentsDataBox) videoList.get(0)).setExtraB("stream");
        ((ContentsDataBox) videoList.get(0)).setExtraC(selectTitle);
        ((ContentsDataBox) videoList.get(0)).setExtraJ(selectTitle);
      }

      ((ContentsDataBox) videoList.get(0)).setExtraL(VideoUtils.getSavedQuality(app, selectEmbedUrl));

      playOrder = new ArrayList();
      playOrder.add(Integer.valueOf(0));
    }

    // With one entry, shuffle is hidden and prev and next are removed from the layout.
    if (playOrder.size() == 1) {
      shuffleButton.setVisibility(View.INVISIBLE);
      prevButton.setVisibility(View.GONE);
      nextButton.setVisibility(View.GONE);
    }
    fullPlaylistAdapter.setItems(videoList);
    // Marks the row through playOrder, because the adapter holds videoList in its stored order.
    fullPlaylistAdapter.setSelectedIndex(((Integer) playOrder.get(currentIndex)).intValue());

    fullPlaylistView.setAdapter(fullPlaylistAdapter);
    setFullPlaylistClickListener();

    currentVideoId = ((ContentsDataBox) videoList.get(((Integer) playOrder.get(currentIndex)).intValue())).getEmbedUrl();

    // Starts playback before initialized is set, so code that checks initialized still sees false
    // during this first playItem call.
    playItem(currentIndex);

    initialized = true;
  }

  /**
   * Loads the entry at playOrder position index into the player. It resets state and quality, then
   * either resolves a stream on a worker thread or points videoView straight at a local path.
   */
  void playItem(int index)
  {
    showProgressBar(0);

    // Only streamed YouTube entries are checked. getDate and getExtraO act as the permission
    // fields here, and a cached copy skips the check.
    if ((((ContentsDataBox)videoList.get(((Integer)playOrder.get(index)).intValue())).getQuality().equals("YouTube")) && (((ContentsDataBox)videoList.get(((Integer)playOrder.get(index)).intValue())).getExtraB().equals("stream")))
    {
      String permissionStart = ((ContentsDataBox)videoList.get(((Integer)playOrder.get(index)).intValue())).getDate();
      String permissionEnd = ((ContentsDataBox)videoList.get(((Integer)playOrder.get(index)).intValue())).getExtraO();

      // Playback is blocked when both values are present and either the first is not "done" or the
      // second is "dont". For example, "done"/"ok" plays, while "done"/"dont" and "x"/"ok" both
      // show the restriction error.
      if ((permissionStart != null) && (permissionEnd != null) && ((!permissionStart.equals("done")) || (permissionEnd.equals("dont"))))
      {
        resetPlaybackState();
        showPlaybackError(getString(R.string.player_error_restrict));
        return;
      }
    }

    // The bookmark flag selects the add or delete menu. invalidateOptionsMenu makes
    // onPrepareOptionsMenu rebuild it.
    if (VideoUtils.isBookmarked(getApplicationContext(), ((ContentsDataBox)videoList.get(((Integer)playOrder.get(index)).intValue())).getEmbedUrl()))
      bookmarked = true;
    else
      bookmarked = false;

    invalidateOptionsMenu();

    // Clears the seek bar, timers and flags before anything new loads, so no readings from the
    // previous video remain.
    resetPlaybackState();

    fullTitleView.setText(((ContentsDataBox)videoList.get(((Integer)playOrder.get(index)).intValue())).getContentId());

    // Reads the entry at currentIndex rather than at index. Both refer to the same entry when
    // called from moveToVideo and initPlaylistData.
    loadQualityPreference();

    if (((ContentsDataBox)videoList.get(((Integer)playOrder.get(index)).intValue())).getExtraB().equals("stream")) {
      cachedVideoIcon.setVisibility(View.GONE);

      if (VideoUtils.isNetworkAvailable(getApplicationContext())) {
        networkUnavailable = false;

        // For Vimeo with the VideoUtils Vimeo setting at 0, no stream is resolved. Instead,
        // vimeoErrorTask runs after vimeoDelay (1000 ms). It is removed first so that repeated
        // calls leave only one pending.
        if ((((ContentsDataBox)videoList.get(((Integer)playOrder.get(index)).intValue())).getQuality().equals("Vimeo")) &&
                (VideoUtils.getVimeoSetting(activity) == 0)) {
          handler.removeCallbacks(vimeoErrorTask);
          handler.postDelayed(vimeoErrorTask, vimeoDelay);
        } else {
          // The stream URL is resolved on a worker thread by StreamUrlResolveTask.
          loadStreamInBackground(index);
        }
      }
      else {
        // Offline with a streamed entry: the spinner stops, the button shows play, and the user is
        // asked to check the network.
        hideProgressBar(0);

        networkUnavailable = true;
        playing = false;

        playButton.setBackgroundResource(R.drawable.player_play_selector);

        ToastHelper.showToast(getApplicationContext(), getString(R.string.check_network));
      }
    }
    else {
      // Local and Sns playlists show the memory icon. Other named playlists keep whatever
      // background the icon already had. Playback outside a playlist shows the cache icon.
      if (playlistName != null)
      {
        if ((playlistName.equals(getString(R.string.playlist_local))) || (playlistName.equals(getString(R.string.playlist_sns))))
          cachedVideoIcon.setBackgroundResource(R.drawable.player_memoryvideo);
      }
      else
      {
        cachedVideoIcon.setBackgroundResource(R.drawable.player_cachevideo);
      }

      cachedVideoIcon.setVisibility(View.VISIBLE);

      String selectedVideo = ((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getQuality();

      // With a network, a cached YouTube entry gets no URI in this branch, while other sources
      // load their local path at once. Without a network, every cached entry loads its local path.
      if (VideoUtils.isNetworkAvailable(getApplicationContext())) {
        if (!selectedVideo.equals("YouTube")) {
          videoUri = Uri.parse(((ContentsDataBox)videoList.get(((Integer)playOrder.get(index)).intValue())).getExtraC());
          ToastHelper.logWarn("kkt", new StringBuilder("setVideoURI : 1").append(videoUri.toString()).toString());
          videoView.setVideoURI(videoUri);
        }
      }
      else {
        videoUri = Uri.parse(((ContentsDataBox)videoList.get(((Integer)playOrder.get(index)).intValue())).getExtraC());
        ToastHelper.logWarn("kkt", "setVideoURI : 2");
        videoView.setVideoURI(videoUri);
      }
    }
  }

  /**
   * Same swap as refreshPlaylist, applied to the related list. It is skipped when that list is
   * null.
   */
  void refreshRelatedList(String videoId)
  {
    if (relatedList != null)
    {
      replaceWithCachedItem(relatedList, videoId);
      relatedAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Removes every Vk and Daum entry from videoList in place, keeping currentIndex on the same
   * video wherever that video survives.
   */
  private void removeUnsupportedItems()
  {
    for (int i = 0; i < videoList.size(); ++i) {
      if ((!((ContentsDataBox)videoList.get(i)).getQuality().equals("Vk")) && (!((ContentsDataBox)videoList.get(i)).getQuality().equals("Daum")))
        continue;
      // Removing an entry before the current one shifts the current video down by one, so the
      // index follows it. For [A, Vk, B] with currentIndex 2, the result is [A, B] with
      // currentIndex 1. If the removed entry is the current one, the index now points at the entry
      // that moved into its place, or at the new last entry when it was the last one.
      if ((currentIndex > i) || (currentIndex == videoList.size() - 1))
        currentIndex -= 1;
      videoList.remove(i);

      // Steps back so the entry that slid into slot i is checked as well. Two neighbouring Vk
      // entries are therefore both removed.
      i -= 1;
    }
  }

  /**
   * Only the thread start is synchronized. The URL lookup runs afterwards without holding the
   * activity's lock.
   */
  private synchronized void loadStreamInBackground(int index) {
    new Thread(new StreamUrlResolveTask(this, index)).start();
  }

  /**
   * Starts loading the available qualities for the current source. Only YouTube, Vimeo and
   * Dailymotion are supported, a network is required, and each other case only shows a toast.
   */
  void changeQuality(String videoSource)
  {
    if ((videoSource.equals("YouTube")) || (videoSource.equals("Vimeo")) || (videoSource.equals("Dailymotion")))
    {
      if (VideoUtils.isNetworkAvailable(getApplicationContext())) {
        showLoadingDialog();

        // QualityLoadTask runs off the main thread. The waiting dialog opened just above is later
        // dismissed by showQualityDialog.
        new Thread(new QualityLoadTask(this, videoSource)).start();
      } else {
        ToastHelper.showToast(getApplicationContext(), getString(R.string.check_network));
      }
    }
    else
      ToastHelper.showToast(getApplicationContext(), getString(R.string.player_quality_change_nosupport_noyoutube));
  }

  /**
   * Maps a YouTube format code onto one of three codes by the tier in the table: tier 1 gives
   * "18", tier 2 gives "22" and tier 3 gives "37". For example, "46" gives "37" and "43" gives
   * "18". Null or unlisted codes return null.
   */
  String changeYoutubeQualityCode(String formatCode)
  {
    String str = null;
    String[][] qualityTable = { { "3", "37" }, { "3", "46" }, { "3", "85" }, { "2", "22" }, { "2", "45" }, { "2", "84" }, { "2", "102" }, { "1", "18" }, { "1", "43" }, { "1", "82" }, { "1", "100" } };

    if (formatCode != null) {
      // The loop does not stop at a match. Each code appears only once in the table, so at most
      // one assignment happens.
      for (String[] entry : qualityTable) {
        if (formatCode.equals(entry[1]))
          str = entry[0].equals("1") ? "18" : entry[0].equals("2") ? "22" : "37";
      }
    }

    return str;
  }

  /**
   * Looks up the views and builds the adapters, loaders and parsers that later methods use.
   * onCreate runs it before the listeners are set and before initPlaylistData.
   */
  private void initViews()
  {
    if (Build.VERSION.SDK_INT >= 11) {
      systemUiSupported = true;
    }
    else {
      systemUiSupported = false;
    }
    app = ((MyTubeApplication)getApplication());

    // Paired with unregisterActivity in onDestroy.
    app.registerActivity(activity);

    videoProgress = ((ProgressBar)findViewById(R.id.videoProgress));

    timeFormat = NumberFormat.getIntegerInstance();
    timeFormat.setMinimumIntegerDigits(2);

    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setTitle(getString(R.string.player_title));

    // Created on the main thread during onCreate, so every runnable posted to it runs on the UI
    // thread.
    handler = new Handler();

    infoLayout = ((RelativeLayout)findViewById(R.id.playerInfoLayout));
    controllerLayout = ((RelativeLayout)findViewById(R.id.playerControllerLayout));
    previewLayout = ((RelativeLayout)findViewById(R.id.playerPreviewLayout));
    videoView = ((VideoView)findViewById(R.id.videoPlayer));
    videoEventButton = ((Button)findViewById(R.id.videoEvent));
    seekBar = ((SeekBar)findViewById(R.id.playerSeekbar));
    currentTimeView = ((TextView)findViewById(R.id.playerCurrentTime));
    totalTimeView = ((TextView)findViewById(R.id.playerTotalTime));
    remainTimeView = ((TextView)findViewById(R.id.playerRemindTime));
    // The remaining-time label appears only when the user setting enables it. It starts empty and
    // shows while the controller is hidden.
    if (VideoUtils.isRemainTimeEnabled(getApplicationContext()))
    {
      remainTimeView.setVisibility(View.VISIBLE);
      remainTimeView.setText("");
    }
    previewTime = ((TextView)findViewById(R.id.playerPreViewTime));
    previewImage = ((ImageView)findViewById(R.id.playerPreview));
    prevButton = ((Button)findViewById(R.id.playerPrev));
    nextButton = ((Button)findViewById(R.id.playerNext));
    rotateLockButton = ((Button)findViewById(R.id.playerLock));
    touchLockButton = ((Button)findViewById(R.id.playerTouchLock));
    touchStateButton = ((Button)findViewById(R.id.playerTouchState));
    fullScreenButton = ((Button)findViewById(R.id.playerFullScreen));
    fullListButton = ((Button)findViewById(R.id.playerFullList));
    playButton = ((ImageButton)findViewById(R.id.playerControll));
    shuffleButton = ((ToggleButton)findViewById(R.id.playerShuffle));
    repeatButton = ((ToggleButton)findViewById(R.id.playerRepeat));
    hdIcon = ((ImageView)findViewById(R.id.playerHD));
    cachedVideoIcon = ((ImageView)findViewById(R.id.playerFullCached));
    fullTitleView = ((TextView)findViewById(R.id.playerFullTitle));
    surfaceHolder = videoView.getHolder();

    // SurfaceCallback follows the video surface's lifecycle on behalf of this activity.
    surfaceHolder.addCallback(new SurfaceCallback(this));

    infoTabButton = ((Button)findViewById(R.id.playerInfoTab));
    videoTabButton = ((Button)findViewById(R.id.playerVideoTab));
    listTabButton = ((Button)findViewById(R.id.playerListTab));
    infoNavi = ((ImageView)findViewById(R.id.playerInfoNavi));
    relatedNavi = ((ImageView)findViewById(R.id.playerRelatedNavi));
    listNavi = ((ImageView)findViewById(R.id.playerListNavi));
    viewPager = ((ViewPager)findViewById(R.id.playerPager));
    pagerAdapter = new PlayerPagerAdapter(this);
    // The pager starts on page 0, and PageChangeListener reacts when the user swipes to another
    // page.
    viewPager.setAdapter(pagerAdapter);
    viewPager.setCurrentItem(0);
    viewPager.setOnPageChangeListener(new PageChangeListener(this));

    videoInfoList = new ArrayList();
    relatedList = new ArrayList();

    relatedAdapter = new RelatedAdapter(getApplicationContext(), activity, R.layout.row_player_relatedvideo);

    vimeoClient = new VimeoClient(getApplicationContext());
    dailymotionParser = new DailymotionParser(getApplicationContext());
    relatedDailymotionParser = new DailymotionParser(getApplicationContext());

    infoLoader = new FeedLoader();
    relatedLoader = new FeedLoader();

    playlistAdapter = new PlaylistAdapter(getApplicationContext(), R.layout.row_player_playlist);

    // Holds the fullscreen_mode flag that the first onWindowFocusChanged reads.
    fullscreenPrefs = getSharedPreferences("pref_fullscreen_mode", Context.MODE_PRIVATE);

    fullPlaylistAdapter = new PlaylistThumbAdapter(getApplicationContext(), R.layout.row_player_fullplaylist);
    fullPlaylistView = ((ListView)findViewById(R.id.fullscreenPlayerPlayList));
    fullPlaylistLayout = ((RelativeLayout)findViewById(R.id.fullscreenPlayListLayout));
    fullPlaylistButton = ((Button)findViewById(R.id.fullscreenPlaylistBtn));
  }

  // direction: 0 = next, 1 = previous, anything else replays the current entry
  synchronized void moveToVideo(int direction)
  {
    // Resets the remaining-time label, enables the seek bar, and then moves currentIndex according
    // to direction before loading the new entry.
    remainTimeView.setText("-00:00");

    seekBar.setEnabled(true);

    // Prev and next stay disabled for 700 ms until enableNavTask runs, so rapid taps do not stack
    // several moves.
    prevButton.setEnabled(false);
    nextButton.setEnabled(false);

    handler.postDelayed(enableNavTask, 700L);
    // Drops pending UI refresh and loading-reset tasks that were posted for the previous video.
    handler.removeCallbacks(uiPoster);
    handler.removeCallbacks(resetLoadingTask);
    errorOccurred = false;

    // Moving past either end wraps only when repeat is on, and otherwise clamps. For example, with
    // 3 entries at position 2, next gives 0 when repeating and stays at 2 when not, which replays
    // the last video.
    if (direction == 0) {
      currentIndex += 1;

      if (currentIndex > videoList.size() - 1) {
        if (repeatButton.isChecked())
          currentIndex = 0;
        else
          currentIndex = (videoList.size() - 1);
      }
    } else if (direction == 1) {
      currentIndex -= 1;

      if (currentIndex < 0) {
        if (repeatButton.isChecked())
          currentIndex = (videoList.size() - 1);
        else {
          currentIndex = 0;
        }
      }
    }

    // Stops the old video and waits until videoView no longer reports playing, before the view is
    // blanked and a new URI is set.
    videoView.pause();
    videoView.stopPlayback();
    while (videoView.isPlaying());
    // Paints the view opaque black so no old frame shows. clearBackgroundTask is re-posted to
    // clear it again.
    videoView.setBackgroundColor(-16777216);
    handler.removeCallbacks(clearBackgroundTask);
    handler.post(clearBackgroundTask);

    playlistNeedsScroll = true;
    // When the list page is visible, the highlight and scroll position update now. Otherwise
    // playlistNeedsScroll stays true so that the update happens later.
    if (viewPager.getCurrentItem() == 2)
    {
      playlistNeedsScroll = false;
      playlistAdapter.setSelectedIndex(((Integer)playOrder.get(currentIndex)).intValue());
      playlistAdapter.notifyDataSetChanged();
      playlistView.post(new ScrollToCurrentRunnable(this));
    }

    loadVideoInfo();

    relatedPage = 1;

    relatedList.clear();

    // Related videos are fetched only for YouTube and Dailymotion. Other sources get an
    // explanatory message and an empty list.
    if ((!((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getQuality().equals("YouTube")) && (!((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getQuality().equals("Dailymotion")))
    {
      relatedMessageView.setText(getString(R.string.player_support_onleyoutube));
    }
    else {
      loadRelatedVideos(String.valueOf(relatedPage));
      relatedMessageView.setText("");
    }

    // Playback starts last, after the info and related loads have already been started.
    playItem(currentIndex);
  }

  /**
   * Picks a format code from a text that lists formats. Containing "H264-1920x1080" gives "37",
   * "H264-1280x720" gives "22", and anything else, an empty text included, gives "18".
   */
  String getQualityCode(String format)
  {
    if (format.contains("H264-1920x1080"))
      return "37";
    if (format.contains("H264-1280x720"))
      return "22";
    return "18";
  }

  /**
   * Shows (flag 0) or hides (any other value) the controller with a fade. The remaining-time label
   * takes its place while the controller is hidden, when that setting is enabled.
   */
  void setControlsVisibility(int flag)
  {
    if (flag == 0) {
      AnimationHelper.fadeIn(controllerLayout);
      // 0 is View.VISIBLE, so the remaining-time label is hidden only if it was showing.
      if (remainTimeView.getVisibility() == 0)
        remainTimeView.setVisibility(View.GONE);
    }
    else {
      if (controllerLayout.getVisibility() == 0)
        AnimationHelper.fadeOut(controllerLayout);
      if (VideoUtils.isRemainTimeEnabled(getApplicationContext())) {
        AnimationHelper.fadeIn(remainTimeView);
      }
    }

    // Showing the controller re-arms the hide task with hideDelay. Hiding only cancels it.
    if (flag == 0) {
      handler.removeCallbacks(hideControlsTask);
      handler.postDelayed(hideControlsTask, hideDelay);
    }
    else {
      handler.removeCallbacks(hideControlsTask);
    }
  }

  /**
   * Reads the app lock setting. onResume uses it to decide whether to show AppLockActivity after
   * the user left the app.
   */
  private boolean isScreenLocked()
  {
    return getSharedPreferences("pref_lock", Context.MODE_PRIVATE).getBoolean("lockstatus", false);
  }

  /**
   * Builds the two receivers and their filters once. onResume registers them and onPause
   * unregisters them, so the two calls must stay paired.
   */
  private void initReceivers()
  {
    sendActionReceiver = new MessageReceiver(this);
    sendActionFilter = new IntentFilter();
    sendActionFilter.addAction("com.pelnolia.videodiscovery.SEND_ACTION");
    networkReceiver = new NetworkChangeReceiver(this);
    networkFilter = new IntentFilter();
    networkFilter.addAction("network_change_detect");
  }

  /**
   * Shows (flag 0) or hides the touch-state button. Showing it also arms touchStateTask to fire
   * after hideDelay.
   */
  void setTouchStateVisibility(int flag) {
    if (flag == 0)
      touchStateButton.setVisibility(View.VISIBLE);
    else {
      touchStateButton.setVisibility(View.GONE);
    }
    if (flag == 0) {
      handler.removeCallbacks(touchStateTask);
      handler.postDelayed(touchStateTask, hideDelay);
    }
    else {
      handler.removeCallbacks(touchStateTask);
    }
  }

  /**
   * Dailymotion failures use the message from VideoExtractor, and all other sources use the
   * restriction text. errorOccurred then blocks the bookmark add action.
   */
  void setErrorMessage(String videoSource)
  {
    if (videoSource.equals("Dailymotion"))
      errorMessage = VideoExtractor.getErrorMessage();
    else {
      errorMessage = getString(R.string.player_error_restrict);
    }
    errorOccurred = true;
  }

  // Mobile subtype hash in the upper bits, two connection flags in the lowest bits.
  final int getNetworkType() {
    // getNetworkInfo(0) asks for the mobile network. Its subtype name is hashed, which lets
    // different networks give different values.
    ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService("connectivity");
    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);

    int result = 0;
    if (networkInfo != null) {
      result = networkInfo.getSubtypeName().hashCode();
      // The mask -16 clears the low four bits so the two flags can be ORed in. For example, a hash
      // ending in binary 0111 becomes ...0000, and with Wi-Fi connected the result ends in 0010.
      result &= -16;
    }

    result |= (VideoUtils.isWifiConnected(getApplicationContext()) ? 2 : 0);

    result |= (VideoUtils.isMobileConnected(getApplicationContext()) ? 1 : 0);

    return result;
  }

  /**
   * Formats whole seconds as MM:SS, or as H:MM:SS when above one hour. The hour is not padded. For
   * example, 125 gives "02:05" and 3725 gives "1:02:05", while exactly 3600 stays in the short
   * form as "60:00".
   */
  String formatTime(int seconds)
  {
    String str = "";

    if (seconds > 3600)
      str = new StringBuilder(String.valueOf(seconds / 3600)).append(":").append(timeFormat.format(seconds % 3600 / 60)).append(":").append(timeFormat.format(seconds % 60)).toString();
    else {
      str = new StringBuilder(String.valueOf(timeFormat.format(seconds / 60))).append(":").append(timeFormat.format(seconds % 60)).toString();
    }
    return str;
  }

  /**
   * Ends the attempt: the button shows play, the spinner stops, and the cannot-play dialog
   * explains the message.
   */
  void showPlaybackError(String message)
  {
    playButton.setBackgroundResource(R.drawable.player_play_selector);

    playing = false;

    hideProgressBar(0);

    errorOccurred = true;
    errorMessage = message;
    showCantPlayDialog();

    ToastHelper.logWarn("kkt", "playerErrorDialog : 5");
  }

  /**
   * Attaches the seek, prepare, completion and error listeners to the player, and the tap target
   * that toggles the controller. It must run after initViews has found these views.
   */
  private void setListeners() {
    seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

    videoView.setOnPreparedListener(new PreparedListener(this));

    videoView.setOnCompletionListener(new CompletionListener(this));

    videoView.setOnErrorListener(new PlayerErrorListener(this));

    // The system UI visibility listener needs API 11, like applyUiFlags.
    if (systemUiSupported)
    {
      getWindow().getDecorView().getRootView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
    }

    videoEventButton.setOnClickListener(new ControlToggleClickListener(this));
  }

  /**
   * 0 is the video spinner and 2 the related spinner. Any other value, including 1, is the info
   * spinner.
   */
  void showProgressBar(int index) {
    if (index == 0)
      videoProgress.setVisibility(View.VISIBLE);
    else if (index == 2)
      relatedProgress.setVisibility(View.VISIBLE);
    else
      infoProgress.setVisibility(View.VISIBLE);
  }

  /**
   * Fetches one page of related videos for the current entry on a worker thread. When offline,
   * only the offline icon is shown.
   */
  synchronized void loadRelatedVideos(String page)
  {
    if (VideoUtils.isNetworkAvailable(getApplicationContext())) {
      relatedOfflineIcon.setVisibility(View.GONE);

      String selectedUrl = ((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getEmbedUrl();

      // The related spinner is shown only when the pager is not on page 2.
      if (viewPager.getCurrentItem() != 2) {
        showProgressBar(2);
      }
      new Thread(new LoadRelatedRunnable(this, selectedUrl, page)).start();
    } else {
      relatedOfflineIcon.setVisibility(View.VISIBLE);
    }
  }

  /**
   * One shared click listener serves all player controls and another serves the three page tabs.
   * Each listener tells the views apart by which view was clicked.
   */
  private void setClickListeners() {
    PlayerControlClickListener playerControlClickListener = new PlayerControlClickListener(this);

    PlayerTabClickListener playerTabClickListener = new PlayerTabClickListener(this);

    hdIcon.setOnClickListener(playerControlClickListener);
    prevButton.setOnClickListener(playerControlClickListener);
    nextButton.setOnClickListener(playerControlClickListener);
    playButton.setOnClickListener(playerControlClickListener);
    rotateLockButton.setOnClickListener(playerControlClickListener);
    touchLockButton.setOnClickListener(playerControlClickListener);
    touchStateButton.setOnClickListener(playerControlClickListener);
    fullScreenButton.setOnClickListener(playerControlClickListener);
    fullPlaylistButton.setOnClickListener(playerControlClickListener);
    fullListButton.setOnClickListener(playerControlClickListener);
    shuffleButton.setOnClickListener(playerControlClickListener);
    repeatButton.setOnClickListener(playerControlClickListener);
    infoTabButton.setOnClickListener(playerTabClickListener);
    videoTabButton.setOnClickListener(playerTabClickListener);
    listTabButton.setOnClickListener(playerTabClickListener);
  }

  void hideProgressBar(int index) {
    if (index == 0)
      videoProgress.setVisibility(View.GONE);
    else if (index == 2)
      relatedProgress.setVisibility(View.GONE);
    else
      infoProgress.setVisibility(View.GONE);
  }

  /**
   * Offers to delete the cached file after a bookmark removal. DeleteCacheClickListener receives
   * the embedUrl of the video to delete.
   */
  private void showDeleteCacheDialog(String embedUrl) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
    alertDialog.setTitle(getString(R.string.delete_cache_msg));

    alertDialog.setPositiveButton(getString(R.string.button_ok), new DeleteCacheClickListener(this, embedUrl))
        .setNegativeButton(getString(R.string.button_cancel), new CancelClickListener(this));

    alertDialog.show();
  }

  /**
   * Reads back the screen state that onPause wrote under pref_screenlock.
   */
  private void loadScreenPreferences() {
    SharedPreferences sharedPref = getSharedPreferences("pref_screenlock", Context.MODE_PRIVATE);
    rotationLocked = sharedPref.getBoolean("screenlockstatus", false);

    fullscreenMode = sharedPref.getBoolean("screenstatus", false);

    // With no stored value, screenOrientation keeps the value it already had.
    screenOrientation = sharedPref.getInt("screenorientation", screenOrientation);

    landscapeKind = sharedPref.getInt("land_kind", 1);
  }

  /**
   * Waiting dialog for quality loading. It is kept in qualityLoadingDialog so that
   * showQualityDialog can dismiss it.
   */
  private void showLoadingDialog()
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

    View loadingView = View.inflate(this, R.layout.loadingdialog, null);
    builder.setTitle(getString(R.string.player_quality_change));

    builder.setView(loadingView);

    qualityLoadingDialog = builder.show();
  }

  /**
   * Refreshes qualityCode from the stored preference and adjusts it for the current entry's
   * source. Sources other than the three named keep the stored code as it is.
   */
  private void loadQualityPreference() {
    SharedPreferences qualityPrefs = getSharedPreferences("quality", Context.MODE_PRIVATE);
    qualityCode = qualityPrefs.getString("code", "22");

    String videoSource = ((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getQuality();
    if (videoSource.equals("YouTube")) {
      applyYoutubeQuality();
    } else if (videoSource.equals("Vimeo")) {
      applyVimeoQuality();
    }
    else if (videoSource.equals("Dailymotion"))
      applyDailymotionQuality();
  }

  /**
   * Anything other than "18" drops to "18" unless the entry's summary is "hd". For example, a
   * stored "22" on a non-hd video becomes "18". A pending override then wins regardless.
   */
  private void applyYoutubeQuality()
  {
    if ((!qualityCode.equals("18")) && (!((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getSummary().equals("hd")))
      qualityCode = "18";

    if (overrideQuality != null) {
      qualityCode = overrideQuality;
      overrideQuality = null;
    }
  }

  /**
   * Maps to Vimeo's names: a stored "18" or a non-hd entry gives "sd", and otherwise "hd". A
   * pending override replaces either result.
   */
  private void applyVimeoQuality() {
    if (qualityCode.equals("18"))
      qualityCode = "sd";
    else if (!((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getSummary().equals("hd"))
      qualityCode = "sd";
    else {
      qualityCode = "hd";
    }
    if (overrideQuality != null) {
      qualityCode = overrideQuality;
      overrideQuality = null;
    }
  }

  /**
   * Dailymotion keeps the stored code unless an override is pending.
   */
  private void applyDailymotionQuality() {
    if (overrideQuality != null) {
      qualityCode = overrideQuality;
      overrideQuality = null;
    }
  }

  /**
   * Puts the player controls and load flags back to the state of an unloaded video. playItem calls
   * it before each load and on restriction errors.
   */
  final void resetPlaybackState()
  {
    videoPrepared = false;
    stateReset = true;
    relatedLoaded = false;
    infoLoaded = false;
    playing = true;
    prepared = false;
    buffering = false;

    playButton.setBackgroundResource(R.drawable.player_pause_selector);

    hdIcon.setVisibility(View.INVISIBLE);

    currentTimeView.setText("00:00");
    remainTimeView.setText("-00:00");
    totalTimeView.setText("00:00");
    seekBar.setProgress(0);
    // A maximum of 0 keeps the seek bar inert until the prepared listener sets the real duration.
    seekBar.setMax(0);
    seekBar.setSecondaryProgress(0);
    if (!keepRetry)
    {
      retryIndex = -1;
      retryCount = 0;
    }
    retrying = false;
  }

  /**
   * Shows the cannot-play dialog for errorMessage, falling back to the generic error text when
   * that is null. It does nothing while the activity is finishing.
   */
  final void showCantPlayDialog() {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

    alertDialog.setTitle(getString(R.string.player_cant_play));

    if (errorMessage == null)
      errorMessage = getString(R.string.player_error_video);
    // This sentinel (youtubeErrorKey) offers to open the YouTube app instead of showing the raw
    // text.
    if (errorMessage.equals("youtube_error"))
    {
      alertDialog.setMessage(getString(R.string.player_able_youtube));
      alertDialog.setPositiveButton(getString(R.string.player_connect_youtube), new OpenYoutubeAppListener(this));
      alertDialog.setNegativeButton(getString(R.string.button_cancel), new ResetPlayButtonListener(this));
    }
    else {
      alertDialog.setMessage(errorMessage);
      alertDialog.setPositiveButton(getString(R.string.button_ok), new PlayButtonResetListener(this));

      // The button to play the next video is offered only when there is something else to play.
      if (videoList.size() > 1) {
        alertDialog.setNegativeButton(getString(R.string.button_next_play), new NextVideoDialogListener(this));
      }
    }

    if (!activity.isFinishing())
      alertDialog.show();
  }

  final void stopControlsTimer() {
    handler.removeCallbacks(hideControlsTask);
  }

  // Info that arrives for another video than the current one is dropped.
  final void onInfoKeyMismatch() {
  }

  final void scheduleHideControls() {
    handler.removeCallbacks(hideControlsTask);
    handler.postDelayed(hideControlsTask, hideDelay);
  }

  /**
   * Shows the controller at once, with no fade, and cancels the hide timer. Callers such as
   * setTouchLock arm it again themselves.
   */
  final void showControls() {
    controlsShown = true;
    handler.removeCallbacks(hideControlsTask);
    controllerLayout.setVisibility(View.VISIBLE);

    if (remainTimeView.getVisibility() == 0)
      remainTimeView.setVisibility(View.GONE);
  }

  /**
   * Private counterpart of showControls, with no fade. onCreate calls it so that the player opens
   * with the controller hidden.
   */
  private void hideControls()
  {
    controlsShown = false;
    handler.removeCallbacks(hideControlsTask);
    controllerLayout.setVisibility(View.GONE);
  }

  /**
   * Hides the system UI, the action bar and the info area, and sets the window's full-screen flag
   * (1024).
   */
  final void enterFullScreen()
  {
    applyUiFlags(2, true);
    actionBar.hide();
    getWindow().setFlags(1024, 1024);
    infoLayout.setVisibility(View.GONE);
    // In any orientation other than portrait, the full-screen button is hidden, and the queue
    // button appears when there is more than one entry.
    if (getResources().getConfiguration().orientation != 1)
    {
      fullScreenButton.setVisibility(View.GONE);

      if (videoList.size() > 1) {
        fullListButton.setVisibility(View.VISIBLE);
      }
    }
    fullTitleView.setVisibility(View.VISIBLE);
    touchLockButton.setVisibility(View.VISIBLE);
  }

  /**
   * Leaves full screen. The info area and the action bar return only in portrait and only when the
   * user's full-screen mode is off. Otherwise the video keeps the whole screen.
   */
  final void exitFullScreen()
  {
    applyUiFlags(0, true);
    if ((!fullscreenMode) && (screenOrientation == 1))
    {
      infoLayout.setVisibility(View.VISIBLE);
      // Mask 1024 with value 2048 clears the full-screen flag and sets the flag that forces it
      // off.
      getWindow().setFlags(2048, 1024);
      actionBar.show();

      fullTitleView.setVisibility(View.GONE);
      touchLockButton.setVisibility(View.GONE);
    }
    fullScreenButton.setVisibility(View.VISIBLE);
    fullListButton.setVisibility(View.GONE);
    AnimationHelper.fadeOut(fullPlaylistLayout);
    fullPlaylistShown = false;
  }

  /**
   * Online, this clears the info page and fetches details on a worker thread. Offline, it fills in
   * only what the entry already holds: its contentId as title, the cache icon and the offline
   * icon.
   */
  final synchronized void loadVideoInfo()
  {
    if (VideoUtils.isNetworkAvailable(getApplicationContext())) {
      infoLoading = true;

      resetVideoInfo();

      String id = ((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getEmbedUrl();
      String videoSource = ((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getQuality();

      showProgressBar(1);
      new Thread(new LoadVideoInfoRunnable(this, videoSource, id)).start();
    } else {
      if (((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getExtraB().equals("sdcard")) {
        cachedIcon.setBackgroundResource(R.drawable.player_cached);

        cachedIcon.setVisibility(View.VISIBLE);
      }
      infoIcon.setVisibility(View.VISIBLE);
      titleView.setText(((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getContentId());

      offlineIcon.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Nulling videoInfoList also blocks the bookmark add action until new info arrives, because
   * onOptionsItemSelected needs at least one element.
   */
  private void resetVideoInfo()
  {
    videoInfoList = null;
    offlineIcon.setVisibility(View.GONE);
    infoIcon.setVisibility(View.GONE);
    descriptionIcon.setVisibility(View.GONE);
    cachedIcon.setVisibility(View.GONE);
    ratingBar.setVisibility(View.GONE);
    loadingIcon.setVisibility(View.GONE);
    channelLabel.setVisibility(View.GONE);
    sourceRowView.setVisibility(View.GONE);
    titleView.setText("");
    viewCountView.setText("");
    uploadDateView.setText("");
    descriptionView.setText("");
    sourceView.setText("");
    sourceTextView.setText("");
    ratingView.setText("");
    channelView.setText("");
  }

  /**
   * Fills the info page from the fields the info loader sets, such as source, storageType,
   * channelName and the like and dislike counts. source and storageType must be non-null before
   * this is called.
   */
  final void populateVideoInfo()
  {
    infoIcon.setVisibility(View.VISIBLE);

    if (storageType.equals("stream")) {
      cachedIcon.setVisibility(View.GONE);
    } else {
      if (playlistName != null)
      {
        if ((playlistName.equals(getString(R.string.playlist_local))) || (playlistName.equals(getString(R.string.playlist_sns))))
          cachedIcon.setBackgroundResource(R.drawable.player_memory);
      }
      else
        cachedIcon.setBackgroundResource(R.drawable.player_cached);
      cachedIcon.setVisibility(View.VISIBLE);
    }

    if (source.equals("Facebook")) {
      uploadDateView.setVisibility(View.GONE);
    }
    else if ((!source.equals("Local")) && (!source.equals("Sns"))) {
      channelLabel.setVisibility(View.VISIBLE);
      channelView.setVisibility(View.VISIBLE);
      uploadDateView.setVisibility(View.VISIBLE);
    } else {
      channelLabel.setVisibility(View.GONE);
      channelView.setVisibility(View.GONE);
      uploadDateView.setVisibility(View.GONE);
    }

    channelView.setText(channelName);
    uploadDateView.setText(uploadDate);
    titleView.setText(videoTitle);
    viewCountView.setText(viewCount);
    descriptionView.setText(description);

    // The description icon appears only for non-empty text, and it is never hidden again here.
    // resetVideoInfo hides it before each load.
    if ((description != null) && (!description.equals("")))
      descriptionIcon.setVisibility(View.VISIBLE);
    if (source.equals("Sns"))
      sourceTextView.setText(new StringBuilder(String.valueOf(getString(R.string.player_source))).append(getString(R.string.player_sns_string_kor)).toString());
    else if (source.equals("Local"))
      sourceTextView.setText(new StringBuilder(String.valueOf(getString(R.string.player_source))).append(source).toString());
    else {
      sourceRowView.setVisibility(View.VISIBLE);
      if (source.equals("Facebook")) {
        sourceView.setText(source);
        sourceView.setBackgroundResource(0);
      } else {
        // Sources other than Facebook, Local and Sns appear as an underlined, colored, tappable
        // label. Facebook appears as plain text.
        sourceView.setText(Html.fromHtml("<u><font color=#3c8cac>" + source + "</font></u>"));

        sourceView.setBackgroundResource(R.drawable.text_selector);
      }
    }

    if (source.equals("YouTube")) {
      channelView.setText(Html.fromHtml("<u><font color=#3c8cac>" + channelName + "</font></u>"));

      channelView.setBackgroundResource(R.drawable.text_selector);
      ratingView.setText(new StringBuilder(String.valueOf(getString(R.string.player_like))).append(likeCount).append(getString(R.string.player_count_txt1)).append(getString(R.string.player_dislike)).append(dislikeCount).append(getString(R.string.player_count_txt2)).toString());

      // With both counts at 0, the bar sits at 50 as a neutral value. Otherwise it shows the like
      // share, so 30 likes and 10 dislikes give 75.
      if ((likeCount != null) && (dislikeCount != null)) {
        if ((Integer.parseInt(likeCount) == 0) && (Integer.parseInt(dislikeCount) == 0))
          ratingBar.setProgress(50);
        else {
          int percent = convertToInt(Integer.parseInt(likeCount), Integer.parseInt(dislikeCount));
          ratingBar.setProgress(percent);
        }
        ratingBar.setVisibility(View.VISIBLE);
        ratingView.setVisibility(View.VISIBLE);
      }
    } else {
      channelView.setBackgroundResource(0);
      channelView.setTextColor(-16777216);
      ratingBar.setVisibility(View.GONE);
      if (source.equals("Vimeo")) {
        ratingView.setText(new StringBuilder(String.valueOf(getString(R.string.player_like))).append(likeCount).toString());

        ratingView.setVisibility(View.VISIBLE);
      } else {
        ratingView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Needs relatedListView to exist. The scroll listener handles loading further pages of related
   * results.
   */
  final void setRelatedListeners() {
    relatedListView.setOnItemClickListener(new RelatedItemClickListener(this));

    relatedListView.setOnScrollListener(new RelatedScrollListener(this));
  }

  /**
   * Marks the tab indicator: 0 info, 1 related, 2 list. Any other value hides all three.
   */
  public void setNavigationTab(int tab)
  {
    switch (tab) {
    case 0:
      infoNavi.setVisibility(View.VISIBLE);
      relatedNavi.setVisibility(View.INVISIBLE);
      listNavi.setVisibility(View.INVISIBLE);
      break;
    case 1:
      infoNavi.setVisibility(View.INVISIBLE);
      relatedNavi.setVisibility(View.VISIBLE);
      listNavi.setVisibility(View.INVISIBLE);
      break;
    case 2:
      infoNavi.setVisibility(View.INVISIBLE);
      relatedNavi.setVisibility(View.INVISIBLE);
      listNavi.setVisibility(View.VISIBLE);
      break;
    default:
      infoNavi.setVisibility(View.INVISIBLE);
      relatedNavi.setVisibility(View.INVISIBLE);
      listNavi.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Handles results from PlaylistDialog: request 1 bookmarks the current video from its loaded
   * info, and request 6 bookmarks the related entry at relatedIndex. Both need RESULT_OK.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (resultCode == RESULT_OK) {
      if (requestCode == 1)
      {
        // Adds the first videoInfoList element. The menu launches this request only when that list
        // is non-empty.
        if (VideoUtils.addToPlaylist(getBaseContext(), (ContentsDataBox)videoInfoList.get(0), data.getStringExtra("name"))) {
          ToastHelper.showToast(getBaseContext(), getString(R.string.add_bookmark));

          bookmarked = true;
          invalidateOptionsMenu();
        }
      } else if (requestCode == 6)
      {
        int relatedIndex = data.getIntExtra("relatedIndex", 0);
        if (VideoUtils.addToPlaylist(getBaseContext(), (ContentsDataBox)relatedList.get(relatedIndex), data.getStringExtra("name"))) {
          ToastHelper.showToast(getBaseContext(), getString(R.string.add_bookmark));

          relatedAdapter.refresh();
        }
      }
    }

    ToastHelper.logWarn("kkt", "onActivityResult");

    // Set even on cancel, so that the following onResume posts uiPoster after 500 ms and clears
    // the flag.
    resultReceived = true;

    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Back goes through the layers in order: touch lock, portrait full-screen mode, the open queue,
   * and then finishing the activity.
   */
  @Override
  public void onBackPressed() {
    // In touch-lock mode, back toggles touchLocked. Unlocking hides the state button without
    // animation and schedules touchUnlockTask after 2 s.
    if (touchLockMode) {
      if (touchLocked) {
        setTouchStateVisibility(8);

        touchLocked = false;
        if ((fullscreenMode) || (screenOrientation == 0)) {
          applyUiFlags(2, false);
        }
        handler.postDelayed(touchUnlockTask, 2000L);
      } else {
        setTouchStateVisibility(0);

        touchLocked = true;
      }
    } else if ((fullscreenMode) && (screenOrientation == 1)) {
      infoLayout.setVisibility(View.VISIBLE);

      fullScreenButton.setVisibility(View.VISIBLE);
      getWindow().setFlags(2048, 1024);
      actionBar.show();
      fullscreenMode = false;

      fullTitleView.setVisibility(View.GONE);
      touchLockButton.setVisibility(View.GONE);
    } else if (fullPlaylistShown) {
      fullPlaylistShown = false;
      scheduleHideControls();

      AnimationHelper.fadeOut(fullPlaylistLayout);
    }
    else {
      finish();
      overridePendingTransition(0, 0);
    }
  }

  /**
   * Tracks the orientation in screenOrientation (1 portrait, 0 landscape) and enters full screen
   * for landscape. Other configuration values change nothing.
   */
  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    if (configuration.orientation == 1) {
      screenOrientation = 1;
      exitFullScreen();
    } else if (configuration.orientation == 2) {
      screenOrientation = 0;
      enterFullScreen();
    }
  }

  /**
   * Creates the player in a fixed order: receivers, views, hidden controller, listeners, playlist
   * and first video, then the saved screen settings. Each step depends on fields set by the steps
   * before it.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_player);

    // Volume keys adjust stream 3, the music stream, which onKeyDown also changes directly.
    setVolumeControlStream(3);
    if (savedInstanceState != null)
      restoredAfterKill = savedInstanceState.getBoolean("killerCheck");
    // The activity starts locked to portrait. The first onWindowFocusChanged switches it to follow
    // the sensor.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    initReceivers();

    initViews();

    hideControls();

    setClickListeners();

    setListeners();

    initPlaylistData();

    loadScreenPreferences();

    // With rotation locked in landscape, a black cover hides the portrait layout until the first
    // window focus applies the saved orientation and removes it.
    if (rotationLocked) {
      if (screenOrientation == 0)
        findViewById(R.id.blackScreen).setVisibility(View.VISIBLE);
      else
        findViewById(R.id.blackScreen).setVisibility(View.GONE);
    }
    else if (Resources.getSystem().getConfiguration().orientation != 1) {
      enterFullScreen();
      screenOrientation = 0;
    } else {
      screenOrientation = 1;
    }

    // Registered here and unregistered in onDestroy, so it stays active while the activity is
    // paused.
    IntentFilter screenOffFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
    registerReceiver(screenOffReceiver, screenOffFilter);
  }

  /**
   * Ids 0 and 1 both build a centered, cancelable loading dialog with no title. Any other id
   * returns null.
   */
  @Override
  protected Dialog onCreateDialog(int id)
  {
    Dialog dialog = null;
    switch (id) {
    case 0:
    case 1:
      this.loadingDialog = new Dialog(this.activity);
      this.loadingDialog.getWindow().setGravity(17);
      this.loadingDialog.setCancelable(true);
      this.loadingDialog.requestWindowFeature(1);
      this.loadingDialog.setContentView(R.layout.loadingdialog);

      dialog = this.loadingDialog;
    }

    return dialog;
  }

  /**
   * Undoes the registrations made in onCreate and drops the two posted tasks before the view tree
   * is released.
   */
  @Override
  protected void onDestroy()
  {
    app.unregisterActivity(this);
    unregisterReceiver(screenOffReceiver);

    handler.removeCallbacks(uiPoster);
    handler.removeCallbacks(resetLoadingTask);

    ViewCleaner.release(getWindow().getDecorView());
    System.gc();

    super.onDestroy();
  }

  /**
   * Volume keys step the music stream by one and show the new level as a toast. Both return true
   * without calling super, and every other key goes to the default handling.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean handled = true;

    AudioManager audioManager = (AudioManager)getSystemService("audio");
    if (keyCode == 24) {
      audioManager.setStreamVolume(3, audioManager.getStreamVolume(3) + 1, 0);

      int volume = audioManager.getStreamVolume(3);
      ToastHelper.showCustomToast(getApplicationContext(), new StringBuilder(String.valueOf(volume)).toString());
    }
    else {
      if (keyCode == 25) {
        audioManager.setStreamVolume(3, audioManager.getStreamVolume(3) - 1, 0);

        int volume = audioManager.getStreamVolume(3);
        ToastHelper.showCustomToast(getApplicationContext(), new StringBuilder(String.valueOf(volume)).toString());
        return handled;
      }

      handled = super.onKeyDown(keyCode, event);
    }

    return handled;
  }

  /**
   * Handles the menu actions. The method always returns true, including for items it does not
   * handle.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId()) {
    case android.R.id.home:
      // Only the first tap on home closes the top activity, which prevents a second close during
      // the transition.
      if (!homePressed) {
        app.closeTopActivity();

        homePressed = true;
      }
      break;
    // Sharing itself goes through the share action provider set in onPrepareOptionsMenu. Here, the
    // Sns playlist only gets a toast.
    case R.id.menu_playerShare:
      if ((playlistName != null) && (playlistName.equals(getString(R.string.playlist_sns)))) {
        ToastHelper.showToast(getApplicationContext(), getString(R.string.player_messenger_restrict));
      }

      break;
    case R.id.menu_playerAdd:
      // After a playback error, the bookmark add shows an explanation instead of opening
      // PlaylistDialog.
      if (errorOccurred) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.player_bookmark_errormsg));
        builder.setPositiveButton(getString(R.string.button_ok), new EmptyDialogClickListener(this));
        builder.show();
        break;
      }
      if ((videoInfoList != null) && (videoInfoList.size() > 0)) {
        shareRequested = true;
        // Marks the upcoming pause as caused by the app itself, so onPause and onResume do not
        // treat it as the user leaving.
        internalLaunch = true;

        Intent intent = new Intent(getApplicationContext(), PlaylistDialog.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 1);
      }

      break;
    case R.id.menu_playerDel:
      if (VideoUtils.removeFromPlaylist(getApplicationContext(), ((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getEmbedUrl(), 1)) {
        shareRequested = true;
        ToastHelper.showToast(getApplicationContext(), getString(R.string.delete_bookmark));

        bookmarked = false;
        invalidateOptionsMenu();

        // When the removed bookmark was playing from a complete cache file, the user is also
        // offered deletion of that file.
        if ((((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getExtraB().equals("sdcard")) && (VideoUtils.getDownloadState(getApplicationContext(), ((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getEmbedUrl()).equals("success")))
        {
          showDeleteCacheDialog(((ContentsDataBox)videoList.get(((Integer)playOrder.get(currentIndex)).intValue())).getEmbedUrl());
        }
      }
      break;
    default:
      break;
    }
    return true;
  }

  /**
   * Saves the playback position and screen state, then unregisters the receivers that onResume
   * registered.
   */
  @Override
  protected void onPause()
  {
    ToastHelper.logWarn("kkt", "onPause");

    handler.removeCallbacks(uiPoster);

    // Pauses caused by the app's own dialogs, or by a pending playlist update in the related
    // adapter, do not count as the user leaving.
    if (internalLaunch)
      userLeft = false;
    else if ((relatedAdapter != null) && (relatedAdapter.isPendingPlaylistUpdate()))
      userLeft = false;
    savedPosition = videoView.getCurrentPosition();

    SharedPreferences.Editor editor = getSharedPreferences("pref_screenlock", Context.MODE_PRIVATE).edit();
    editor.putBoolean("screenlockstatus", rotationLocked);
    editor.putBoolean("screenstatus", fullscreenMode);
    editor.putInt("screenorientation", screenOrientation);
    // Stores the current display rotation, which the first onWindowFocusChanged turns into normal
    // or reverse landscape.
    editor.putInt("land_kind", ((WindowManager)getSystemService("window")).getDefaultDisplay().getRotation());
    editor.commit();

    ToastHelper.cancelToast();

    unregisterReceiver(sendActionReceiver);
    unregisterReceiver(networkReceiver);
    super.onPause();
  }

  /**
   * Rebuilds the menu from scratch each time it is invalidated. The menu depends on the playlist
   * name, then on whether the current video is bookmarked.
   */
  @Override
  public boolean onPrepareOptionsMenu(Menu menu)
  {
    ToastHelper.logWarn("kkt", new StringBuilder("onPrepareOptionsMenu ").append(menu).toString());
    menu.clear();
    MenuInflater menuInflater = getSupportMenuInflater();

    if (playlistName != null) {
      // The Facebook upload playlist gets no menu items.
      if (playlistName.equals(getString(R.string.playlist_facebook_upload))) {
        return super.onPrepareOptionsMenu(menu);
      }
      // Account and local playlists get the basic menu without add or delete. Each still receives
      // a fresh share intent.
      if ((playlistName.equals(getString(R.string.playlist_youtube_upload))) || (playlistName.equals(getString(R.string.playlist_youtube_favorite))) || (playlistName.equals(getString(R.string.playlist_youtube_later))) || (playlistName.contains(getString(R.string.playlist_youtube_pl))) || (playlistName.equals(getString(R.string.playlist_vimeo_upload))) || (playlistName.equals(getString(R.string.playlist_vimeo_like))) || (playlistName.equals(getString(R.string.playlist_vimeo_later))) || (playlistName.equals(getString(R.string.playlist_daily_upload))) || (playlistName.equals(getString(R.string.playlist_daily_like))) || (playlistName.equals(getString(R.string.playlist_local))) || (playlistName.equals(getString(R.string.playlist_sns)))) {
        menuInflater.inflate(R.menu.player_menu_basic, menu);

        shareActionProvider = ((ShareActionProvider)menu.findItem(R.id.menu_playerShare).getActionProvider());
        shareActionProvider.setShareIntent(createShareIntent());
        return super.onPrepareOptionsMenu(menu);
      }
    }
    if (bookmarked) {
      menuInflater.inflate(R.menu.player_menu_del, menu);
    }
    else {
      menuInflater.inflate(R.menu.player_menu_add, menu);
    }

    shareActionProvider = ((ShareActionProvider)menu.findItem(R.id.menu_playerShare).getActionProvider());
    shareActionProvider.setShareIntent(createShareIntent());

    return super.onPrepareOptionsMenu(menu);
  }

  /**
   * Restores the state changed in onPause: posts a UI refresh when one is pending, applies the app
   * lock, refreshes the related adapter and registers the receivers again.
   */
  @Override
  protected void onResume()
  {
    ToastHelper.logWarn("kkt", "onResume");

    if (resumePending) {
      handler.postDelayed(uiPoster, 500L);

      resumePending = false;
    }
    if (resultReceived) {
      handler.postDelayed(uiPoster, 500L);

      resultReceived = false;
    }
    // Returning after the user left, with the lock enabled, shows AppLockActivity. Setting
    // skipLockReset lets userLeft and internalLaunch survive this resume.
    if ((userLeft) && (isScreenLocked())) {
      internalLaunch = true;
      skipLockReset = true;

      startActivity(new Intent(this, AppLockActivity.class));

      overridePendingTransition(0, 0);
    }

    // On an ordinary resume, the leave flags are cleared. When skipping, only the skip flag is
    // cleared, so the next resume clears them.
    if (!skipLockReset) {
      userLeft = false;
      internalLaunch = false;
    } else {
      skipLockReset = false;
    }

    if ((relatedListView != null) && (relatedAdapter != null)) {
      relatedAdapter.refresh();
      relatedAdapter.setPendingPlaylistUpdate(false);
    }

    registerReceiver(sendActionReceiver, sendActionFilter);
    registerReceiver(networkReceiver, networkFilter);

    super.onResume();
  }

  /**
   * Always stores killerCheck, which onCreate reads into restoredAfterKill.
   */
  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    outState.putBoolean("killerCheck", true);

    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onUserLeaveHint()
  {
    userLeft = true;

    super.onUserLeaveHint();
  }

  /**
   * On the first focus only, this applies the saved full-screen mode, rotation lock and
   * orientation, removes the black cover, and picks the starting page through checkMelonIntent.
   */
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    if (firstFocus) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

      if (fullscreenPrefs.getBoolean("fullscreen_mode", false)) {
        fullscreenMode = true;
        enterFullScreen();
      }

      if (rotationLocked) {
        rotateLockButton.setBackgroundResource(R.drawable.player_rotate_off_selector);

        // A locked rotation that was saved in landscape re-enters full screen before requesting
        // the matching landscape orientation.
        if (screenOrientation != 1) {
          enterFullScreen();
          screenOrientation = 0;
        }
        if (screenOrientation == 0) {
          if (landscapeKind == 1)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
          else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
          }
        }
        else if (screenOrientation == 1) {
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
      }

      findViewById(R.id.blackScreen).setVisibility(View.GONE);

      checkMelonIntent();

      firstFocus = false;

      super.onWindowFocusChanged(hasFocus);
    }
  }
}
