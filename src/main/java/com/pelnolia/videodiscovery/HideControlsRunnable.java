package com.pelnolia.videodiscovery;

/**
 * Posted hideDelay after the controls show; fades them out.
 */
class HideControlsRunnable implements Runnable {
    final PlayerActivity activity;

    HideControlsRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.controlsShown = false;
        activity.setControlsVisibility(8);
    }
}
