package com.e.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Shrunk name of ImageLoaderConfiguration; built by {@link j}. */
public class h {
	final ImageLoaderConfiguration configuration;

	h(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}
}
