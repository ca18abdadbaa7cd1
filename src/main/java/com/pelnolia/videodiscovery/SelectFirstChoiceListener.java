package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class SelectFirstChoiceListener implements DialogInterface.OnClickListener
{
    final IntroPageActivity activity;

    SelectFirstChoiceListener(IntroPageActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Sets genderIndex to 0 before fillGroupGrid runs. The which argument is ignored.
     */
    public void onClick(DialogInterface dialog, int which)
    {
        activity.genderIndex = 0;
        activity.fillGroupGrid();
    }
}
