/*
 * Runnable that calls refresh on the activity held by the given AccountLoginClickListener.
 */
package com.pelnolia.videodiscovery;

class RefreshRunnable implements Runnable {
	final AccountLoginClickListener owner;

    RefreshRunnable(AccountLoginClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.refresh();
    }
}
