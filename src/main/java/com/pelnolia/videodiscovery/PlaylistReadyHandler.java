/*
 * Shows the quality picker for the selected video once qualityList has been filled, or an error
 * dialog if the list is null or empty. Every message is handled the same way regardless of its
 * code, and any open progress dialog is then closed.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class PlaylistReadyHandler extends Handler {
    final YoutubeChannelsDetailActivity activity;

    PlaylistReadyHandler(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if (this.activity.qualityList == null || this.activity.qualityList.size() <= 0) {
            VideoUtils.showMessageDialog(2, this.activity.getString(R.string.etc_error_cached_msg), this.activity);
        } else {
            // The quality choice applies to the item at selectedIndex, so that index must not
            // change while the list is being built.
            this.activity.showQualityDialog(this.activity.qualityList, this.activity.selectedIndex);
        }
        if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
