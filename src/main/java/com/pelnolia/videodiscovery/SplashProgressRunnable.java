/*
 * Sets the splash progress dialog text to the loading string, two spaces and current/total; for
 * example, 3 and 10 give "...  3/10". Because it changes a view, it must run on the UI thread.
 */
package com.pelnolia.videodiscovery;

class SplashProgressRunnable implements Runnable {

    final Splash splash;
    private final int current;
    private final int total;

    SplashProgressRunnable(Splash splash, int current, int total)
    {
        this.splash = splash;
        this.current = current;
        this.total = total;
    }

    @Override
    public void run() {
        splash.progressDialog.setMessage((new StringBuilder(String.valueOf(splash.getString(R.string.loading_msg)))).append("  ").append(current).append("/").append(total).toString());
    }
}
