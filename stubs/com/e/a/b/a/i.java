package com.e.a.b.a;

import android.graphics.Bitmap;

/** Shrunk name of SimpleImageLoadingListener: every callback does nothing. */
public class i implements c {
	public void a() {
	}

	public void a(Bitmap loadedImage) {
	}

	public void a(a_2 failReason) {
	}

	public void b() {
	}
}
