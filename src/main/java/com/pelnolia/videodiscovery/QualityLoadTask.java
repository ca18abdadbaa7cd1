/*
 * Looks up the qualities offered for the current item and hands the result to qualityHandler.
 * YouTube and Dailymotion fill qualityList, and Vimeo sets hdAvailable. When a YouTube or
 * Dailymotion lookup returns null, the task closes qualityLoadingDialog and shows a toast instead
 * of sending a message.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;
import etc.tools.ToastHelper;
import etc.tools.VideoExtractor;

class QualityLoadTask implements Runnable {
    final PlayerActivity activity;

    /**
     * type is the item's service string; it is compared below with exact, case-sensitive equals.
     */
    private final String type;

    QualityLoadTask(PlayerActivity a, String t) { super(); activity = a; type = t; }

    /**
     * Works on the item at currentIndex when run() starts. The type goes into msg.obj so
     * qualityHandler can tell qualityList from hdAvailable.
     */
    @Override
    public void run() {
        // Any other type sends nothing and leaves qualityLoadingDialog open.
        if (type.equals("YouTube")) {
            String video_info = "";
            // The info string fetched by embed URL is passed, together with the same embed URL, to
            // getAvailableQualities.
            video_info = YouTubeVideoUtils.fetchVideoInfo(activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getEmbedUrl());
            activity.qualityList = YouTubeVideoUtils.getAvailableQualities(activity.getApplicationContext(), video_info, activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getEmbedUrl());
            // A null result ends the task here: no message is sent, so qualityHandler does not run
            // for this request.
            if (activity.qualityList == null) {
                activity.qualityLoadingDialog.dismiss();
                ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.player_nosupport_videoquality));
            } else {
                Message msg = activity.qualityHandler.obtainMessage();
                msg.obj = type;
                activity.qualityHandler.sendMessage(msg);
            }
        } else if (type.equals("Vimeo")) {
            // Vimeo always posts the message, whatever hasHdStream returns.
            activity.hdAvailable = VideoExtractor.hasHdStream(activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getEmbedUrl(), activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getExtraC());

            Message msg = activity.qualityHandler.obtainMessage();
            msg.obj = type;
            activity.qualityHandler.sendMessage(msg);

        } else if (type.equals("Dailymotion")) {
            // Dailymotion qualities are looked up by getTitle, the same value StreamUrlResolveTask
            // passes to VideoExtractor.getVideoUrl.
            activity.qualityList = VideoExtractor.getAvailableQualities(activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getTitle());
            if (activity.qualityList == null) {
                activity.qualityLoadingDialog.dismiss();
                ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.player_nosupport_videoquality));
            } else {
                Message msg = activity.qualityHandler.obtainMessage();
                msg.obj = type;
                activity.qualityHandler.sendMessage(msg);
            }
        }

    }
}
