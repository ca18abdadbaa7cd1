/*
 * Dialog listener that opens the current item outside the player. It stops the controls timer,
 * sets internalLaunch and starts an ACTION_VIEW intent with a vnd.youtube: URI built from the
 * embed URL. It then turns off the transition animation and shows the play icon.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenYoutubeAppListener implements DialogInterface.OnClickListener {
    final PlayerActivity activity;

    OpenYoutubeAppListener(PlayerActivity a) { super(); activity = a; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.stopControlsTimer();
        activity.internalLaunch = true;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getEmbedUrl()));
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        activity.playButton.setBackgroundResource(R.drawable.player_play_selector);
    }
}
