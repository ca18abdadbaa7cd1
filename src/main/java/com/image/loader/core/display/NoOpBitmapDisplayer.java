/*
 * Meets the BitmapDisplayer contract without touching the ImageView: the bitmap comes back
 * unchanged and is never shown.
 */
package com.image.loader.core.display;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class NoOpBitmapDisplayer implements BitmapDisplayer {
	@Override
	public Bitmap display(Bitmap bitmap, ImageView imageView) {
		return bitmap;
	}
}
