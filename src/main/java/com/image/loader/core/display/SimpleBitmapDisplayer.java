/*
 * Shows a bitmap by setting it directly on the ImageView, with no transition, then returns that
 * same bitmap.
 */
package com.image.loader.core.display;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class SimpleBitmapDisplayer implements BitmapDisplayer {
	@Override
	public Bitmap display(Bitmap bitmap, ImageView imageView) {
		imageView.setImageBitmap(bitmap);
		return bitmap;
	}
}
