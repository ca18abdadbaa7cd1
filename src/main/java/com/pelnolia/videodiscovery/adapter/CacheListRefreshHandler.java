/*
 * On any message, reloads the adapter's items with VideoUtils.getDownloadList(context, 1), writes
 * the fail label with the failure count, shows either the list or the empty view by item count,
 * and closes the adapter's progress dialog.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class CacheListRefreshHandler extends Handler {
	final CacheListAdapter adapter;

	CacheListRefreshHandler(final CacheListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(final Message msg) {
		
		this.adapter.setItems(VideoUtils.getDownloadList(this.adapter.context, 1));

		if (VideoUtils.getFailedCount(this.adapter.context) != 0) {
			// For example, three failures give the fail text followed by "(3)"; with none, the
			// bare text is shown.
			this.adapter.statusText.setText(this.adapter.context.getString(R.string.download_fail) + "(" + VideoUtils.getFailedCount(this.adapter.context) + ")");
		} else {
			this.adapter.statusText.setText(this.adapter.context.getString(R.string.download_fail));
		}
		
		if (this.adapter.getCount() == 0) {
			this.adapter.listView.setVisibility(View.GONE);
			this.adapter.emptyView.setVisibility(View.VISIBLE);
		} else {
			this.adapter.listView.setVisibility(View.VISIBLE);
			this.adapter.emptyView.setVisibility(View.GONE);
			this.adapter.notifyDataSetChanged();
		}
		
		this.adapter.progressDialog.dismiss();
	}
}
