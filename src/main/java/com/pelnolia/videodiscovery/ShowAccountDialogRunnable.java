package com.pelnolia.videodiscovery;

/**
 * Runnable that shows dialog 0 of the account activity.
 */
class ShowAccountDialogRunnable implements Runnable {
    /**
     * Reference to parent activity.
     */
    final AccountActivity activity;

    /**
     * Create ShowAccountDialogRunnable.
     *
     * @param accountActivity Activity to show dialog for.
     */
    ShowAccountDialogRunnable(final AccountActivity accountActivity) {
        super();
        activity = accountActivity;
    }

    @Override
    public void run() {
        // AccountActivity's onCreateDialog must handle dialog id 0. Run this on the main thread.
        activity.showDialog(0);
    }
}
