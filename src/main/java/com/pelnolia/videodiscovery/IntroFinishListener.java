/*
 * On a dialog click, stores intro as true in the preferences, opens Splash and finishes the intro
 * activity.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.content.Intent;

class IntroFinishListener implements DialogInterface.OnClickListener
{
    final IntroPageActivity activity;

    IntroFinishListener(IntroPageActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        activity.prefsEditor = activity.prefs.edit();
        activity.prefsEditor.putBoolean("intro", true);
        activity.prefsEditor.commit();

        Intent i = new Intent(activity, Splash.class);
        activity.startActivity(i);

        activity.finish();
        // Called right after finish, the zero arguments turn off the exit transition animation.
        activity.overridePendingTransition(0, 0);
    }
}
