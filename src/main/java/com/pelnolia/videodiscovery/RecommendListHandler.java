/*
 * Applies list-load results on the looper the handler was created on, keyed on msg.what. Codes 1
 * and 100 take the newly fetched videos from connectivity or userSession and either replace
 * owner.contents, when reloadPending is set (and then cleared), or append to it. Code 101 shows
 * the empty view, 104 the error view and 99 a toast. Each of these codes closes the progress
 * dialog; other codes are ignored.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import etc.tools.ToastHelper;

class RecommendListHandler extends Handler {

	final RecommendContentsList owner;

	RecommendListHandler(RecommendContentsList owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// contents loaded
			owner.contentsList.setVisibility(View.VISIBLE);
			owner.emptyLayout.setVisibility(View.GONE);
			owner.errorLayout.setVisibility(View.GONE);
			// A reload swaps in the new list and invalidates the adapter; a later page is appended
			// and only reported as changed.
			if (owner.reloadPending) {
				owner.reloadPending = false;
				if (owner.isVimeo) {
					owner.contents = owner.connectivity.getVideos();
				} else {
					owner.contents = owner.userSession.getBoxList();
				}
				owner.contentsAdapter.notifyDataSetInvalidated();
			} else {
				if (owner.isVimeo) {
					owner.contents.addAll(owner.connectivity.getVideos());
				} else {
					owner.contents.addAll(owner.userSession.getBoxList());
				}
				owner.contentsAdapter.notifyDataSetChanged();
			}
			// isLastPage is set when the latest batch has fewer than 10 items, for example 7 ends
			// paging while 10 keeps it open; channels always count userSession's list, even when
			// isVimeo is true.
			if (owner.type.equals("channels")) {
				if (owner.userSession.getBoxList().size() < 10) {
					owner.isLastPage = true;
				} else {
					owner.isLastPage = false;
				}
			} else {
				if ((owner.isVimeo ? owner.connectivity.getVideos().size() : owner.userSession.getBoxList().size()) < 10) {
					owner.isLastPage = true;
				} else {
					owner.isLastPage = false;
				}
			}
			owner.progressDialog.dismiss();
			break;
		case 99:
			// response error
			ToastHelper.showToast(owner.getApplicationContext(),
					owner.getString(R.string.vimeo_response_errormsg));
			owner.progressDialog.dismiss();
			break;
		// Like code 1, but always reads connectivity and leaves the visibility of the three views
		// unchanged.
		case 100:
			if (owner.reloadPending) {
				owner.reloadPending = false;
				owner.contents = owner.connectivity.getVideos();
				owner.contentsAdapter.notifyDataSetInvalidated();
			} else {
				owner.contents.addAll(owner.connectivity.getVideos());
				owner.contentsAdapter.notifyDataSetChanged();
			}
			if (owner.connectivity.getVideos().size() < 10) {
				owner.isLastPage = true;
			} else {
				owner.isLastPage = false;
			}
			owner.progressDialog.dismiss();
			break;
		case 101:
			owner.contentsList.setVisibility(View.GONE);
			owner.emptyLayout.setVisibility(View.VISIBLE);
			owner.errorLayout.setVisibility(View.GONE);
			owner.progressDialog.dismiss();
			break;
		case 104:
			owner.contentsList.setVisibility(View.GONE);
			owner.emptyLayout.setVisibility(View.GONE);
			owner.errorLayout.setVisibility(View.VISIBLE);
			owner.progressDialog.dismiss();
			break;
		default:
			break;
		}
	}
}
