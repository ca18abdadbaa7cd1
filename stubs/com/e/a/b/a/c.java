package com.e.a.b.a;

import android.graphics.Bitmap;

/** Shrunk name of the image loader's ImageLoadingListener, in the form the code implements it. */
public interface c {
	/** loading started */
	void a();

	/** loading complete */
	void a(Bitmap loadedImage);

	/** loading failed */
	void a(a_2 failReason);

	/** loading cancelled */
	void b();
}
