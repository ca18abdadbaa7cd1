package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import etc.tools.ToastHelper;

/**
 * Applies load results to the list screen, keyed by msg.what. The no-argument super() binds it to
 * the Looper of the thread that creates it.
 */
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
			owner.contentListView.setVisibility(View.VISIBLE);
			owner.blockedView.setVisibility(View.GONE);
			owner.networkErrorView.setVisibility(View.GONE);
			// A refresh replaces the list and invalidates the adapter. Otherwise the new page is
			// appended.
			if (owner.isRefresh) {
				owner.isRefresh = false;
				if (owner.useSecondaryParser) {
					owner.contents = owner.secondaryParser.getItems();
				} else {
					owner.contents = owner.feedParser.getEntries();
				}
				owner.adapter.notifyDataSetInvalidated();
			} else {
				if (owner.useSecondaryParser) {
					owner.contents.addAll(owner.secondaryParser.getItems());
				} else {
					owner.contents.addAll(owner.feedParser.getEntries());
				}
				owner.adapter.notifyDataSetChanged();
			}
			// Pages hold 10 entries, so fewer than 10 marks the last page. "channels" always
			// counts feedParser, even with useSecondaryParser set.
			if (owner.contentType.equals("channels")) {
				if (owner.feedParser.getEntries().size() < 10) {
					owner.isLastPage = true;
				} else {
					owner.isLastPage = false;
				}
			} else {
				if ((owner.useSecondaryParser ? owner.secondaryParser.getItems().size() : owner.feedParser.getEntries().size()) < 10) {
					owner.isLastPage = true;
				} else {
					owner.isLastPage = false;
				}
			}
			// Every handled case dismisses the progress dialog. The default case leaves it
			// showing.
			owner.progressDialog.dismiss();
			break;
		case 99:
			// response error
			ToastHelper.showToast(owner.getApplicationContext(),
					owner.getString(R.string.vimeo_response_errormsg));
			owner.progressDialog.dismiss();
			break;
		// Same as case 1 but always uses secondaryParser and changes no view visibility.
		case 100:
			if (owner.isRefresh) {
				owner.isRefresh = false;
				owner.contents = owner.secondaryParser.getItems();
				owner.adapter.notifyDataSetInvalidated();
			} else {
				owner.contents.addAll(owner.secondaryParser.getItems());
				owner.adapter.notifyDataSetChanged();
			}
			if (owner.secondaryParser.getItems().size() < 10) {
				owner.isLastPage = true;
			} else {
				owner.isLastPage = false;
			}
			owner.progressDialog.dismiss();
			break;
		case 101:
			owner.contentListView.setVisibility(View.GONE);
			owner.blockedView.setVisibility(View.VISIBLE);
			owner.networkErrorView.setVisibility(View.GONE);
			owner.progressDialog.dismiss();
			break;
		case 104:
			owner.contentListView.setVisibility(View.GONE);
			owner.blockedView.setVisibility(View.GONE);
			owner.networkErrorView.setVisibility(View.VISIBLE);
			owner.progressDialog.dismiss();
			break;
		default:
			break;
		}
	}
}
