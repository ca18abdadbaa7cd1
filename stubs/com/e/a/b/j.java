package com.e.a.b;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import android.content.Context;
import android.graphics.Bitmap;

import com.image.loader.core.download.UriStreamLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/** Shrunk name of ImageLoaderConfiguration.Builder: hands each call on to the real builder. */
public class j {
	private final ImageLoaderConfiguration.Builder builder;

	public j(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	/** threadPoolSize */
	public j b(int size) {
		builder.threadPoolSize(size);
		return this;
	}

	/** threadPriority */
	public j a(int priority) {
		builder.threadPriority(priority);
		return this;
	}

	/** memoryCacheSize */
	public j c(int bytes) {
		builder.memoryCacheSize(bytes);
		return this;
	}

	/** discCacheSize */
	public j d(int bytes) {
		builder.discCacheSize(bytes);
		return this;
	}

	/** discCacheFileCount */
	public j e(int count) {
		builder.discCacheFileCount(count);
		return this;
	}

	/** discCache */
	public j a(com.e.a.a.a.a.d discCache) {
		builder.discCache(discCache);
		return this;
	}

	/** discCacheExtraOptions */
	public j a(int maxWidth, int maxHeight, Bitmap.CompressFormat format, int quality) {
		builder.discCacheExtraOptions(maxWidth, maxHeight, format, quality);
		return this;
	}

	/** discCacheFileNameGenerator */
	public j a(com.e.a.a.a.b.c generator) {
		builder.discCacheFileNameGenerator(generator);
		return this;
	}

	/** imageDownloader: the project's own loader opens each URI */
	public j a(final UriStreamLoader loader) {
		builder.imageDownloader(new ImageDownloader() {
			public InputStream getStream(String imageUri, Object extra) throws IOException {
				return loader.open2(URI.create(imageUri));
			}
		});
		return this;
	}

	/** tasksProcessingOrder */
	public j a(com.e.a.b.a.h order) {
		builder.tasksProcessingOrder(order.type);
		return this;
	}

	/** build */
	public h d() {
		return new h(builder.build());
	}
}
