/*
 * Handles link results on the UI thread. What 100 plays the current position when obj is null;
 * otherwise it shows obj in a message dialog, and it always dismisses a showing progress dialog.
 * What 103 branches on the availability code in arg1.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class SearchMessageHandler extends Handler {
    final SearchList list;

    SearchMessageHandler(SearchList list) {
        this.list = list;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                if (msg.obj == null) {
                    list.playVideo(list.currentPosition);
                } else {
                    VideoUtils.showMessageDialog(4, msg.obj.toString(), list.context);
                }

                if (list.progressDialog != null && list.progressDialog.isShowing()) {
                    list.progressDialog.dismiss();
                }
                break;

            case 103:
                // arg1 1 shows the cached-error dialog and dismisses the progress dialog. arg1 2
                // passes obj to getContinuationLink and leaves the progress dialog up. arg1 104
                // dismisses the progress dialog and shows a network error. Other codes do nothing.
                if (msg.arg1 == 1) {
                    VideoUtils.showMessageDialog(4, list.getString(R.string.etc_error_cached_msg), list);
                    if (list.progressDialog != null && list.progressDialog.isShowing()) {
                        list.progressDialog.dismiss();
                    }
                } else if (msg.arg1 == 2) {
                    list.getContinuationLink(msg.obj.toString());
                } else if (msg.arg1 == 104) {
                    if (list.progressDialog != null && list.progressDialog.isShowing()) list.progressDialog.dismiss();
                    VideoUtils.showNetworkError(list);
                }
                break;
        }
    }
}
