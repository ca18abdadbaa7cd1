package com.pelnolia.videodiscovery;

import android.media.MediaPlayer;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.payment.PaymentHelper;

import etc.tools.ToastHelper;

class CompletionListener
    implements android.media.MediaPlayer.OnCompletionListener
{

    public void onCompletion(MediaPlayer mediaplayer)
    {
        // playbackActive is cleared first, so a second completion event for the same playback does
        // nothing.
        if(activity.playbackActive)
        {
            activity.playbackActive = false;
            ToastHelper.logWarn("kkt", "setOnCompletionListener");
            activity.uiHandler.removeCallbacks(activity.progressRunnable);
            activity.seekBar.setProgress(activity.duration);
            activity.currentTimeView.setText(activity.durationText.getText());
            activity.remainingTimeView.setText("");
            // duration is reset only after the seek bar and label have been filled with it.
            activity.duration = 0;
            VideoUtils.resetPlayState(activity.getApplicationContext());
            // Playback stops only at the last position in contents with repeat off. Otherwise
            // access$12500 is called and the current item's embed URL becomes currentVideoId.
            if(activity.currentIndex == activity.contents.size() - 1 && !activity.repeatCheckBox.isChecked())
            {
                activity.uiHandler.removeCallbacks(activity.hideRunnable);
                activity.controlsVisible = false;
                activity.repeatButton.setBackgroundResource(R.drawable.player_touch_on_selector);
                activity.repeatLayout.setVisibility(8);
                activity.isPlaying = false;
                activity.finished = true;
                activity.replay = true;
                PlayerActivity.access$3200(activity, 0, true);
                activity.seekBar.setEnabled(false);
                mediaplayer.reset();
                activity.cancelHideTimer();
                activity.playButton.setBackgroundResource(R.drawable.player_onerepeat_selector);
                // The no-next toast is skipped when the list has a single item.
                if(activity.contentIndexes.size() != 1)
                    ToastHelper.showToast(activity.getApplicationContext(), activity.getString(R.string.player_no_next));
                // The review popup needs all four: review not done, an "sdcard" item, at least 3
                // plays and at least 2 failures.
                if(!PaymentHelper.isReviewDone(activity.getApplicationContext()) && ((ContentsDataBox)activity.contents.get((Integer)activity.contentIndexes.get(activity.currentIndex))).getExtraB().equals("sdcard") && VideoUtils.getPlayCount(activity.getApplicationContext()) >= 3 && VideoUtils.getFailedCount(activity.getApplicationContext()) >= 2)
                    PaymentHelper.showReviewPopup(activity.hostActivity);
            } else
            {
                PlayerActivity.access$12500(activity, 0);
                // Read after access$12500, so it reflects any change that call makes to
                // currentIndex.
                activity.currentVideoId = ((ContentsDataBox)activity.contents.get((Integer)activity.contentIndexes.get(activity.currentIndex))).getEmbedUrl();
                if(activity.playlistOpen)
                {
                    activity.playlistAdapter.setSelectedIndex(((Integer)activity.contentIndexes.get(activity.currentIndex)).intValue());
                    activity.playlistAdapter.notifyDataSetChanged();
                    activity.playlistView.setSelection(((Integer)activity.contentIndexes.get(activity.currentIndex)).intValue());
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
