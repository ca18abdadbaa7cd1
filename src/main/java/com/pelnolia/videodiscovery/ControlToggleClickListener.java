package com.pelnolia.videodiscovery;

import android.view.View;

class ControlToggleClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    ControlToggleClickListener(PlayerActivity a) { super(); activity = a; }

    @Override
    public void onClick(View v) {
        // Toggles the lock-mode controls while the touch lock is on, and the normal controls
        // otherwise. Each hide schedules hideUiTask after 2000 ms; a show does not.
        if (activity.touchLocked) {
            if (activity.lockControlsVisible) {
                activity.setLockControlsVisibility(8);
                activity.lockControlsVisible = false;
                // setFlag(2, false) runs only in full screen or when layoutMode is 0.
                if (activity.fullScreen || activity.layoutMode == 0) {
                    activity.setFlag(2, false);
                }
                activity.handler.postDelayed(activity.hideUiTask, 2000);
            } else {
                activity.setLockControlsVisibility(View.VISIBLE);
                activity.lockControlsVisible = true;
            }
        } else {
            if (activity.controlsVisible) {
                activity.setControlsVisibility(8);
                activity.controlsVisible = false;
                if (activity.fullScreen || activity.layoutMode == 0) {
                    activity.setFlag(2, false);
                }
                activity.handler.postDelayed(activity.hideUiTask, 2000);
            } else {
                activity.setControlsVisibility(View.VISIBLE);
                activity.controlsVisible = true;
            }
        }

    }
}
