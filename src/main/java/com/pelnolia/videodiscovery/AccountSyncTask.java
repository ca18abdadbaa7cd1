/*
 * Runnable that, when run, shows the stored account name as a toast using the activity's
 * application context. It holds no other state.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

class AccountSyncTask implements Runnable {
    private final AccountActivity activity;
    private final String accountName;

    AccountSyncTask(AccountActivity instance, String account) {
        activity = instance;
        accountName = account;
    }

    @Override
    public void run() {
        ToastHelper.showToast(activity.getApplicationContext(), accountName);
    }
}
