package com.image.loader.core.display;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Puts a loaded bitmap into its view and returns the bitmap shown. */
public interface BitmapDisplayer {
	Bitmap display(Bitmap bitmap, ImageView imageView);
}
