/*
 * Main-thread handler that, on any message, reloads the adapter's rows from VideoUtils, rewrites
 * the failure status label, swaps the list and empty views, and closes the progress dialog.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class DownloadListHandler extends Handler {
    final FailedDownloadListAdapter adapter;

    DownloadListHandler(FailedDownloadListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg){
        // The message itself is ignored; every message triggers this full reload.
        adapter.setContents(VideoUtils.getDownloadList(adapter.context, 2));

        // A nonzero count is appended in parentheses, so 3 gives the label followed by "(3)".
        if(VideoUtils.getFailedCount(adapter.context) != 0){
            adapter.statusText.setText(adapter.context.getString(R.string.download_fail) + "("+VideoUtils.getFailedCount(adapter.context)+")");
        }else{
            adapter.statusText.setText(adapter.context.getString(R.string.download_fail));
        }

        // Adapter notification runs only when rows remain and the list is visible.
        if(adapter.getCount() == 0){
            adapter.listView.setVisibility(View.GONE);
            adapter.emptyView.setVisibility(View.VISIBLE);
        }else{
            adapter.listView.setVisibility(View.VISIBLE);
            adapter.emptyView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
        // Runs in both branches, so the dialog always closes after the refresh.
        adapter.progressDialog.dismiss();
    }
}
