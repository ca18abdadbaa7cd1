package com.e.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Shrunk name of DisplayImageOptions.Builder: hands each call on to the real builder. */
public class e {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** showStubImage */
	public e a(int stubImageRes) {
		builder.showStubImage(stubImageRes);
		return this;
	}

	/** showImageForEmptyUri */
	public e b(int emptyUriImageRes) {
		builder.showImageForEmptyUri(emptyUriImageRes);
		return this;
	}

	/** resetViewBeforeLoading */
	public e a() {
		builder.resetViewBeforeLoading();
		return this;
	}

	/** cacheInMemory */
	public e b() {
		builder.cacheInMemory();
		return this;
	}

	/** cacheOnDisc */
	public e c() {
		builder.cacheOnDisc();
		return this;
	}

	/** build */
	public c_2 d() {
		return new c_2(builder.build());
	}
}
