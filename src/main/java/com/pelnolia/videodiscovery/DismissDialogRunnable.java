/*
 * Runnable that calls dismissDialog(0) on the given AccountActivity, closing its managed dialog
 * with id 0.
 */
package com.pelnolia.videodiscovery;

class DismissDialogRunnable implements Runnable {

    final AccountActivity activity;

    DismissDialogRunnable(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissDialog(0);
    }
}
