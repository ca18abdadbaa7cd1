/*
 * Reacts to a MediaPlayer error by stopping and resetting the player, then chooses between an
 * offline state, a silent reload and an error dialog. When offline it sets needsReload, so the
 * next play press reloads. For non-sdcard items it builds a network fingerprint; if that differs
 * from networkType, it reopens the current slot with moveToVideo(2) and stores a resume position
 * in retryTarget. In every other case it sets errorOccurred and calls showCantPlayDialog.
 */
package com.pelnolia.videodiscovery;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

/**
 * MediaPlayer error listener.
 */
class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    final PlayerActivity activity;

    PlayerErrorListener(PlayerActivity a) { super(); activity = a; }

    /**
     * Only the first error is acted on until stateReset is set again. Every call returns true,
     * which tells MediaPlayer the error was handled, so its completion listener is not called.
     */
    @Override
    public boolean onError(final MediaPlayer mp, int what, int extra) {

        if (activity.stateReset) {

            ToastHelper.logWarn("999", "################### onError");

            activity.stateReset = false;
            activity.hideProgressBar(0);
            mp.stop();
            mp.reset();
            ToastHelper.logWarn("videoView", "setOnErrorListener : " + what + "__" + extra);

            if (!VideoUtils.isNetworkAvailable(activity.getApplicationContext())) {

                mp.stop();
                mp.reset();
                activity.videoView.setBackgroundColor(Color.BLACK);
                // needsReload makes the next play-button press in PlayerControlClickListener take
                // its reload branch, unless networkUnavailable or completed is set.
                activity.needsReload = true;
                activity.playing = false;
                activity.playButton.setBackgroundResource(R.drawable.player_play_selector);

                ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.check_network));

            } else {

                // Items whose extraB is "sdcard" skip the network-change retry and go straight to
                // the error dialog.
                if (!activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getExtraB().equals("sdcard")) {

                    ToastHelper.logWarn("9999", "[c] a : " + VideoUtils.isWifiConnected(activity.getApplicationContext()) + ", b : " + VideoUtils.isMobileConnected(activity.getApplicationContext()));

                    // 네트워크 상태 재확인
                    ConnectivityManager cmanager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo mobile = cmanager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                    // Wifi adds 2 and mobile adds 1, so 3 means both and 0 means neither.
                    int temp = (VideoUtils.isWifiConnected(activity.getApplicationContext()) ? 2 : 0) | (VideoUtils.isMobileConnected(activity.getApplicationContext()) ? 1 : 0);
                    // Takes the mobile subtype name's hash with its low four bits cleared and ORs
                    // in temp, so a change in either part changes the value. For example, a hash
                    // part of 0x1230 with wifi only gives 0x1232. With no mobile NetworkInfo, only
                    // temp remains.
                    int networkConnectionChk = (mobile != null ? (mobile.getSubtypeName().hashCode() & ~0xf) : 0) | temp;

                    // Wait up to 2.5 seconds for a connection to come back.
                    if (temp == 0) {
                        // Polls 25 times with 100 ms sleeps on the calling thread; an interrupt is
                        // logged and polling goes on.
                        for (int i = 0; i < 25; i++) {
                            temp = (VideoUtils.isWifiConnected(activity.getApplicationContext()) ? 2 : 0) | (VideoUtils.isMobileConnected(activity.getApplicationContext()) ? 1 : 0);
                            if (temp != 0) {
                                networkConnectionChk = (mobile != null ? (mobile.getSubtypeName().hashCode() & ~0xf) : 0) | temp;
                                break;
                            } else {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // A zero fingerprint never triggers a retry. Storing the new value means the
                    // same network state does not trigger a second reload.
                    if (activity.networkType != networkConnectionChk && networkConnectionChk != 0) {
                        ToastHelper.logWarn("9999", "[c] 이전과 네트워크 상태 바뀜");
                        activity.networkType = networkConnectionChk;
                        activity.keepRetry = true;

                        // retryIndex is in seconds here, as the log beside it shows, so 42 gives
                        // 42000 ms.
                        int tempspos = activity.retryIndex * 1000;
                        ToastHelper.logWarn("9999", "bpos : " + activity.retryIndex + ", cpos : " + activity.videoView.getCurrentPosition() / 1000);

                        // This reload path returns before the error dialog and leaves
                        // errorOccurred and playing as they were.
                        activity.moveToVideo(2);
                        // Assigned after activity.moveToVideo(2), so it overrides whatever that call leaves
                        // in retryTarget.
                        activity.retryTarget = tempspos;
                        // From here retryIndex holds the same millisecond value as retryTarget.
                        activity.retryIndex = activity.retryTarget;
                        return true;
                    }
                }

                // errorOccurred makes the next play press in PlayerControlClickListener set
                // needsReload.
                activity.errorOccurred = true;
                activity.playing = false;

                activity.errorMessage = activity.getString(R.string.player_error_video);

                activity.playButton.setBackgroundResource(R.drawable.player_play_selector);

                activity.showCantPlayDialog();
                ToastHelper.logWarn("kkt", "playerErrorDialog : 2");
            }

        }

        return true;

    }
}
