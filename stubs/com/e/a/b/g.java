package com.e.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/** Shrunk name of the image loader: hands each call on to universal-image-loader's ImageLoader. */
public class g {
	private static final g INSTANCE = new g();

	public static g a() {
		return INSTANCE;
	}

	public void a(h configuration) {
		ImageLoader.getInstance().init(configuration.configuration);
	}

	public void a(String uri, ImageView imageView, c_2 options) {
		ImageLoader.getInstance().displayImage(uri, imageView, options.options);
	}

	public void a(String uri, ImageView imageView, c_2 options, final com.e.a.b.a.c listener) {
		ImageLoader.getInstance().displayImage(uri, imageView, options.options, new ImageLoadingListener() {
			public void onLoadingStarted(String imageUri, View view) {
				listener.a();
			}

			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				listener.a(new com.e.a.b.a.a_2(failReason));
			}

			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				listener.a(loadedImage);
			}

			public void onLoadingCancelled(String imageUri, View view) {
				listener.b();
			}
		});
	}
}
