/*
 * Dialog button listener bound to the intro activity; its onClick leaves the intro state
 * unchanged.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class DismissIntroDialogListener implements DialogInterface.OnClickListener
{
    final IntroPageActivity activity;

    DismissIntroDialogListener(IntroPageActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
    }
}
