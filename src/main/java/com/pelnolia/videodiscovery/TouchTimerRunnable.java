package com.pelnolia.videodiscovery;

/**
 * Posted hideDelay after the touch state button shows; hides it again.
 */
class TouchTimerRunnable implements Runnable {
    final PlayerActivity activity;

    TouchTimerRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setTouchStateVisibility(8);
    }
}
