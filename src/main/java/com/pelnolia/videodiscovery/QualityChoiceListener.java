/*
 * Applies the quality picked in the quality dialog. It sets overrideQuality from the chosen index
 * according to the item type, marks qualityChanged, saves the playing position and reopens the
 * current slot with moveToVideo(2).
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class QualityChoiceListener implements DialogInterface.OnClickListener {
    final PlayerActivity activity;
    private final String type;
    private final String qualities[];

    QualityChoiceListener(PlayerActivity a, String t, String q[]) { super(); activity = a; type = t; qualities = q; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type.equals("YouTube")) {
            // which indexes qualityList, so the dialog's items must be listed in qualityList
            // order.
            activity.overrideQuality = activity.qualityList.get(which);
        } else if (type.equals("Vimeo")) {
            // Vimeo uses the label at which, with the current-quality marker string removed and
            // the rest lowercased.
            activity.overrideQuality = qualities[which].replace(activity.getString(R.string.player_current_quality_txt), "");
            activity.overrideQuality = activity.overrideQuality.toLowerCase();
        } else if (type.equals("Dailymotion")) {
            activity.overrideQuality = activity.qualityList.get(which);
        }

        activity.qualityChanged = true;
        // The position is captured before activity.moveToVideo(2) reopens the stream. Other types keep the
        // old overrideQuality but still reload.
        activity.seekTarget = activity.videoView.getCurrentPosition();
        activity.moveToVideo(2);
        activity.currentVideoId = activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getEmbedUrl();
        dialog.dismiss();

    }
}
