package com.e.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Shrunk name of the image loader's DisplayImageOptions; built by {@link e}. */
public class c_2 {
	final DisplayImageOptions options;

	c_2(DisplayImageOptions options) {
		this.options = options;
	}
}
