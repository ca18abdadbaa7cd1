/*
 * Dialog button listener bound to a DragSortActivity; its onClick leaves the activity and the list
 * unchanged.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
    final DragSortActivity activity;

    CancelDialogListener(DragSortActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i)
    {
    }
}
