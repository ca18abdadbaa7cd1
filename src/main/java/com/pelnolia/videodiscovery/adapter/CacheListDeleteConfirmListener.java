/*
 * The OK button of a cache delete confirmation: a tap passes the key the listener was built with
 * to the adapter's deleteCache, whatever the button index.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.DialogInterface;

class CacheListDeleteConfirmListener implements DialogInterface.OnClickListener {
	final CacheListAdapter adapter;
	private final String videoKey;

	CacheListDeleteConfirmListener(final CacheListAdapter adapter, final String videoKey) {
		this.adapter = adapter;
		this.videoKey = videoKey;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		this.adapter.deleteCache(this.videoKey);
	}
}
