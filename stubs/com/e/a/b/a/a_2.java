package com.e.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

/** Shrunk name of the image loader's FailReason. */
public class a_2 {
	final FailReason reason;

	public a_2(FailReason reason) {
		this.reason = reason;
	}
}
