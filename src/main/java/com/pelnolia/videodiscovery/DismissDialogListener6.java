package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

/**
 * Button listener that does nothing but dismiss the dialog it belongs to.
 */
class DismissDialogListener6 implements DialogInterface.OnClickListener {
    final YoutubeChannelsDetailActivity activity;

    DismissDialogListener6(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
