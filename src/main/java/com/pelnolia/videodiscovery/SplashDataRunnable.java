/*
 * Logs timing markers, then passes the splash sequence on by sending a what=1 message to
 * splash.loadHandler. In SplashHandler that value patches the channel table and starts the data
 * load.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import java.util.ArrayList;

import etc.tools.ToastHelper;

class SplashDataRunnable implements Runnable {

    final Splash splash;
    private final ArrayList items;

    SplashDataRunnable(Splash splash, ArrayList items)
    {
        this.splash = splash;
        this.items = items;
    }

    @Override
    public void run() {
        ToastHelper.logWarn("11111", (new StringBuilder(String.valueOf(System.currentTimeMillis()))).append(" - 105").toString());
        ToastHelper.logWarn("9999", "transUserID - p1");
        ToastHelper.logWarn("9999", "transUserID - p2");
        ToastHelper.logWarn("11111", (new StringBuilder(String.valueOf(System.currentTimeMillis()))).append(" - 114").toString());
        // The message is delivered on the handler's own looper thread, not on the thread running
        // this runnable.
        Message msg = new Message();
        msg.what = 1;
        splash.loadHandler.sendMessage(msg);
    }
}
