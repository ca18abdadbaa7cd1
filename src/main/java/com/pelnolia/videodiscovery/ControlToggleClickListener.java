package com.pelnolia.videodiscovery;

import android.view.View;

class ControlToggleClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    ControlToggleClickListener(PlayerActivity a) { super(); activity = a; }

    @Override
    public void onClick(View v) {
        // Toggles the lock-mode controls while the touch lock is on, and the normal controls
        // otherwise. Each hide schedules touchUnlockTask after 2000 ms; a show does not.
        if (activity.touchLocked) {
            if (activity.lockControlsVisible) {
                activity.setTouchStateVisibility(8);
                activity.lockControlsVisible = false;
                // activity.applyUiFlags(2, false) runs only in full screen or when screenOrientation is 0.
                if (activity.fullscreenMode || activity.screenOrientation == 0) {
                    activity.applyUiFlags(2, false);
                }
                activity.handler.postDelayed(activity.touchUnlockTask, 2000);
            } else {
                activity.setTouchStateVisibility(View.VISIBLE);
                activity.lockControlsVisible = true;
            }
        } else {
            if (activity.controlsShown) {
                activity.setControlsVisibility(8);
                activity.controlsShown = false;
                if (activity.fullscreenMode || activity.screenOrientation == 0) {
                    activity.applyUiFlags(2, false);
                }
                activity.handler.postDelayed(activity.touchUnlockTask, 2000);
            } else {
                activity.setControlsVisibility(View.VISIBLE);
                activity.controlsShown = true;
            }
        }

    }
}
