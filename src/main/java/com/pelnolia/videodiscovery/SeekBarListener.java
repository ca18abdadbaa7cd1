/*
 * Handles user seeking. Touch start pauses the video, stops the progress tick and the controls
 * timers, and sets seeking. While seeking, each progress change (in seconds) updates the time
 * labels and, for "sdcard" items, seeks the video as a preview. Touch end seeks to the chosen
 * second, starts playback and restarts both timers.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.SeekBar;

import com.data.ContentsDataBox;

class SeekBarListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // Only changes made during a drag are handled. setProgress calls from the progress tick
        // arrive with seeking false.
        if(activity.seeking)
        {
            activity.currentTime = i;
            activity.currentTimeView.setText(activity.formatTime(activity.currentTime));
            activity.remainTimeView.setText((new StringBuilder("-")).append(activity.formatTime(activity.videoDuration - activity.currentTime)).toString());
            if(((ContentsDataBox)activity.videoList.get((Integer)activity.playOrder.get(activity.currentIndex))).getExtraB().equals("sdcard"))
            {
                if(activity.previewLayout.getVisibility() == 8)
                    activity.previewLayout.setVisibility(View.VISIBLE);
                // Seek bar units are seconds and video positions are milliseconds. For example,
                // progress 75 seeks to 75000 ms.
                activity.videoView.seekTo(1000 * activity.currentTime);
                activity.videoView.invalidate();
            }
        }
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
        activity.handler.removeCallbacks(activity.uiPoster);
        activity.handler.removeCallbacks(activity.hideControlsTask);
        activity.stopControlsTimer();
        activity.videoView.pause();
        activity.playButton.setBackgroundResource(R.drawable.player_play_selector);
        activity.seeking = true;
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
        // Releasing the bar always resumes playback, even if the video was paused before the drag.
        activity.playing = true;
        activity.playButton.setBackgroundResource(R.drawable.player_pause_selector);
        activity.currentTime = seekbar.getProgress();
        activity.videoView.seekTo(1000 * activity.currentTime);
        activity.videoView.start();
        activity.handler.postDelayed(activity.uiPoster, 500L);
        activity.handler.postDelayed(activity.hideControlsTask, activity.hideDelay);
        activity.seeking = false;
        activity.controllerLayout.setVisibility(View.GONE);
    }

    final PlayerActivity activity;

    SeekBarListener(PlayerActivity playeractivity)
    {
        activity = playeractivity;
    }
}
