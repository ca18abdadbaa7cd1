/*
 * Dialog button listener bound to a DragSortActivity; its onClick changes neither the activity nor
 * the list.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener
{
    final DragSortActivity activity;

    DismissDialogListener(DragSortActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
    }
}
