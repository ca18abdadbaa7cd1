/*
 * Turns messages about the row at activity.selectedIndex into screen actions: opening
 * PlayerActivity, offering a saved copy, starting a download through the app's download service,
 * starting a feed load, or showing an error dialog. For what values 100 to 102, a null obj means
 * the step succeeded. A non-null obj is an error whose text is shown, and the string "etcError" is
 * replaced by the localized cached-error message. The sender must set selectedIndex before
 * posting, because the list is read only through that index, and most branches close
 * activity.progressDialog.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class ContentActionHandler extends Handler {
    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, so this must be
     * built on the thread whose views it touches.
     */
    ContentActionHandler(RecommendContentsList recommendcontentslist) {
        super();
        activity = recommendcontentslist;
    }

    public void handleMessage(Message message) {
        // Only what values 100 to 103 act; any other value returns at once.
        switch (message.what) {
            default:
                return;

            case 100:
                if (message.obj == null) {
                    Intent intent = new Intent(activity.activityContext, com.pelnolia.videodiscovery.PlayerActivity.class);
                    intent.putExtra("intentType", "singleIntent");
                    // The row is cast to Parcelable to travel as an extra, so the element in
                    // contents must implement it or the cast throws ClassCastException.
                    intent.putExtra("Parcelabledata", (Parcelable) activity.contents.get(activity.selectedIndex));
                    // The flag is set before the launch so it is already true when this screen
                    // leaves the foreground.
                    activity.returningFromActivity = true;
                    activity.startActivityForResult(intent, 10);
                    VideoUtils.applyOpenTransition(activity);
                } else
                if (message.obj.toString().equals("etcError"))
                    VideoUtils.showMessageDialog(4, activity.getString(R.string.etc_error_cached_msg), activity.activityContext);
                else
                    VideoUtils.showMessageDialog(4, message.obj.toString(), activity.activityContext);
                activity.progressDialog.dismiss();
                return;

            case 101:
                if (message.obj == null)
                {
                    String s = VideoUtils.getFilePath(activity.getBaseContext(), ((ContentsDataBox)activity.contents.get(activity.selectedIndex)).getEmbedUrl());
                    // A size above zero counts as a saved copy; zero or less falls through to a
                    // fresh download.
                    int l = Integer.valueOf(VideoUtils.getFileSize(activity.getBaseContext(), s)).intValue();
                    // Already downloaded: play the local copy, otherwise start the download
                    if (l > 0)
                    {
                        activity.showDownloadChoice(activity.selectedIndex);
                        activity.progressDialog.dismiss();
                    } else
                    if (VideoUtils.updateDownloadStatus(activity.activityContext, ((ContentsDataBox)activity.contents.get(activity.selectedIndex)).getEmbedUrl(), "ready", "0"))
                    {
                        // Reached only if updateDownloadStatus returned true; the quality saved
                        // earlier for this URL is reused instead of asking again.
                        String s1 = VideoUtils.getSavedQuality(activity.getBaseContext(), ((ContentsDataBox)activity.contents.get(activity.selectedIndex)).getEmbedUrl());
                        Intent intent1 = activity.buildDownloadIntent(activity.selectedIndex, true, s1);
                        // onStartCommand is called directly on the service object with flags 2 and
                        // the row index as start id, not through startService.
                        activity.app.getDownloadService().onStartCommand(intent1, 2, activity.selectedIndex);
					}
                    activity.progressDialog.dismiss();
				}
                else
                if (message.obj.toString().equals("etcError"))
                {
                    VideoUtils.showMessageDialog(2, activity.getString(R.string.etc_error_cached_msg), activity.activityContext);
                    activity.progressDialog.dismiss();
                } else
                {
                    VideoUtils.showMessageDialog(4, message.obj.toString(), activity.activityContext);
                    activity.progressDialog.dismiss();
                }
                // Runs after every outcome of this case, errors included, so the list redraws any
                // status change made above.
                activity.contentsAdapter.notifyDataSetChanged();
                return;

            case 102:
                if (message.obj == null)
                {
                    // With quality prompting on, startTitleFetch takes over and the progress
                    // dialog stays open here; the other path ignores updateDownloadStatus's result
                    // and downloads at the default quality.
                    if (VideoUtils.isAskQualityEnabled(activity.activityContext))
                    {
                        String s2 = ((ContentsDataBox)activity.contents.get(activity.selectedIndex)).getEmbedUrl();
                        activity.startTitleFetch(s2);
                    } else
                    {
                        VideoUtils.updateDownloadStatus(activity.activityContext, ((ContentsDataBox)activity.contents.get(activity.selectedIndex)).getEmbedUrl(), "ready", "0");
                        String s3 = VideoUtils.getDefaultQuality(activity.getBaseContext());
                        Intent intent2 = activity.buildDownloadIntent(activity.selectedIndex, true, s3);
                        activity.app.getDownloadService().onStartCommand(intent2, 2, activity.selectedIndex);
                        activity.progressDialog.dismiss();
                    }
                } else
                if (message.obj.toString().equals("etcError"))
                {
                    VideoUtils.showMessageDialog(2, activity.getString(R.string.etc_error_cached_msg), activity.activityContext);
                    activity.progressDialog.dismiss();
                } else
                {
                    VideoUtils.showMessageDialog(4, message.obj.toString(), activity.activityContext);
                    activity.progressDialog.dismiss();
                }
                activity.contentsAdapter.notifyDataSetChanged();
                return;

            case 103:
                // With arg1 2, obj must be non-null and becomes the feed URL, arg2 is the code
                // passed to startFeedLoad, and the dialog stays open; arg1 values other than 1, 2
                // and 104 do nothing.
                if (message.arg1 == 1)
                {
                    VideoUtils.showMessageDialog(4, activity.getString(R.string.etc_error_cached_msg), activity);
                    activity.progressDialog.dismiss();
                } else
                if (message.arg1 == 2)
                    activity.startFeedLoad(message.obj.toString(), message.arg2);
                else
                if (message.arg1 == 104)
                {
                    activity.progressDialog.dismiss();
                    VideoUtils.showNetworkError(activity);
                }
                break;
        }
    }

    final RecommendContentsList activity;
}
