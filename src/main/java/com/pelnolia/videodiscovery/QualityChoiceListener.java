package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class QualityChoiceListener implements DialogInterface.OnClickListener {
    final PlayerActivity activity;
    private final String type;
    private final String qualities[];

    QualityChoiceListener(PlayerActivity a, String t, String q[]) { super(); activity = a; type = t; qualities = q; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes the dialog items, so YouTube and Dailymotion dialogs must list qualityList
        // in the same order. Vimeo instead strips the current-quality label from the shown text
        // and lowercases it.
        if (type.equals("YouTube")) {
            activity.selectedQuality = activity.qualityList.get(which);
        } else if (type.equals("Vimeo")) {
            activity.selectedQuality = qualities[which].replace(activity.getString(R.string.player_current_quality_txt), "");
            activity.selectedQuality = activity.selectedQuality.toLowerCase();
        } else if (type.equals("Dailymotion")) {
            activity.selectedQuality = activity.qualityList.get(which);
        }

        activity.qualityChanged = true;
        // The position is captured before setPlayer(2) reopens the stream. Other types keep the
        // old selectedQuality but still reload.
        activity.qualityChangePosition = activity.videoView.getCurrentPosition();
        activity.setPlayer(2);
        activity.currentEmbedUrl = activity.contents.get(activity.playOrder.get(activity.currentIndex)).getEmbedUrl();
        dialog.dismiss();

    }
}
