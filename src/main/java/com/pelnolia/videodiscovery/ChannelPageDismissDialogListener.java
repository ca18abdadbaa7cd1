/*
 * Dialog button handler for the channel page that dismisses the clicked dialog, whichever button
 * was pressed.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class ChannelPageDismissDialogListener implements DialogInterface.OnClickListener {
    final YoutubeChannelsDetailActivity activity;

    ChannelPageDismissDialogListener(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
