/*
 * When the video surface is created, it seeks the video to savedPosition. It resumes playback if
 * playing is set, or only restarts the progress tick if not. When the surface is destroyed, the
 * video is paused.
 */
package com.pelnolia.videodiscovery;

import android.view.SurfaceHolder;

import etc.tools.ToastHelper;

class SurfaceCallback
    implements android.view.SurfaceHolder.Callback
{

    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k)
    {
    }

    public void surfaceCreated(SurfaceHolder surfaceholder)
    {
        ToastHelper.logWarn("kkt", "surfaceCreated");
        if(activity.videoView != null)
            if(activity.playing)
            {
                activity.videoView.seekTo(activity.savedPosition);
                activity.videoView.start();
                activity.playButton.setBackgroundResource(R.drawable.player_pause_selector);
            } else
            {
                activity.videoView.seekTo(activity.savedPosition);
                activity.playButton.setBackgroundResource(R.drawable.player_play_selector);
                // Only the paused branch posts uiPoster, so the labels and seek bar show the
                // restored position without starting playback.
                activity.handler.postDelayed(activity.uiPoster, 500L);
            }
    }

    public void surfaceDestroyed(SurfaceHolder surfaceholder)
    {
        activity.videoView.pause();
    }

    final PlayerActivity activity;

    SurfaceCallback(PlayerActivity playeractivity)
    {
        activity = playeractivity;
    }
}
