/*
 * Worker job that fetches one channel's details and reports the outcome to
 * keywordList.channelHandler. It reads the placeholder box in channelDataMap keyed by
 * channels[position][0]. It does nothing once channelExecutor is terminating or once the box
 * already has a thumbnail in playTime. A box that ChannelListAdapter marked cancelled is only put
 * back to pending, with no fetch. Otherwise YouTubeParser runs, and the message carries arg1 100
 * (stored), 101 (network error) or 104 (other failure), with obj set to the channel name.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.YouTubeParser;

import etc.tools.ToastHelper;

class ChannelDetailLoadTask implements Runnable {
	final RecommendKeywordList keywordList;
	private final int position;
	private final String name;
	private final String url;

	ChannelDetailLoadTask(RecommendKeywordList keywordList, int position, String name, String url) {
		this.keywordList = keywordList;
		this.position = position;
		this.name = name;
		this.url = url;
	}

	public void run() {
		if ((!this.keywordList.channelExecutor.isTerminating())
				&& (((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[this.position][0])).getPlayTime() == null))
			// Type 3 marks a load cancelled by the adapter; reset it to pending
			if (((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[this.position][0])).getType() == 3) {
				((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[this.position][0])).setType(1);
			} else {
				// Priority 2 is below Thread.NORM_PRIORITY (5), so these fetches run below normal
				// priority.
				Thread.currentThread().setPriority(2);
				Message msg = new Message();
				msg.obj = "";
				ToastHelper.logWarn("9999", "channel p3 : " + this.name);
				YouTubeParser parser = new YouTubeParser(this.keywordList.getBaseContext());
				if (parser.parseChannelDetail(this.name, this.url)) {
					ToastHelper.logWarn("9999", "channel p4 : " + this.name);
					// The parsed box replaces the placeholder under this.name; when that name
					// equals the channel key, later getPlayTime checks see it as loaded.
					this.keywordList.channelDataMap.put(this.name, parser.getChannel());
					msg.arg1 = 100;
				} else if (parser.isNetworkError()) {
					msg.arg1 = 101;
				} else {
					// Setting type 1 puts the channel back to pending, so the adapter's next
					// getView nearby can queue it again. The network-error branch leaves the type
					// unchanged.
					msg.arg1 = 104;
					((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[this.position][0])).setType(1);
				}
				msg.obj = this.name;
				this.keywordList.channelHandler.sendMessage(msg);
			}
	}
}
