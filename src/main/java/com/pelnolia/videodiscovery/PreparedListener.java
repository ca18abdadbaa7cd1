package com.pelnolia.videodiscovery;

import android.media.MediaPlayer;

import com.data.ContentsDataBox;
import com.flurry.android.ab;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

class PreparedListener
    implements android.media.MediaPlayer.OnPreparedListener
{

    /**
     * Nothing below runs unless isPlaying is already set or autoPlay sets it, so a prepared video
     * that is paused is left as is.
     */
    public void onPrepared(MediaPlayer mediaplayer)
    {
        ToastHelper.logWarn("kkt", (new StringBuilder("setOnPreparedListener ")).append(activity.isPlaying).toString());
        if(activity.autoPlay)
        {
            activity.autoPlay = false;
            activity.isPlaying = true;
            activity.playButton.setBackgroundResource(R.drawable.player_pause_selector);
        }
        if(activity.isPlaying)
        {
            activity.videoView.invalidate();
            activity.prepared = true;
            PlayerActivity.access$14200(activity, 0);
            activity.currentTime = 0;
            // Duration in whole seconds becomes the seek bar max, so 125,400 ms gives 125.
            activity.duration = mediaplayer.getDuration() / 1000;
            activity.seekBar.setMax(activity.duration);
            activity.currentTimeView.setText(PlayerActivity.access$9500(activity, activity.currentTime));
            activity.remainingTimeView.setText((new StringBuilder("-")).append(PlayerActivity.access$9500(activity, activity.currentTime)).toString());
            activity.durationText.setText(PlayerActivity.access$9500(activity, activity.duration));
            // stopRequested keeps the player from starting and clears isPlaying.
            if(!activity.stopRequested)
            {
                // A pending seek wins over a reconnect resume. reconnectPending is cleared
                // afterwards in every case.
                if(activity.seekPending)
                {
                    activity.seekPending = false;
                    mediaplayer.seekTo(activity.pendingSeekPosition);
                } else
                if(activity.reconnectPending)
                {
                    activity.reconnectPending = false;
                    mediaplayer.seekTo(activity.resumePosition);
                }
                String s = (new StringBuilder("[s] a : ")).append(VideoUtils.isWifiConnected(activity.getApplicationContext())).append(", b : ").append(VideoUtils.isMobileConnected(activity.getApplicationContext())).toString();
                ToastHelper.logWarn("9999", s);
                // networkType is recorded at start so that the progress tick can detect a later
                // change.
                activity.networkType = activity.getNetworkType();
                mediaplayer.start();
            } else
            {
                activity.isPlaying = false;
            }
            activity.reconnectPending = false;
            activity.qualityButton.setVisibility(0);
            // "sdcard" items take their quality from ExtraL, and other items keep the current
            // value. A null value becomes "18".
            if(((ContentsDataBox)activity.contents.get((Integer)activity.contentIndexes.get(activity.currentIndex))).getExtraB().equals("sdcard"))
            {
                activity.quality = ((ContentsDataBox)activity.contents.get((Integer)activity.contentIndexes.get(activity.currentIndex))).getExtraL();
                if(activity.quality == null)
                    activity.quality = "18";
            } else
            if(activity.quality == null)
                activity.quality = "18";
            ToastHelper.logWarn("kkt", (new StringBuilder("onPrepared video Width : ")).append(mediaplayer.getVideoWidth()).toString());
            // For local and SNS playlists, quality comes from the video width: below 720 gives
            // "18", 720 to 1079 gives "22", and 1080 and above gives "37".
            if(activity.playlistName != null && (activity.playlistName.equals(activity.getString(R.string.playlist_local)) || activity.playlistName.equals(activity.getString(R.string.playlist_sns))))
                if(mediaplayer.getVideoWidth() < 720)
                    activity.quality = "18";
                else
                if(mediaplayer.getVideoWidth() >= 720 && mediaplayer.getVideoWidth() < 1080)
                    activity.quality = "22";
                else
                if(mediaplayer.getVideoWidth() >= 1080)
                    activity.quality = "37";
            // Any value other than 18, sd, 22 or hd shows the full HD icon.
            if(activity.quality.equals("18") || activity.quality.equals("sd"))
                activity.qualityButton.setBackgroundResource(R.drawable.player_sd_selector);
            else
            if(activity.quality.equals("22") || activity.quality.equals("hd"))
                activity.qualityButton.setBackgroundResource(R.drawable.player_hd_selector);
            else
                activity.qualityButton.setBackgroundResource(R.drawable.player_fullhd_selector);
            // Both the progress tick and the related tick start 500 ms after prepare.
            activity.uiHandler.postDelayed(activity.progressRunnable, 500L);
            activity.uiHandler.postDelayed(activity.relatedRunnable, 500L);
            ab.d("video play event");
            VideoUtils.recordPlay(activity.getApplicationContext(), ((ContentsDataBox)activity.contents.get(((Integer)activity.contentIndexes.get(activity.currentIndex)).intValue())).getEmbedUrl());
            activity.videoAdapter.notifyDataSetChanged();
        }
    }

    final PlayerActivity activity;

    PreparedListener(PlayerActivity playeractivity)
    {
        activity = playeractivity;
    }
}
