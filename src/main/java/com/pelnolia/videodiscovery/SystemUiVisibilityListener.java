/*
 * Restores the on-screen controls when the system bars come back after being hidden. If
 * touchLocked is set it restores the lock controls; otherwise it restores the normal controls,
 * unless suppressControls asks to skip one restore and is then cleared. Any nonzero visibility
 * only marks systemUiHidden.
 */
package com.pelnolia.videodiscovery;

import android.view.View;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final PlayerActivity activity;

    SystemUiVisibilityListener(PlayerActivity a) { super(); activity = a; }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (visibility == 0) {
            if (activity.systemUiHidden) {
                activity.systemUiHidden = false;
                if (activity.touchLocked) {
                    activity.setTouchStateVisibility(0);
                    activity.lockControlsVisible = true;
                } else {
                    if (activity.suppressControls) {
                        activity.suppressControls = false;
                    } else {
                        activity.setControlsVisibility(0);
                        activity.controlsShown = true;
                    }
                }
            }
        } else {
            activity.systemUiHidden = true;
        }
    }
}
