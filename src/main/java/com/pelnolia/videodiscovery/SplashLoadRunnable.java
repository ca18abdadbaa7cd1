/*
 * Loads the given channel data synchronously through splash.loadData. Once that returns, it sends
 * what=2 to splash.loadHandler, which SplashHandler handles by applying the data and moving to the
 * main screen.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import etc.tools.ToastHelper;

class SplashLoadRunnable implements Runnable {

    final Splash splash;
    private final String[][] data;

    SplashLoadRunnable(Splash splash, String data[][])
    {
        this.splash = splash;
        this.data = data;
    }

    @Override
    public void run() {
        ToastHelper.logWarn("11111", (new StringBuilder(String.valueOf(System.currentTimeMillis()))).append(" - 130").toString());
        // If loadData throws, the what=2 message is not sent.
        splash.loadData(data);
        Message msg = new Message();
        msg.what = 2;
        splash.loadHandler.sendMessage(msg);
        ToastHelper.logWarn("11111", (new StringBuilder(String.valueOf(System.currentTimeMillis()))).append(" - 136").toString());
    }
}
