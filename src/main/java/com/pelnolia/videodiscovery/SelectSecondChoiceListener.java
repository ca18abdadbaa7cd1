package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class SelectSecondChoiceListener implements DialogInterface.OnClickListener
{
    final IntroPageActivity activity;

    SelectSecondChoiceListener(IntroPageActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Sets genderIndex to 1 before fillGroupGrid runs. The which argument is ignored.
     */
    public void onClick(DialogInterface dialog, int which)
    {
        activity.genderIndex = 1;
        activity.fillGroupGrid();
    }
}
