package com.pelnolia.videodiscovery;

/**
 * Posted 2 s after the touch lock opens or the controls hide; hides the system bars again in
 * full screen or landscape, as onBackPressed does.
 */
class TouchUnlockRunnable implements Runnable {
    final PlayerActivity activity;

    TouchUnlockRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.fullscreenMode || activity.screenOrientation == 0)
            activity.applyUiFlags(2, false);
    }
}
