/*
 * Runnable that re-enables the player's prev and next buttons and changes nothing else.
 */
package com.pelnolia.videodiscovery;

class EnableNavButtonsTask implements Runnable {
    final PlayerActivity activity;

    EnableNavButtonsTask(PlayerActivity a) { super(); activity = a; }

    @Override
    public void run() {
        activity.prevButton.setEnabled(true);
        activity.nextButton.setEnabled(true);
    }
}
