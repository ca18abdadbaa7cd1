/*
 * Background job that fetches the available qualities for one path into the adapter's shared list,
 * then sends message 100 to the adapter's dailymotionHandler if any were found, or 101 if none
 * were.
 */
package com.pelnolia.videodiscovery.adapter;

import android.os.Message;

import etc.tools.VideoExtractor;

class ListLoader implements Runnable {
	private final String path;
	final VideoListAdapter adapter;
	ListLoader(final VideoListAdapter adapter, final String title) {
		this.adapter = adapter;
		this.path = title;
	}
	
	@Override
	public void run() {
		adapter._dailymotionDirectUrl = VideoExtractor.getAvailableQualities(path);
		
		Message msg = new Message();
		if(adapter._dailymotionDirectUrl == null || adapter._dailymotionDirectUrl.size() == 0) msg.what = 101;
		else msg.what = 100;
		adapter.dailymotionHandler.sendMessage(msg);
	}
}
