package com.e.a.a.a.a;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;

/** Shrunk name of the image loader's UnlimitedDiscCache. */
public class d extends UnlimitedDiscCache {
	public d(File cacheDir) {
		super(cacheDir);
	}
}
