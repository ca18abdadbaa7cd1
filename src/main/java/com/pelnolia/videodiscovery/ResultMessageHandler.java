/*
 * Receives the results posted by the keyword load tasks on the handler's thread. It shows a toast
 * or refreshes the keyword grid, and counts deliveries.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

class ResultMessageHandler extends Handler {
	final RecommendKeywordList keywordList;

	ResultMessageHandler(RecommendKeywordList keywordList) {
		this.keywordList = keywordList;
	}

	public void handleMessage(Message msg) {
		// An obj of "" is what a task sends when its load failed, so this shows the network
		// message. obj must be non-null.
		if (msg.obj.toString().equals("")) {
			ToastHelper.showToast(this.keywordList.getBaseContext(), this.keywordList.getString(R.string.check_network));
		} else {
			// what 2 with arg1 10001 comes from SearchResultLoadTask when the Vimeo client reports
			// an error. The grid still refreshes.
			if ((msg.what == 2) && (msg.arg1 == 10001)) {
				ToastHelper.showToast(this.keywordList.getApplicationContext(), this.keywordList.getString(R.string.vimeo_response_errormsg));
			}
			this.keywordList.keywordAdapter.notifyDataSetChanged();
		}
		// Every message counts. Starting from 0, five messages raise retryCount to 5 and the sixth
		// sets loaded.
		if (this.keywordList.retryCount == 5) {
			this.keywordList.loaded = true;
		} else {
			this.keywordList.retryCount = this.keywordList.retryCount + 1;
		}
	}
}
