/*
 * Dispatches every player control click by view id and changes PlayerActivity's shared flags and
 * its playOrder list directly. playOrder maps play positions to videoList indices: currentIndex is
 * a position, and playOrder.get(currentIndex) is the index of the item shown. Navigation and
 * reloads go through moveToVideo, which gets 0 from next, 1 from prev and 2 to reopen the current
 * slot; currentVideoId is then refreshed from the item now at currentIndex. The play button runs a
 * priority chain over several flags, and PlayerErrorListener sets the errorOccurred and
 * needsReload flags that this chain reads.
 */
package com.pelnolia.videodiscovery;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.AnimationHelper;
import etc.tools.ToastHelper;

class PlayerControlClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    PlayerControlClickListener(PlayerActivity a) { super(); activity = a; }

    @Override
    public void onClick(View v) {
        // Called for every click before the switch, so ids with no case below also reach it.
        activity.scheduleHideControls();

        switch (v.getId()) {

            ////////////////////////////////////////////////////////////////////////////////////////////////////
            case R.id.playerTouchState :
                // Tapping the touch-state view always unlocks; in this listener only the
                // playerTouchLock case can turn the lock on.
                activity.touchLocked = false;
                activity.setTouchLock(activity.touchLocked);
                break;

            ////////////////////////////////////////////////////////////////////////////////////////////////////
            // 반복 설정
            case R.id.playerRepeat :
                // Only the icon changes here. The prev and next cases read
                // repeatButton.isChecked() to decide whether moveToVideo may be called at the
                // first or last position.
                if (activity.repeatButton.isChecked()) activity.repeatButton.setBackgroundResource(R.drawable.player_repeat_on_selecotr);
                else activity.repeatButton.setBackgroundResource(R.drawable.player_repeat_off_selecotr);
                break;

            ////////////////////////////////////////////////////////////////////////////////////////////////////
            // 재생 순서 랜덤으로 	
            case R.id.playerShuffle :
                // Captures the videoList index at the current slot before reordering. Example:
                // playOrder [0,1,2,3] with currentIndex 2 gives currentItem 2; a shuffle to
                // [3,2,0,1] then sets currentIndex to 1, so the same item stays current.
                Object currentItem = activity.playOrder.get(activity.currentIndex);
                if (activity.shuffleButton.isChecked()) {
                    // Reorders playOrder in place; currentIndex is then moved to the slot that
                    // holds the playing item. Unchecking sorts playOrder back into ascending
                    // order.
                    java.util.Collections.shuffle(activity.playOrder);
                    activity.shuffleButton.setBackgroundResource(R.drawable.player_shuffle_on_selector);
                } else {
                    // Sorting needs mutually comparable elements and puts them back in ascending
                    // order, for example [3,2,0,1] back to [0,1,2,3].
                    java.util.Collections.sort(activity.playOrder);
                    activity.shuffleButton.setBackgroundResource(R.drawable.player_shuffle_off_selector);
                }
                activity.currentIndex = activity.playOrder.indexOf(currentItem);
                break;

            ////////////////////////////////////////////////////////////////////////////////////////////////////
            // 이전 앨범 재생
            case R.id.playerPrev :
                // At position 0 with repeat off, the toast is shown instead and nothing moves.
                if (activity.currentIndex != 0 || activity.repeatButton.isChecked()) {
                    activity.moveToVideo(1);
                    // Read after activity.moveToVideo(1), so it is the URL of the item that call leaves at
                    // currentIndex.
                    activity.currentVideoId = activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getEmbedUrl();
                } else {
                    ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.player_no_prev));
                }

                break;

            ////////////////////////////////////////////////////////////////////////////////////////////////////
            // 터치 잠금
            case R.id.playerTouchLock :
                // Flips the lock, and setTouchLock receives the new value.
                if (activity.touchLocked) activity.touchLocked = false;
                else activity.touchLocked = true;
                activity.setTouchLock(activity.touchLocked);
                break;

            ////////////////////////////////////////////////////////////////////////////////////////////////////
            // 화면 고정/회전
            case R.id.playerLock :
                if (activity.rotationLocked) {
                    activity.rotationLocked = false;
                    activity.rotateLockButton.setBackgroundResource(R.drawable.player_rotate_on_selector);
                    // Unlocking hands the orientation back to the sensor.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                } else {
                    activity.rotationLocked = true;
                    activity.rotateLockButton.setBackgroundResource(R.drawable.player_rotate_off_selector);
                    Display dp = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    // getRotation returns a Surface.ROTATION_* value, and 3 is
                    // Surface.ROTATION_270. For ROTATION_0 or ROTATION_180 the screen is pinned to
                    // portrait only if the configuration is portrait. Otherwise no orientation is
                    // requested, although rotationLocked is still set.
                    int dw = dp.getRotation();
                    if (dw == Surface.ROTATION_90) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    else if (dw == 3) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    else {
                        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    }
                }
                break;

            ////////////////////////////////////////////////////////////////////////////////////////////////////
            // 전체 리스트 출력
            case R.id.playerFullList :
                // The full list opens only when the configuration is not portrait; in portrait
                // this click does nothing beyond scheduleHideControls.
                if (!(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
                    activity.fullPlaylistShown = true;
                    activity.stopControlsTimer();

                    AnimationHelper.fadeIn(activity.fullPlaylistLayout);
                    // The adapter and the list view are given the videoList index from playOrder,
                    // not the play position, so selection is by videoList index.
                    activity.fullPlaylistAdapter.setSelectedIndex(activity.playOrder.get(activity.currentIndex));
                    activity.fullPlaylistAdapter.notifyDataSetChanged();
                    activity.fullPlaylistView.setSelection(activity.playOrder.get(activity.currentIndex));
                }

                break;

            ////////////////////////////////////////////////////////////////////////////////////////////////////
            // 다음 앨범 재생
            case R.id.playerNext :

                // Compares the position with the last videoList index. With 5 videos and repeat
                // off, position 4 shows the no-next toast.
                if (activity.currentIndex != activity.videoList.size() - 1 || activity.repeatButton.isChecked()) {
                    activity.moveToVideo(0);
                    activity.currentVideoId = activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getEmbedUrl();
                } else {
                    ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.player_no_next));
                }

                break;

            ////////////////////////////////////////////////////////////////////////////////////////////////////
            // 동영상 재생/정지
            case R.id.playerControll :

                // An earlier playback error becomes a reload request, and errorOccurred is cleared
                // before the chain below runs.
                if (activity.errorOccurred) activity.needsReload = true;

                activity.errorOccurred = false;

                // Only the first matching branch runs, in this order: networkUnavailable,
                // completed, needsReload, prepared, then the pauseRequested toggle.
                // networkUnavailable is not cleared here.
                if (activity.networkUnavailable) {
                    if (VideoUtils.isNetworkAvailable(activity.getApplicationContext())) {
                        ToastHelper.logWarn("kkt", "인터넷 되는 경우 _ playerControll");
                        activity.moveToVideo(2);
                    } else {
                        ToastHelper.logWarn("kkt", "인터넷 안 되는 경우 _ playerControll");
                        ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.check_network));
                    }
                } else if (activity.completed) {
                    // After completion, playback restarts from position 0 of playOrder, in
                    // whatever order shuffle left it, and relatedPage is reset to 1.
                    activity.currentIndex = 0;
                    activity.relatedPage = 1;
                    activity.moveToVideo(2);
                    activity.currentVideoId = activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getEmbedUrl();
                    activity.playButton.setBackgroundResource(R.drawable.player_pause_selector);
                } else if (activity.needsReload) {
                    if (VideoUtils.isNetworkAvailable(activity.getApplicationContext())) {
                        // needsReload stays set while offline, so the next press tries the reload
                        // again.
                        activity.needsReload = false;

                        activity.loadVideoInfo();

                        // getQuality holds the service type string. Related videos load only for
                        // YouTube and Dailymotion items; other items get a message instead.
                        if (activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getQuality().equals("YouTube") || activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getQuality().equals("Dailymotion")) {
                            activity.loadRelatedVideos(String.valueOf(activity.relatedPage));
                            activity.relatedMessageView.setText("");
                        } else {
                            activity.relatedMessageView.setText(activity.getString(R.string.player_support_onleyoutube));
                        }
                    } else {
                        ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.check_network));
                    }
                } else if (activity.prepared) {
                    if (activity.playing) {
                        activity.stopControlsTimer();
                        activity.playing = false;
                        activity.videoView.pause();
                        // The position is read after pause and restored with seekTo before start
                        // on the next press.
                        activity.savedPosition = activity.videoView.getCurrentPosition();
                        activity.playButton.setBackgroundResource(R.drawable.player_play_selector);
                    } else {
                        activity.playing = true;
                        activity.videoView.seekTo(activity.savedPosition);
                        activity.videoView.start();
                        activity.playButton.setBackgroundResource(R.drawable.player_pause_selector);
                    }
                } else if (activity.pauseRequested) {
                    // Before prepared is set, a press only toggles pauseRequested and the icon;
                    // playback itself is not touched here.
                    activity.pauseRequested = false;
                    activity.playButton.setBackgroundResource(R.drawable.player_pause_selector);
                } else {
                    activity.pauseRequested = true;
                    activity.playButton.setBackgroundResource(R.drawable.player_play_selector);
                }

                break;

            ////////////////////////////////////////////////////////////////////////////////////////////////////
            // 화면 사이즈 변경
            case R.id.playerFullScreen :
                if (activity.fullscreenMode) {
                    // The flag is flipped first, so it already holds the new mode when
                    // exitFullScreen or enterFullScreen is called.
                    activity.fullscreenMode = false;
                    activity.exitFullScreen();
                } else {
                    activity.fullscreenMode = true;
                    activity.enterFullScreen();
                }
                break;

            ////////////////////////////////////////////////////////////////////////////////////////////////////
            // 화질 변경 다이얼로그
            case R.id.playerHD :
                // Only items whose extraB is "stream" open the quality change, which is passed
                // their type string. Other items get one of two unsupported toasts, with a
                // separate message for Local and Sns items.
                if (activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getExtraB().equals("stream")) {
                    activity.changeQuality(activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getQuality());
                } else {
                    if (activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getQuality().equals("Local") ||
                            activity.videoList.get(activity.playOrder.get(activity.currentIndex)).getQuality().equals("Sns")) {
                        ToastHelper.showToast(
                                activity.getApplicationContext(), activity.getString(R.string.player_quality_change_nosupport_noyoutube));
                    } else {
                        ToastHelper.showToast(
                                activity.getApplicationContext(), activity.getString(R.string.player_quality_change_nosupport));
                    }
                }
                break;

            ////////////////////////////////////////////////////////////////////////////////////////////////////
            // 가로모드 - 재생목록 제거 버튼
            case R.id.fullscreenPlaylistBtn :
                // Closing the landscape list restarts no timer here; scheduleHideControls has
                // already run at the top of this click.
                AnimationHelper.fadeOut(activity.fullPlaylistLayout);
                activity.fullPlaylistShown = false;
                break;
        }
    }
}
