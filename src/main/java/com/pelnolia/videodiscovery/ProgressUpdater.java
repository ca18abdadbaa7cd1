/*
 * A periodic playback tick that works on the player activity through owner.owner and reschedules
 * itself every 500 ms. Each tick copies the position in seconds into currentTime, the labels and
 * the seek bar. While playing, it watches for a stall, meaning a second that has not changed since
 * the previous tick. For non-"sdcard" items, repeated stalls or a changed network value trigger
 * recovery. With no network it saves the position and stops playback. Otherwise it reloads through
 * moveToVideo(2) and keeps the position in retryTarget, which onPrepared seeks to.
 */
package com.pelnolia.videodiscovery;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

class ProgressUpdater
    implements Runnable
{

    public void run()
    {
        owner.owner.currentTime = owner.owner.videoView.getCurrentPosition() / 1000;
        ToastHelper.logWarn("9999", (new StringBuilder("currentTime : ")).append(owner.owner.currentTime).toString());
        owner.owner.currentTimeView.setText(owner.owner.formatTime(owner.owner.currentTime));
        owner.owner.remainTimeView.setText((new StringBuilder("-")).append(owner.owner.formatTime(owner.owner.videoDuration - owner.owner.currentTime)).toString());
        owner.owner.seekBar.setProgress(owner.owner.currentTime);
        // The tick is rescheduled before any recovery work. Only the no-network branch removes it
        // again.
        owner.owner.handler.postDelayed(owner.owner.uiPoster, 500L);
        if(owner.owner.playing)
        {
            boolean flag;
            // Ticks are 500 ms apart but time is in seconds, so one unchanged second per tick is
            // normal; a retryIndex of -1 means there is no earlier sample.
            if(owner.owner.currentTime == owner.owner.retryIndex || owner.owner.retryIndex == -1)
            {
                if(!((ContentsDataBox)owner.owner.videoList.get((Integer)owner.owner.playOrder.get(owner.owner.currentIndex))).getExtraB().equals("sdcard"))
                {
                    // retryCount counts consecutive stalled ticks and is reset to 0 on any tick
                    // where the second moved. The fifth stalled tick in a row, about 2.5 s at 500
                    // ms per tick, sets flag.
                    owner.owner.retryCount = 1 + owner.owner.retryCount;
                    flag = false;
                    if(owner.owner.retryCount > 4)
                    {
                        flag = true;
                    }
                    // From the second stalled tick on, the current network value is compared with
                    // networkType.
                    if(owner.owner.retryCount >= 2)
                    {
                        ToastHelper.logWarn("9999", (new StringBuilder("[b] a : ")).append(VideoUtils.isWifiConnected(owner.owner.getApplicationContext())).append(", b : ").append(VideoUtils.isMobileConnected(owner.owner.getApplicationContext())).toString());
                        NetworkInfo networkinfo = ((ConnectivityManager)owner.owner.getSystemService("connectivity")).getNetworkInfo(0);
                        // Low bits hold the connection flags, the upper bits a hash of the mobile subtype name
                        int j = (VideoUtils.isWifiConnected(owner.owner.getApplicationContext()) ? 2 : 0) | (VideoUtils.isMobileConnected(owner.owner.getApplicationContext()) ? 1 : 0);
                        // The mask clears the low four bits so the two flag bits can be ORed in:
                        // wifi only gives j = 2, mobile only gives 1, and both give 3.
                        int l = (networkinfo != null ? networkinfo.getSubtypeName().hashCode() & 0xfffffff0 : 0) | j;
                        // The wait runs inside this tick, so it holds up the thread the handler
                        // runs on. It ends early at the first non-zero flag value.
                        if(j == 0)
                        {
                            // Wait up to 2.5 seconds for a connection to come up
                            for(int i1 = 0; i1 < 25; i1++)
                            {
                                int j1 = (VideoUtils.isWifiConnected(owner.owner.getApplicationContext()) ? 2 : 0) | (VideoUtils.isMobileConnected(owner.owner.getApplicationContext()) ? 1 : 0);
                                if(j1 != 0)
                                {
                                    l = (networkinfo != null ? networkinfo.getSubtypeName().hashCode() & 0xfffffff0 : 0) | j1;
                                    break;
                                }
                                try
                                {
                                    Thread.sleep(100L);
                                }
                                catch(InterruptedException interruptedexception)
                                {
                                    interruptedexception.printStackTrace();
                                }
                            }
                        }
                        // A different non-zero network value forces recovery and sets
                        // keepRetry, even before the stall count passes 4; a value of 0 is
                        // never stored.
                        if(owner.owner.networkType != l && l != 0)
                        {
                            ToastHelper.logWarn("9999", "[b] \uC774\uC804\uACFC \uB124\uD2B8\uC6CC\uD06C \uC0C1\uD0DC \uBC14\uB01C");
                            owner.owner.networkType = l;
                            owner.owner.keepRetry = true;
                            flag = true;
                        }
                    }
                } else
                {
                    // "sdcard" items never set flag and never advance retryCount, so they never go
                    // through recovery.
                    flag = false;
                }
                if(flag)
                {
                    owner.owner.showProgressBar(0);
                    // When flag comes only from the stall count, keepRetry is not set here. The
                    // reload then runs only if keepRetry was already true, for example from
                    // NetworkChangeReceiver; otherwise only the progress bar is shown.
                    if(owner.owner.keepRetry)
                    {
                        owner.owner.handler.removeCallbacks(owner.owner.uiPoster);
                        if(!VideoUtils.isNetworkAvailable(owner.owner.getApplicationContext()))
                        {
                            ToastHelper.logWarn("kkt", "\uC778\uD130\uB137 \uC548 \uB418\uB294 \uACBD\uC6B0 - seekbarRunnable");
                            // retryTarget is in milliseconds, unlike currentTime.
                            owner.owner.retryTarget = owner.owner.videoView.getCurrentPosition();
                            owner.owner.networkUnavailable = true;
                            owner.owner.videoView.pause();
                            owner.owner.videoView.stopPlayback();
                            do
                                if(!owner.owner.videoView.isPlaying())
                                    break;
                            while(true);
                            owner.owner.videoView.setBackgroundColor(0xff000000);
                            owner.owner.hideProgressBar(0);
                            owner.owner.playing = false;
                            owner.owner.playButton.setBackgroundResource(R.drawable.player_play_selector);
                            ToastHelper.showToast(owner.owner.getApplicationContext(), owner.owner.getString(R.string.check_network));
                        } else
                        {
                            ToastHelper.logWarn("kkt", "\uC778\uD130\uB137 \uB418\uB294 \uACBD\uC6B0 - seekbarRunnable");
                            // The position is read before moveToVideo is called, so the saved
                            // resume point is where playback stood.
                            int i = owner.owner.videoView.getCurrentPosition();
                            owner.owner.moveToVideo(2);
                            owner.owner.retryTarget = i;
                            owner.owner.retryIndex = owner.owner.retryTarget;
                        }
                    }
                }
            } else
            {
                // A tick where the second moved ends the stall streak and hides the progress bar.
                owner.owner.retryCount = 0;
                owner.owner.hideProgressBar(0);
            }
            // retryIndex takes the current second unless currentTime is 0 while a sample exists.
            // For example, retryIndex 42 with currentTime 0 keeps 42.
            if(owner.owner.retryIndex == -1 || owner.owner.currentTime != 0)
                owner.owner.retryIndex = owner.owner.currentTime;
        } else
        {
            // While not playing, the tick only updates the labels and hides the progress bar; the
            // stall state stays as it is.
            owner.owner.hideProgressBar(0);
        }
    }

    final PlayerUiPoster owner;

    ProgressUpdater(PlayerUiPoster playeruiposter)
    {
        owner = playeruiposter;
    }
}
