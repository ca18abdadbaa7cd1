/*
 * Runs the last two splash steps on its looper. what=1 writes updated user ids into the channel
 * table and starts the data load. what=2 applies the loaded data, closes the progress dialog and
 * opens the main screen. Other codes are ignored.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

import etc.tools.ToastHelper;

class SplashHandler extends Handler {

    final Splash splash;

    SplashHandler(Splash splash)
    {
        this.splash = splash;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                for (int i = 0; i < splash.updatedUserIds.size(); i++)
                {
                    // updatedIndexes and updatedUserIds are parallel lists. With indexes [3, 7]
                    // and ids ["a", "b"], rows 3 and 7 get column 4 set to "a" and "b".
                    splash.channelTable[((Integer)splash.updatedIndexes.get(i)).intValue()][4] = (String)splash.updatedUserIds.get(i);
                }

                splash.startDataLoad(splash.channelTable);
                break;
            case 2:
                ToastHelper.logWarn("11111", (new StringBuilder(String.valueOf(System.currentTimeMillis()))).append(" - 146").toString());
                splash.applyLoadedData();
                if (splash.progressDialog.isShowing())
                    splash.progressDialog.dismiss();
                ToastHelper.logWarn("11111", (new StringBuilder(String.valueOf(System.currentTimeMillis()))).append(" - 153").toString());
                splash.startMainScreen();
                break;
        }
    }
}
