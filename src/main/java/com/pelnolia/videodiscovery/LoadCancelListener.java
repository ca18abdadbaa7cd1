/*
 * Runs when the loading progress dialog is cancelled: it interrupts the activity's running loader
 * thread, sets the activity's cancelled flag and clears the thread reference.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

import etc.tools.ToastHelper;

class LoadCancelListener implements DialogInterface.OnCancelListener {
    final YoutubeChannelsDetailActivity activity;

    LoadCancelListener(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) {
        ToastHelper.logWarn("qudans", "207 ");
        // It acts only on a live thread; if there is none or it has already finished, cancelling
        // changes nothing.
        if (this.activity.loaderThread != null && this.activity.loaderThread.isAlive()) {
            ToastHelper.logWarn("qudans", "209 ");
            this.activity.loaderThread.interrupt();
            try {
                throw new InterruptedException();
            } catch (InterruptedException e) {
                ToastHelper.logWarn("qudans", "215 ");
            } finally {
                // The finally block runs on every path through this block, so cancelled is always
                // set and loaderThread always cleared once an interrupt was sent.
                this.activity.cancelled = true;
                ToastHelper.logWarn("qudans", "209 ");
                this.activity.loaderThread = null;
            }
        }
    }
}
