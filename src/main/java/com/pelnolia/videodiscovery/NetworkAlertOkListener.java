/*
 * OK listener for the no-network alert, holding the intro button listener that built it; its
 * onClick makes no change.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class NetworkAlertOkListener implements DialogInterface.OnClickListener
{
    final IntroButtonClickListener dialogOwner;

    NetworkAlertOkListener(IntroButtonClickListener dialogOwner)
    {
        this.dialogOwner = dialogOwner;
    }

    public void onClick(DialogInterface dialog, int which)
    {

    }
}
