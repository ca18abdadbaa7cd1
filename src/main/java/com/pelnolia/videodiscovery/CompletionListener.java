/*
 * Handles the end of playback for PlayerActivity, whose fields it reads and writes directly. It
 * stops the progress tick, pins the seek bar and time labels to the end, and resets play state
 * through VideoUtils. Then one of two things happens. At the last item with repeat off it shuts
 * playback down and may show a review popup. Otherwise it asks the activity to load another item
 * and keeps the full playlist selection in step.
 */
package com.pelnolia.videodiscovery;

import android.media.MediaPlayer;
import android.view.View;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.payment.PaymentHelper;

import etc.tools.ToastHelper;

class CompletionListener
    implements android.media.MediaPlayer.OnCompletionListener
{

    public void onCompletion(MediaPlayer mediaplayer)
    {
        // prepared is cleared first, so a second completion event for the same playback does
        // nothing.
        if(activity.prepared)
        {
            activity.prepared = false;
            ToastHelper.logWarn("kkt", "setOnCompletionListener");
            // Removing uiPoster stops the 500 ms progress tick, so the tick cannot overwrite the
            // end-of-video labels set next.
            activity.handler.removeCallbacks(activity.uiPoster);
            // videoDuration is in whole seconds, the same unit onPrepared uses for the seek bar
            // max, so this puts the bar at its end.
            activity.seekBar.setProgress(activity.videoDuration);
            activity.currentTimeView.setText(activity.totalTimeView.getText());
            activity.remainTimeView.setText("");
            activity.videoDuration = 0;
            VideoUtils.resetPlayState(activity.getApplicationContext());
            // Playback stops only at the last position in videoList with repeat off. Otherwise
            // moveToVideo is called and the current item's embed URL becomes currentVideoId.
            if(activity.currentIndex == activity.videoList.size() - 1 && !activity.repeatButton.isChecked())
            {
                activity.handler.removeCallbacks(activity.hideControlsTask);
                activity.controlsShown = false;
                activity.touchLockButton.setBackgroundResource(R.drawable.player_touch_on_selector);
                activity.touchStateButton.setVisibility(View.GONE);
                activity.playing = false;
                activity.completed = true;
                activity.applyUiFlags(0, true);
                activity.seekBar.setEnabled(false);
                mediaplayer.reset();
                activity.stopControlsTimer();
                activity.playButton.setBackgroundResource(R.drawable.player_onerepeat_selector);
                // The no-next toast is shown unless playOrder holds exactly one entry.
                if(activity.playOrder.size() != 1)
                    ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.player_no_next));
                // The review popup needs all four conditions: review not yet done, current item's
                // extraB equal to "sdcard", play count at least 3 and failed count at least 2. For
                // example, 3 plays with 1 failure shows nothing.
                if(!PaymentHelper.isReviewDone(activity.getApplicationContext()) && ((ContentsDataBox)activity.videoList.get((Integer)activity.playOrder.get(activity.currentIndex))).getExtraB().equals("sdcard") && VideoUtils.getPlayCount(activity.getApplicationContext()) >= 3 && VideoUtils.getFailedCount(activity.getApplicationContext()) >= 2)
                    PaymentHelper.showReviewPopup(activity.activity);
            } else
            {
                activity.moveToVideo(0);
                // Read after moveToVideo, so it reflects any change that call makes to
                // currentIndex.
                activity.currentVideoId = ((ContentsDataBox)activity.videoList.get((Integer)activity.playOrder.get(activity.currentIndex))).getEmbedUrl();
                if(activity.fullPlaylistShown)
                {
                    // Both the adapter selection and the list position use the videoList index
                    // taken from playOrder, not the position within playOrder.
                    activity.fullPlaylistAdapter.setSelectedIndex(((Integer)activity.playOrder.get(activity.currentIndex)).intValue());
                    activity.fullPlaylistAdapter.notifyDataSetChanged();
                    activity.fullPlaylistView.setSelection(((Integer)activity.playOrder.get(activity.currentIndex)).intValue());
                }
            }
        }
    }

    final PlayerActivity activity;

    CompletionListener(PlayerActivity playeractivity)
    {
        activity = playeractivity;
    }
}
