/*
 * Application object that creates the storage folders, sets up the global image loader and creates
 * the download service, all in onCreate. It also keeps an ordered list of live activities:
 * activities add themselves when set up and remove themselves when destroyed, and exitApp,
 * restartApp and closeTopActivity finish activities from that list. The list is created only at
 * the end of onCreate, so registration works only after that.
 */
package com.pelnolia.videodiscovery;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.data.ChartData;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.pelnolia.videodiscovery.download.DownloadService;
import com.pelnolia.videodiscovery.utils.AssetAndDrawableDownloader;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class MyTubeApplication extends Application {
  private DownloadService downloadService;

  // Activity Uygulama boyunca tutuluyor.
  private ArrayList activityStack;

  // Odeme yapildi mi?
  private boolean paid = false;

  /**
   * mkdirs also creates the missing parent folders, so the first call creates the SmartTube folder
   * as well. ".nomedia" is made as a directory, and an existing path is left alone.
   */
  private void createStorageDirs() {

    // .nomedia
    String path = ChartData.externalStorageDir + "/SmartTube"
        + "/.nomedia";
    File dir = new File(path);
    if (!dir.exists())
      dir.mkdirs();

    path = ChartData.externalStorageDir + "/SmartTube"
        + "/cached/";
    dir = new File(path);
    if (!dir.exists())
      dir.mkdirs();

    path = ChartData.externalStorageDir + "/SmartTube"
        + "/video/";
    dir = new File(path);
    if (!dir.exists())
      dir.mkdirs();
  }

  // indirme servisi
  public DownloadService getDownloadService() {
    return downloadService;
  }

  // Activity kaydet
  public void registerActivity(Activity act) {
    ToastHelper.logWarn("99", "Add : " + act);
    this.activityStack.add(act);
  }

  // Activity kaydet ve posision belirt
  public void registerActivityAt(Activity act, int posision) {
    ToastHelper.logWarn("99", "Add : " + act);
    // posision must lie between 0 and the current size, or ArrayList throws
    // IndexOutOfBoundsException.
    this.activityStack.add(posision, act);
  }

  // A destroyed activity leaves the stack, so closeTopActivity counts only live ones
  public void unregisterActivity(Activity act) {
    this.activityStack.remove(act);
  }
  
  public void setPaid(boolean paid){
	    this.paid = paid;
  }
  // Uygulamayi komple kapat
  public void exitApp() {
    // Tum kaydedilen activityleri kapat
    int size = activityStack.size();
    // Walks from the end so that each remove(i) does not shift entries that have not been visited
    // yet.
    for (int i = size - 1; i >= 0; i--) {
      ((Activity) activityStack.get(i)).finish();
      activityStack.remove(i);
    }
    System.exit(0);
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  // Uygulamayi yeniden baslat
  public void restartApp(Activity currActivity) {
    Iterator iter = activityStack.iterator();
    // finish only schedules destruction, so iterating here is not disturbed. The unregister calls
    // that arrive later find an already cleared list.
    while (iter.hasNext()) {
      ((Activity) iter.next()).finish();
    }
    activityStack.clear();
    Intent intent = new Intent(currActivity, Splash.class);
    // NEW_TASK is needed because the splash screen is started from the application context, not
    // from an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  // Ust kati kapat
  public void closeTopActivity() {
    int size = activityStack.size();
    
    ToastHelper.logWarn("99","VIEW-DEPTH:"+size);
    // Needs at least one registered activity; with an empty list, get(size - 1) throws. With
    // exactly one activity, that activity is finished.
    if (size == 1) {
      ToastHelper.logWarn("99","VIEW-ALLKILL");
      ((Activity) activityStack.get(0)).finish();
      activityStack.remove(0);
    } else {
      View view = ((Activity) activityStack.get(size - 1)).getWindow()
	  .getDecorView().findViewById(android.R.id.content);
      if (null != view) {
	if (null != view.getParent()) {
	  // Everything above the bottom entry is finished. For example, with three registered
	  // activities, entries 2 and 1 close and entry 0 stays.
	  for (int i = size - 1; i >= 1; i--) {
	    ((Activity) activityStack.get(i)).finish();
	    activityStack.remove(i);
	  }
	} else {
	  ToastHelper.logWarn("99","VIEWERROR-PARENTVIEWNOTFOUND");
	  // If the top activity's content view has no parent, MyKeyword is opened first, then the same
	  // entries above index 0 are closed.
	  Intent intent = new Intent((Context) activityStack.get(size - 1), MyKeyword.class);
	  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	  startActivity(intent);
	  for (int i = size - 1; i >= 1; i--) {
	    ((Activity) activityStack.get(i)).finish();
	    activityStack.remove(i);
	  }
	}
      } else {
	ToastHelper.logWarn("99","VIEWERROR-VIEWNOTFOUND");
	Intent intent = new Intent((Context) activityStack.get(size - 1), MyKeyword.class);
	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	startActivity(intent);
	for (int i = size - 1; i >= 1; i--) {
	  ((Activity) activityStack.get(i)).finish();
	  activityStack.remove(i);
	}
      }
      for (int i = activityStack.size() - 1; i >= 1; i--) { 
	  ToastHelper.logWarn("99","N : " + activityStack.get(i));
      }
    }
  }

  public void onAppReady() {
  }

  public boolean isPaid() {
    return paid;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    createStorageDirs();

    File cacheDir = new File(VideoUtils.getCacheDirPath(getApplicationContext()));

    ToastHelper.logWarn("777", cacheDir.toString());

    // Three loader threads, an 8 MB memory cache (8388608 = 8 × 1024 × 1024), up to 30 MB
    // (31457280) and 5000 files on disk, MD5-named cache files and JPEG quality 75. LIFO order
    // loads the most recently requested images first.
    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
	getApplicationContext()).threadPoolSize(3).threadPriority(4).memoryCacheSize(8388608)
	.discCache(new UnlimitedDiscCache(cacheDir))
	.discCacheExtraOptions(0, 0, Bitmap.CompressFormat.JPEG, 75).discCacheSize(31457280)
	.discCacheFileNameGenerator(new Md5FileNameGenerator()).discCacheFileCount(5000)
	.imageDownloader(new AssetAndDrawableDownloader(getApplicationContext()))
	.tasksProcessingOrder(QueueProcessingType.LIFO).build();

    // Init ImagesLoader
    ImageLoader.getInstance().init(config);

    this.downloadService = new DownloadService(getApplicationContext());
    // Created last, so any activity registered before this point would hit a null list.
    this.activityStack = new ArrayList();
  }
}
