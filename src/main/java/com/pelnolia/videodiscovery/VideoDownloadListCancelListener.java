/*
 * Dialog button listener for VideoDownloadList whose click does nothing; it holds only the list
 * reference.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;

class VideoDownloadListCancelListener implements DialogInterface.OnClickListener {

    final VideoDownloadList list;

    VideoDownloadListCancelListener(VideoDownloadList list)
    {
        this.list = list;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
