/*
 * Runs when the media player has prepared a video. If playback is wanted, it sets the seek bar
 * range and time labels from the duration in seconds. It starts the player unless a pause was
 * requested, first seeking to a pending quality-change or reconnect position, and chooses the SD
 * or HD icon from a quality code. It then schedules the 500 ms UI and loading-reset tasks, records
 * the play and refreshes the playlist adapter.
 */
package com.pelnolia.videodiscovery;

import android.media.MediaPlayer;
import android.view.View;

import com.data.ContentsDataBox;
import com.flurry.android.ab;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

class PreparedListener
    implements android.media.MediaPlayer.OnPreparedListener
{

    /**
     * Nothing below runs unless playing is already set or autoPlay sets it, so a prepared video
     * that is paused is left as is.
     */
    public void onPrepared(MediaPlayer mediaplayer)
    {
        ToastHelper.logWarn("kkt", (new StringBuilder("setOnPreparedListener ")).append(activity.playing).toString());
        if(activity.autoPlay)
        {
            // autoPlay is one-shot: it is cleared here, so a later prepare plays only if playing
            // is still set.
            activity.autoPlay = false;
            activity.playing = true;
            activity.playButton.setBackgroundResource(R.drawable.player_pause_selector);
        }
        if(activity.playing)
        {
            activity.videoView.invalidate();
            // onCompletion acts only when prepared is true, and prepared is set only on this path.
            activity.prepared = true;
            activity.hideProgressBar(0);
            activity.currentTime = 0;
            // getDuration returns milliseconds, so dividing by 1000 gives whole seconds. For
            // example, 95500 ms gives 95, which also becomes the seek bar max.
            activity.videoDuration = mediaplayer.getDuration() / 1000;
            activity.seekBar.setMax(activity.videoDuration);
            activity.currentTimeView.setText(activity.formatTime(activity.currentTime));
            activity.remainTimeView.setText((new StringBuilder("-")).append(activity.formatTime(activity.videoDuration - activity.currentTime)).toString());
            activity.totalTimeView.setText(activity.formatTime(activity.videoDuration));
            // pauseRequested keeps the player from starting and clears playing.
            if(!activity.pauseRequested)
            {
                // A pending seek wins over a reconnect resume. keepRetry is cleared
                // afterwards in every case.
                if(activity.qualityChanged)
                {
                    activity.qualityChanged = false;
                    // seekTarget and retryTarget go straight to seekTo, so both hold millisecond
                    // positions.
                    mediaplayer.seekTo(activity.seekTarget);
                } else
                if(activity.keepRetry)
                {
                    activity.keepRetry = false;
                    mediaplayer.seekTo(activity.retryTarget);
                }
                String s = (new StringBuilder("[s] a : ")).append(VideoUtils.isWifiConnected(activity.getApplicationContext())).append(", b : ").append(VideoUtils.isMobileConnected(activity.getApplicationContext())).toString();
                ToastHelper.logWarn("9999", s);
                // The stored network value is what ProgressUpdater compares against when playback
                // stalls.
                activity.networkType = activity.getNetworkType();
                mediaplayer.start();
            } else
            {
                activity.playing = false;
            }
            activity.keepRetry = false;
            activity.hdIcon.setVisibility(View.VISIBLE);
            // "sdcard" items take the code from extraL, while other items keep any earlier code.
            // In both cases null falls back to "18".
            if(((ContentsDataBox)activity.videoList.get((Integer)activity.playOrder.get(activity.currentIndex))).getExtraB().equals("sdcard"))
            {
                activity.qualityCode = ((ContentsDataBox)activity.videoList.get((Integer)activity.playOrder.get(activity.currentIndex))).getExtraL();
                if(activity.qualityCode == null)
                    activity.qualityCode = "18";
            } else
            if(activity.qualityCode == null)
                activity.qualityCode = "18";
            ToastHelper.logWarn("kkt", (new StringBuilder("onPrepared video Width : ")).append(mediaplayer.getVideoWidth()).toString());
            // For the local or SNS playlist the decoded width overrides the code: below 720 gives
            // "18", 720 to 1079 gives "22", and 1080 or more gives "37". For example, a 1280-wide
            // video gets "22".
            if(activity.playlistName != null && (activity.playlistName.equals(activity.getString(R.string.playlist_local)) || activity.playlistName.equals(activity.getString(R.string.playlist_sns))))
                if(mediaplayer.getVideoWidth() < 720)
                    activity.qualityCode = "18";
                else
                if(mediaplayer.getVideoWidth() >= 720 && mediaplayer.getVideoWidth() < 1080)
                    activity.qualityCode = "22";
                else
                if(mediaplayer.getVideoWidth() >= 1080)
                    activity.qualityCode = "37";
            // "18" or "sd" shows the SD icon, "22" or "hd" shows the HD icon, and every other code
            // shows the full-HD icon.
            if(activity.qualityCode.equals("18") || activity.qualityCode.equals("sd"))
                activity.hdIcon.setBackgroundResource(R.drawable.player_sd_selector);
            else
            if(activity.qualityCode.equals("22") || activity.qualityCode.equals("hd"))
                activity.hdIcon.setBackgroundResource(R.drawable.player_hd_selector);
            else
                activity.hdIcon.setBackgroundResource(R.drawable.player_fullhd_selector);
            activity.handler.postDelayed(activity.uiPoster, 500L);
            activity.handler.postDelayed(activity.resetLoadingTask, 500L);
            ab.d("video play event");
            // The play is recorded under the current item's embed URL, the same value
            // CompletionListener stores as currentVideoId.
            VideoUtils.recordPlay(activity.getApplicationContext(), ((ContentsDataBox)activity.videoList.get(((Integer)activity.playOrder.get(activity.currentIndex)).intValue())).getEmbedUrl());
            activity.playlistAdapter.notifyDataSetChanged();
        }
    }

    final PlayerActivity activity;

    PreparedListener(PlayerActivity playeractivity)
    {
        activity = playeractivity;
    }
}
