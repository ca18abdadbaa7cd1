package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

/**
 * Dismisses the dialog whichever button index arrives.
 */
class CloseDialogListener2 implements DialogInterface.OnClickListener {
    final VideoListAdapter adapter;

    CloseDialogListener2(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
