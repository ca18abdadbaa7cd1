package com.pelnolia.videodiscovery;

import android.os.Message;

import etc.tools.VideoExtractor;

class ComparisonRunnable implements Runnable {

	final RecommendContentsList		owner;
	private final String	text1;
	private final String	text2;

	ComparisonRunnable(RecommendContentsList owner, String label,
			String weekday) {
		this.owner = owner;
		this.text1 = label;
		this.text2 = weekday;
	}

	@Override
	public void run() {
		// The result goes into owner.hdCapable before sending. The message carries
		// nothing, so the receiver must read the field.
		owner.hdCapable = VideoExtractor.hasHdStream(
				this.text1, this.text2);

		Message localMessage = new Message();
		owner.reloadHandler.sendMessage(localMessage);
	}
}
